/*
 * Builds an ItemFontTypeBinding from an inflated view whose root is a CardView. One mapBindings
 * pass fills an eight-slot array, with the root in slot 0 and the views keyed by ID in
 * sViewsWithIds in slots 1 to 7; the second constructor casts each slot into its superclass field.
 * State is limited to mDirtyFlags, shared under the instance lock by the rebind methods.
 */
package com.example.haoshijue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hengku.goodvision.R;

public class ItemFontTypeBindingImpl extends ItemFontTypeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    @NonNull
    public final CardView mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fontItem, 1);
        sViewsWithIds.put(R.id.itemPicture, 2);
        sViewsWithIds.put(R.id.startFlag, 3);
        sViewsWithIds.put(R.id.itemTitle, 4);
        sViewsWithIds.put(R.id.currentPrice, 5);
        sViewsWithIds.put(R.id.originalPrice, 6);
        sViewsWithIds.put(R.id.priceLine, 7);
    }

    public ItemFontTypeBindingImpl(@Nullable
            final DataBindingComponent bindingComponent, @NonNull
            final View root) {
        // 8 is the root slot plus seven IDs; priceLine's slot 7 is the highest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    public ItemFontTypeBindingImpl(@Nullable
    final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots map by ID, not by argument position: currentPrice is bindings[5] from
        // R.id.currentPrice, while fontItem, the first ID in the table, is bindings[1]. The cast
        // of slot 7 to View cannot fail.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (View) bindings[7]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (CardView) bindings[0];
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
            // Reading and zeroing under one lock means a concurrent invalidateAll either lands
            // before and is consumed here, or lands after and stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
