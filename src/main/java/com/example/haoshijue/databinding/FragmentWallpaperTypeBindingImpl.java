/*
 * Builds a FragmentWallpaperTypeBinding from a root view: mapBindings finds the root and the one
 * view with R.id.wallpaperTypeRecycle in a single pass, and the constructor casts them into
 * fields. mDirtyFlags records whether a rebind is pending: invalidateAll raises it,
 * executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
 */
package com.example.haoshijue.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hengku.goodvision.R;

public class FragmentWallpaperTypeBindingImpl extends FragmentWallpaperTypeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wallpaperTypeRecycle, 1);
    }

    public FragmentWallpaperTypeBindingImpl(@Nullable
            final DataBindingComponent bindingComponent, @NonNull
            final View root) {
        // Array size 2 covers slot 0 for the root and slot 1 for the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    public FragmentWallpaperTypeBindingImpl(@Nullable
    final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
