package java.com.example.haoshijue.DataBase;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal table for theme search history. It has the same shape as FontHot: the searched text plus
 * searchTime.
 */
public class ThemeHot extends LitePalSupport {
    private int id;
    private String themeText;
    private long searchTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getThemeText() {
        return themeText;
    }

    public void setThemeText(String themeText) {
        this.themeText = themeText;
    }

    public long getSearchTime() {
        return searchTime;
    }

    public void setSearchTime(long searchTime) {
        this.searchTime = searchTime;
    }
}
