/*
 * Creates an ItemDiyFontBinding from an inflated view: mapBindings puts the ConstraintLayout root
 * in slot 0 and the R.id.fontItem TextView in slot 1, and the constructor casts them into fields.
 * invalidateAll, hasPendingBindings and executeBindings coordinate only through mDirtyFlags, under
 * the instance lock.
 */
package com.example.haoshijue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hengku.goodvision.R;

public class ItemDiyFontBindingImpl extends ItemDiyFontBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * -1L marks all bits dirty before invalidateAll sets 0x1; either way, hasPendingBindings
     * reports true until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fontItem, 1);
    }

    public ItemDiyFontBindingImpl(@Nullable
            final DataBindingComponent bindingComponent, @NonNull
            final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    public ItemDiyFontBindingImpl(@Nullable
    final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root view's plain tag; setRootTag then records this binding on the root.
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
