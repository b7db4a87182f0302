/*
 * Exposes the wallpaper screen's XBanner preview and its set and save text actions as final
 * fields. A subclass maps the three views and passes them to the constructor. The static inflate
 * builds the layout and returns its binding from the data binding library.
 */
package com.example.haoshijue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hengku.goodvision.R;
import com.stx.xhb.androidx.XBanner;

/**
 * Holds the views of R.layout.fragment_setting_wallpaper: the wallpaper preview banner with its
 * set and save actions.
 */
public abstract class FragmentSettingWallpaperBinding extends ViewDataBinding {

    @NonNull
    public final TextView saveWallpaper;

    @NonNull
    public final TextView setWallpaperButton;

    @NonNull
    public final XBanner settingWallpaperBanner;

    /**
     * Stores the views in field-name order. The banner is typed as XBanner, so the subclass's cast
     * fails if the layout uses another view there.
     */
    public FragmentSettingWallpaperBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView saveWallpaper, TextView setWallpaperButton,
        XBanner settingWallpaperBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveWallpaper = saveWallpaper;
        this.setWallpaperButton = setWallpaperButton;
        this.settingWallpaperBanner = settingWallpaperBanner;
    }

    /**
     * The caller gets an unattached root and the default binding component.
     */
    @NonNull
    public static FragmentSettingWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the fragment returns getRoot() from onCreateView.
        return ViewDataBinding.<FragmentSettingWallpaperBinding>inflateInternal(inflater, R.layout.fragment_setting_wallpaper, null, false, DataBindingUtil.getDefaultComponent());
    }
}
