/*
 * Wraps one wallpaper URL string as a banner item, returning it as the banner image URL.
 */
package com.example.haoshijue.Net.Model;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

public class BannerCarouselData implements BaseBannerInfo
{
    private String wallpaperUrl;

    public BannerCarouselData(String url)
    {
        this.wallpaperUrl = url;
    }

    @Override
    public String getXBannerUrl() {
        return wallpaperUrl;
    }

    @Override
    public String getXBannerTitle() {
        // No title is shown for these items, so null is returned.
        return null;
    }
}
