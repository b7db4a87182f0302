/*
 * Holds typed references to the six views of the fragment_wallpaper_carousel layout: an XBanner, a
 * RecyclerView, a ConstraintLayout and three TextViews. Its static inflate methods create the
 * binding from that layout resource, and the final fields are set once, by the constructor.
 */
package com.example.haoshijue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hengku.goodvision.R;
import com.stx.xhb.androidx.XBanner;

public abstract class FragmentWallpaperCarouselBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView appRecycle;

    @NonNull
    public final TextView appText;

    @NonNull
    public final TextView authorName;

    @NonNull
    public final XBanner carouselBanner;

    @NonNull
    public final ConstraintLayout textLayout;

    @NonNull
    public final TextView wallpaperTitle;

    /**
     * Subclasses pass in views already found in the layout; _localFieldCount tells the base class
     * how many observable fields the subclass tracks.
     */
    public FragmentWallpaperCarouselBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView appRecycle, TextView appText, TextView authorName,
        XBanner carouselBanner, ConstraintLayout textLayout, TextView wallpaperTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appRecycle = appRecycle;
        this.appText = appText;
        this.authorName = authorName;
        this.carouselBanner = carouselBanner;
        this.textLayout = textLayout;
        this.wallpaperTitle = wallpaperTitle;
    }

    @NonNull
    public static FragmentWallpaperCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates using the default DataBindingComponent held by DataBindingUtil, which may be
        // null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWallpaperCarouselBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the root is inflated unattached and the caller must
        // add it to a container.
        return ViewDataBinding.<FragmentWallpaperCarouselBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_carousel, null, false, component);
    }
}
