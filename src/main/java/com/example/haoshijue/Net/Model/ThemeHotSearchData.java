/*
 * Pairs a rank number with a hot-search text for themes, both fixed at construction and read
 * through getters.
 */
package com.example.haoshijue.Net.Model;

public class ThemeHotSearchData
{
    private int rank;
    private String themeHotText;

    public ThemeHotSearchData(int rank, String themeHotText)
    {
        this.rank = rank;
        this.themeHotText = themeHotText;
    }

    public int getRank()
    {
        return rank;
    }

    public String getThemeHotText()
    {
        return themeHotText;
    }
}
