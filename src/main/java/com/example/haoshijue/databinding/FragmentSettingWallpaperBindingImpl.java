/*
 * Maps the wallpaper screen's three views, out of a root that is a NestedScrollView, into the
 * parent binding. It keeps one flag for the library's rebind cycle. mapBindings fills an array
 * slot for each id in the table, and the array constructor casts those slots into the parent's
 * fields. No variables are bound, so the flag is the only state the rebind methods change.
 */
package com.example.haoshijue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hengku.goodvision.R;
import com.stx.xhb.androidx.XBanner;

/**
 * Binds R.layout.fragment_setting_wallpaper: 3 mapped views, no variables.
 */
public class FragmentSettingWallpaperBindingImpl extends FragmentSettingWallpaperBinding {

    /**
     * The banner is slot 1, setWallpaperButton is slot 2 and saveWallpaper is slot 3. Slot 3 is
     * passed first because saveWallpaper sorts first by name.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * -1L marks everything pending until the constructor's invalidateAll sets the flag to 1.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final NestedScrollView mboundView0;

    static {
        // Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settingWallpaperBanner, 1);
        sViewsWithIds.put(R.id.setWallpaperButton, 2);
        sViewsWithIds.put(R.id.saveWallpaper, 3);
    }

    public FragmentSettingWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: three mapped views plus the NestedScrollView root at index 0. There are no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public FragmentSettingWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in field-name order.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (XBanner) bindings[1]
            );
        // The cast requires the layout's root to be a NestedScrollView. Any other root type throws
        // ClassCastException.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view after the root's layout tag has been cleared.
        setRootTag(root);
        // Runs after every field is set, so the rebind it schedules never sees a half-built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets just the one bit this binding uses; any non-zero value makes hasPendingBindings
        // true.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, though no variable exists to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always declines to rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound; only the pending flag is cleared.
            mDirtyFlags = 0;
        }
    }
}
