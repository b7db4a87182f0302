/*
 * LitePal-backed record of one searched font text and the time it was searched; OperateFont does
 * the saving, querying and updating through LitePal.
 */
package com.example.haoshijue.DataBase;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

public class FontHot extends LitePalSupport {

    /**
     * LitePal maps a field named id to the row's primary key.
     */
    private int id;
    private String fontText;
    private long searchTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFontText() {
        return fontText;
    }

    public void setFontText(String fontText) {
        this.fontText = fontText;
    }

    public long getSearchTime() {
        return searchTime;
    }

    public void setSearchTime(long searchTime) {
        this.searchTime = searchTime;
    }

    /**
     * Loads every row only to test whether the table has any.
     */
    public static boolean isEmpty(){

        List<FontHot> fontHotList = LitePal.findAll(FontHot.class);

        return fontHotList.isEmpty();
    }
}
