/*
 * Banner item that returns its int field bannerRes, boxed, from getXBannerUrl.
 */
package com.example.haoshijue.Net.Model;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

public class TestData extends SimpleBannerInfo
{
    private int bannerRes;

    @Override
    public Object getXBannerUrl()
    {
        return bannerRes;
    }
}
