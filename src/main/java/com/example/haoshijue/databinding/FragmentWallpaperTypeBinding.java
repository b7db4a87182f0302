/*
 * Holds a typed reference to the single RecyclerView of the fragment_wallpaper_type layout and
 * supplies static inflate methods that build the binding from that resource.
 */
package com.example.haoshijue.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hengku.goodvision.R;

public abstract class FragmentWallpaperTypeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView wallpaperTypeRecycle;

    public FragmentWallpaperTypeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView wallpaperTypeRecycle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wallpaperTypeRecycle = wallpaperTypeRecycle;
    }

    /**
     * Uses the DataBindingComponent that DataBindingUtil holds as its default.
     */
    @NonNull
    public static FragmentWallpaperTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWallpaperTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root.
        return ViewDataBinding.<FragmentWallpaperTypeBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_type, null, false, component);
    }
}
