/*
 * Turns an inflated item view into an ItemAppInstallBinding. mapBindings walks the view once and
 * returns a five-slot array, with the ConstraintLayout root in slot 0 and the views listed in
 * sViewsWithIds in slots 1 to 4; the second constructor casts these into the superclass fields.
 * Pending work is tracked only by mDirtyFlags, under the instance lock.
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

public class ItemAppInstallBindingImpl extends ItemAppInstallBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.installSelect, 1);
        sViewsWithIds.put(R.id.appInstallIcon, 2);
        sViewsWithIds.put(R.id.appInstallName, 3);
        sViewsWithIds.put(R.id.noInstall, 4);
    }

    public ItemAppInstallBindingImpl(@Nullable
            final DataBindingComponent bindingComponent, @NonNull
            final View root) {
        // Five slots hold the root plus the four IDs; slot 4 is the highest the table uses.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public ItemAppInstallBindingImpl(@Nullable
    final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: appInstallIcon takes
        // bindings[2], appInstallName bindings[3], installSelect bindings[1] and noInstall
        // bindings[4].
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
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

    /**
     * Accepts any variableId and value without keeping them, and returns true; the class has no
     * variables of its own.
     */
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
