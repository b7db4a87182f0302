/*
 * Concrete binding for the written-character item. mapBindings fills a slot array using
 * sViewsWithIds, and the second constructor casts slot 1 to styleText and slot 2 to writeText.
 * invalidateAll then schedules a pass, and executeBindings only clears mDirtyFlags because the
 * layout has no variables to apply.
 */
package com.example.haoshijue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hengku.goodvision.R;

/**
 * Binds R.layout.item_write_text: 2 mapped views, no variables.
 */
public class ItemWriteTextBindingImpl extends ItemWriteTextBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView0;

    static {
        // Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.styleText, 1);
        sViewsWithIds.put(R.id.writeText, 2);
    }

    public ItemWriteTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 3 slots: 0 for the root LinearLayout, 1 for styleText and 2 for writeText. The
        // count must exceed the highest slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    /**
     * The casts follow the view types in the layout. If the view with id writeText were not an
     * ImageView, this constructor would throw ClassCastException during inflation.
     */
    public ItemWriteTextBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in field-name order.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at bit 0 and schedules a rebind, so the first pass runs even with
        // nothing to bind.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
