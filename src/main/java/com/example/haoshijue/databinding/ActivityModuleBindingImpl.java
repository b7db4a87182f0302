/*
 * Binds the module screen: mapBindings fills an array of 5 using sViewsWithIds, and the
 * constructor reorders those views into the parent's alphabetical parameters. The instance lock
 * guards one dirty flag. invalidateAll sets it and requests a rebind, hasPendingBindings reads it,
 * and executeBindings clears it without updating any view.
 */
package com.example.haoshijue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.hengku.goodvision.R;

/**
 * Binds activity_module: views by slot, root at slot 0, no variables.
 */
public class ActivityModuleBindingImpl extends ActivityModuleBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // moduleBack takes slot 1 and managementButton slot 2, while the parent wants
        // managementButton first. The constructor therefore reads slot 2 before slot 1.
        sViewsWithIds.put(R.id.moduleBack, 1);
        sViewsWithIds.put(R.id.managementButton, 2);
        sViewsWithIds.put(R.id.moduleTab, 3);
        sViewsWithIds.put(R.id.moduleViewPager, 4);
    }

    public final LinearLayout mboundView0;

    /**
     * All bits are set at first, so the binding is pending from creation.
     */
    public long mDirtyFlags = -1L;

    public ActivityModuleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public ActivityModuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is slots 2, 1, 3, 4. A wrong view type in the layout surfaces as a
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (TabLayout) bindings[3]
            , (ViewPager) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag runs after the root's own tag is cleared, so the root afterwards refers to
        // this binding.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable as set and keeps nothing, since no variable is read.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered with a local field count of 0, so this never asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flag is taken and zeroed in one locked step, so hasPendingBindings turns false only
        // after this runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
