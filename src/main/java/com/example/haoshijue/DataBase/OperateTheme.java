/*
 * Static helpers over the ThemeHot table that keep a theme search history: add a text, check
 * whether it is already stored, refresh its time, list the most recent entries or clear them all.
 */
package com.example.haoshijue.DataBase;

import java.util.List;

import org.litepal.LitePal;

public class OperateTheme {

    public static void addThemeText(String text,long time){
        ThemeHot themeHot = new ThemeHot();

        themeHot.setThemeText(text);
        themeHot.setSearchTime(time);

        themeHot.save();
    }

    public static boolean isNewThemeText(String text){

        //为空表示不存在相同的数据
        List<ThemeHot> themeHotList = LitePal.where("themeText=?",text).find(ThemeHot.class);
        return themeHotList.isEmpty();
    }

    public static List<ThemeHot> getAllThemeText(){

        // Ordered by searchTime descending, so the result holds at most nine rows, newest first.
        return LitePal.order("searchTime desc").limit(9).find(ThemeHot.class);

    }

    /**
     * Writes only searchTime, to every row whose themeText equals text exactly; if no row matches,
     * nothing is added.
     */
    public static void updateThemeText(String text,long time){
        ThemeHot themeHot = new ThemeHot();
        themeHot.setSearchTime(time);

        themeHot.updateAll("themeText=?",text);
    }

    public static void deleteAllText(){
        LitePal.deleteAll(ThemeHot.class);
    }

    public static boolean isEmpty(){
        List<ThemeHot> themeHotList = LitePal.findAll(ThemeHot.class);

        return themeHotList.isEmpty();
    }
}
