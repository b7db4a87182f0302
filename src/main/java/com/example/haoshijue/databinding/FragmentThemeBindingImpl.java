/*
 * Binds one layout's views to typed fields. The public constructor walks the root view once,
 * gathers the root plus six views by ID into an array, and passes those views to the
 * FragmentThemeBinding superclass. There are no binding variables or observable fields, so the
 * only mutable state is mDirtyFlags, which invalidateAll sets and executeBindings clears, each
 * under a lock on this instance.
 */
package com.example.haoshijue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hengku.goodvision.R;

public class FragmentThemeBindingImpl extends FragmentThemeBinding {

    /**
     * Gives each view ID its slot in the array returned by mapBindings; slot 0 holds the root, so
     * the IDs take slots 1 to 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.themeSearchLayout, 1);
        sViewsWithIds.put(R.id.searchIcon, 2);
        sViewsWithIds.put(R.id.mineThemeLayout, 3);
        sViewsWithIds.put(R.id.personageBackground, 4);
        sViewsWithIds.put(R.id.mainTabLayout, 5);
        sViewsWithIds.put(R.id.themeViewPager, 6);
    }

    public FragmentThemeBindingImpl(@Nullable
            final DataBindingComponent bindingComponent, @NonNull
            final View root) {
        // The count 7 is one more than the highest slot in sViewsWithIds; a smaller count would
        // leave no room for slot 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public FragmentThemeBindingImpl(@Nullable
    final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each cast reads the slot the table gave an ID; for example, bindings[5] is the view with
        // R.id.mainTabLayout. A view of another type in that slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ViewPager) bindings[6]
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
