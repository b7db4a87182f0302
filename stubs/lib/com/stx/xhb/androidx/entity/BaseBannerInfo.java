// Stand-in for XBanner's com.stx.xhb.androidx.entity.BaseBannerInfo: one banner page's model.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
