/*
 * Process-wide holder for one ThemeCarouselBean, so one part of the app can set it and another
 * read it back later.
 */
package com.example.haoshijue.Net.Model;

import com.example.haoshijue.Net.API.ThemeCarouselApi;

public class WallpaperSettingData
{
    private static WallpaperSettingData wallpaperSettingData;
    private static ThemeCarouselApi.ThemeCarouselBean themeCarouselBean;

    /**
     * The outer null test skips locking once the instance exists; the inner test under the class
     * lock stops two threads that both saw null from creating two instances.
     */
    public static WallpaperSettingData getInstance()
    {
        if(wallpaperSettingData == null){
            synchronized (WallpaperSettingData.class){
                if (wallpaperSettingData == null){
                    wallpaperSettingData = new WallpaperSettingData();
                }
            }
        }
        return wallpaperSettingData;
    }

    public ThemeCarouselApi.ThemeCarouselBean getThemeCarouselBean()
    {
        return themeCarouselBean;
    }

    /**
     * The field is static, so the stored bean is shared however the instance is reached.
     */
    public void setThemeCarouselBean(ThemeCarouselApi.ThemeCarouselBean bean)
    {
        themeCarouselBean = bean;
    }
}
