/*
 * Holds final handles for the settings screen's views: three row layouts, the cache size text, a
 * button and a back image. ActivitySettingBindingImpl fills them once, so code reaches these views
 * through the fields rather than by id lookups.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_setting, passed to the constructor alphabetically.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    public final LinearLayout aboutLayout;

    public final TextView cacheSize;

    public final LinearLayout clearCacheLayout;

    public final LinearLayout logoutLayout;

    public final AppCompatButton quitLoginButton;

    public final ImageView settingBack;

    /**
     * Parameters come in name order, not layout order. An Impl must pass the matching slot for
     * each, and because three of them share the LinearLayout type, a mix-up would still compile.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout aboutLayout, TextView cacheSize, LinearLayout clearCacheLayout,
            LinearLayout logoutLayout, AppCompatButton quitLoginButton, ImageView settingBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutLayout = aboutLayout;
        this.cacheSize = cacheSize;
        this.clearCacheLayout = clearCacheLayout;
        this.logoutLayout = logoutLayout;
        this.quitLoginButton = quitLoginButton;
        this.settingBack = settingBack;
    }
}
