/*
 * Banner item whose image is an int resource id, returned boxed from getXBannerUrl in place of a
 * URL string.
 */
package com.example.haoshijue.Net.Model;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

public class FlowStoreImageData extends SimpleBannerInfo
{
    private int bannerRes;

    public FlowStoreImageData(int bannerRes)
    {
        this.bannerRes = bannerRes;
    }

    @Override
    public Object getXBannerUrl()
    {
        return bannerRes;
    }
}
