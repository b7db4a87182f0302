/*
 * Finds the write permission dialog's root and two buttons once, when constructed, and keeps one
 * dirty flag for the binding framework. mapBindings fills a three-slot array by layout id. The
 * second constructor casts the slots onto the base fields, tags the root and calls invalidateAll.
 * Its rebind only clears the flag because the layout has no variables.
 */
package com.example.haoshijue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hengku.goodvision.R;

/**
 * Binds dialog_write_permission: views by slot, root at slot 0, no variables.
 */
public class DialogWritePermissionBindingImpl extends DialogWritePermissionBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.writeCancel, 1);
        // writeCancel lands in slot 1 and writeAllow in slot 2.
        sViewsWithIds.put(R.id.writeAllow, 2);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public DialogWritePermissionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public DialogWritePermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes writeAllow before writeCancel, so slot 2 comes first. Both are
        // AppCompatButton, so reversing the indices would swap the two buttons silently.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[1]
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
            // True from construction until executeBindings resets the flag.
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
