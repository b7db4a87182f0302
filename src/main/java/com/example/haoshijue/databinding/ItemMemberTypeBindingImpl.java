/*
 * Creates an ItemMemberTypeBinding from an inflated item view. mapBindings walks the tree once
 * into a seven-slot array, with the ConstraintLayout root in slot 0 and the six IDs of
 * sViewsWithIds in slots 1 to 6; the second constructor casts each slot into the superclass field
 * for the same view. Rebind state is only mDirtyFlags, read and written under the instance lock.
 */
package com.example.haoshijue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hengku.goodvision.R;

public class ItemMemberTypeBindingImpl extends ItemMemberTypeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.memberBackground, 1);
        sViewsWithIds.put(R.id.angleText, 2);
        sViewsWithIds.put(R.id.memberTime, 3);
        sViewsWithIds.put(R.id.rmb, 4);
        sViewsWithIds.put(R.id.currentPrice, 5);
        sViewsWithIds.put(R.id.originalPrice, 6);
    }

    public ItemMemberTypeBindingImpl(@Nullable
            final DataBindingComponent bindingComponent, @NonNull
            final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public ItemMemberTypeBindingImpl(@Nullable
    final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // For example, angleText takes bindings[2] and rmb takes bindings[4], matching
        // R.id.angleText to 2 and R.id.rmb to 4 in the table; a wrong cast type throws
        // ClassCastException at construction.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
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
        // Schedules executeBindings through the base class instead of running it during this call.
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
        // Keeps nothing and returns true whatever variableId and variable are passed.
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
