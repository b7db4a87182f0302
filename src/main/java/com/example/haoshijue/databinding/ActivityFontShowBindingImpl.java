/*
 * Builds the font display screen binding. mapBindings walks the inflated root into a 5-slot array
 * using the id-to-slot table. The constructor passes slots 1 to 4 to the parent's fields, keeps
 * slot 0 as the root ConstraintLayout, and then marks the binding dirty. No variables or
 * observable fields exist, so a rebind only clears the dirty flags.
 */
package com.example.haoshijue.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hengku.goodvision.R;

public class ActivityFontShowBindingImpl extends ActivityFontShowBinding {

    /**
     * Slots 1 to 4 go to the title, back, share and pager ids; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fontShowTitle, 1);
        sViewsWithIds.put(R.id.fontShowBack, 2);
        sViewsWithIds.put(R.id.fontShowShare, 3);
        sViewsWithIds.put(R.id.fontViewPager, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityFontShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers the root slot plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public ActivityFontShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: fontShowBack is bindings[2] and fontShowShare is
        // bindings[3], matching the table. Editing one side means changing the other too.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (ViewPager) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the first rebind sees a complete binding.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as set; nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock shared with invalidateAll and hasPendingBindings. Afterwards
            // hasPendingBindings returns false until the next invalidate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
