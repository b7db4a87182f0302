/*
 * Locates the thickness select dialog's root and three choices once when constructed and tracks
 * one dirty flag for the binding framework. mapBindings fills a four-slot array by layout id. The
 * second constructor reorders the slots into the base class's alphabetical parameters and calls
 * invalidateAll, which marks the binding dirty and requests a rebind that only clears the flag.
 */
package com.example.haoshijue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hengku.goodvision.R;

/**
 * Binds dialog_thickness_select: views by slot, root at slot 0, no variables.
 */
public class DialogThicknessSelectBindingImpl extends DialogThicknessSelectBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thinSelect, 1);
        sViewsWithIds.put(R.id.middleSelect, 2);
        // Slots: thinSelect 1, middleSelect 2, thickSelect 3, with the root at 0.
        sViewsWithIds.put(R.id.thickSelect, 3);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public DialogThicknessSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public DialogThicknessSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is middleSelect, thickSelect, thinSelect, so slots are passed as 2, 3, 1.
        // Every slot is a TextView, so a swapped index would not fail a cast.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
            // Nonzero from construction until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
