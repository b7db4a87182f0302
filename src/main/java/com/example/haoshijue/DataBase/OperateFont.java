/*
 * Static helpers over the FontHot table that keep a search history: add a text, check whether it
 * is already stored, refresh its time, list the most recent entries or clear them all.
 */
package com.example.haoshijue.DataBase;

import java.util.List;

import org.litepal.LitePal;

public class OperateFont {

    public static void addFontText(String text,long time){
        FontHot fontHot = new FontHot();

        fontHot.setFontText(text);
        fontHot.setSearchTime(time);

        fontHot.save();
    }

    public static boolean isNewFontText(String text){

        //为空表示不存在相同的数据
        List<FontHot> fontHotList = LitePal.where("fontText=?",text).find(FontHot.class);
        return fontHotList.isEmpty();
    }

    public static List<FontHot> getAllFontText(){

        // Ordered by searchTime descending, so the result holds at most nine rows, newest first.
        return LitePal.order("searchTime desc").limit(9).find(FontHot.class);

    }

    /**
     * Writes only searchTime, to every row whose fontText equals text exactly; if no row matches,
     * nothing is added.
     */
    public static void updateFontText(String text,long time){
        FontHot fontHot = new FontHot();
        fontHot.setSearchTime(time);

        fontHot.updateAll("fontText=?",text);
    }

    public static void deleteAllText(){
        LitePal.deleteAll(FontHot.class);
    }

    public static boolean isEmpty(){
        List<FontHot> fontHotList = LitePal.findAll(FontHot.class);

        return fontHotList.isEmpty();
    }
}
