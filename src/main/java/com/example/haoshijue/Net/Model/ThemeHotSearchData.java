package com.example.haoshijue.Net.Model;

public class ThemeHotSearchData
{
    private int countSize;
    private String themeHotText;

    public ThemeHotSearchData(int countSize, String themeHotText)
    {
        this.countSize = countSize;
        this.themeHotText = themeHotText;
    }

    public int getCountSize()
    {
        return countSize;
    }

    public String getThemeHotText()
    {
        return themeHotText;
    }
}
