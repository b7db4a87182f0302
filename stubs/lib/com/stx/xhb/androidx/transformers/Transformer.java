// Stand-in for XBanner's com.stx.xhb.androidx.transformers.Transformer: the page effects the app picks.
// Only Scale is used: pages beside the current one are drawn smaller.
package com.stx.xhb.androidx.transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public enum Transformer implements ViewPager.PageTransformer {
    Scale;

    @Override
    public void transformPage(View page, float position) {
        float scale = 1f - 0.15f * Math.min(1f, Math.abs(position));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
