// Stand-in for XBanner's com.stx.xhb.androidx.entity.SimpleBannerInfo: a banner model without a title.
package com.stx.xhb.androidx.entity;

public abstract class SimpleBannerInfo implements BaseBannerInfo {
    @Override
    public String getXBannerTitle() {
        return null;
    }
}
