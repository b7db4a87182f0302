/*
 * Finds the font type fragment's ConstraintLayout root and its RecyclerView once, at construction,
 * and keeps a dirty flag for the binding framework. mapBindings fills a two-slot array. The second
 * constructor casts slot 1 to the list and slot 0 to the root, tags the root and calls
 * invalidateAll. No variables exist, so executeBindings only resets the flag.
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

/**
 * Binds R.layout.fragment_font_type: 1 mapped view, no variables.
 */
public class FragmentFontTypeBindingImpl extends FragmentFontTypeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Two slots in all: the root at 0, fontTypeRecycle at 1.
        sViewsWithIds.put(R.id.fontTypeRecycle, 1);
    }

    public FragmentFontTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    public FragmentFontTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in field-name order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        // The root view must be a ConstraintLayout or this cast throws.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used; it stays set until executeBindings runs.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count passed up is 0, so nothing is observed.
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
