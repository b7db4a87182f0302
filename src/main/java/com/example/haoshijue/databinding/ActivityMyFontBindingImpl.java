/*
 * Binds the my-font screen. mapBindings gathers the root and six views into an array of 7 through
 * sViewsWithIds, and the constructor casts and reorders them for the parent's alphabetical
 * parameters. A dirty flag under the instance lock connects invalidateAll, hasPendingBindings and
 * executeBindings. executeBindings only clears that flag, because there are no expressions to
 * apply.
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
 * Binds activity_my_font: views by slot, root at slot 0, no variables.
 */
public class ActivityMyFontBindingImpl extends ActivityMyFontBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myFontBack, 1);
        // usingFontLayout, slot 2, and the root, slot 0, are both LinearLayout. The root goes to
        // mboundView0, and slot 2 goes to the parent's usingFontLayout field.
        sViewsWithIds.put(R.id.usingFontLayout, 2);
        sViewsWithIds.put(R.id.usingFontName, 3);
        sViewsWithIds.put(R.id.restoreDefault, 4);
        sViewsWithIds.put(R.id.myFontTabLayout, 5);
        sViewsWithIds.put(R.id.myFontViewpager, 6);
    }

    public final LinearLayout mboundView0;

    /**
     * -1L sets every bit, which makes a fresh binding report pending work.
     */
    public long mDirtyFlags = -1L;

    public ActivityMyFontBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public ActivityMyFontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed as 1, 5, 6, 4, 2, 3 to match the parent's order. For example,
        // myFontTabLayout is slot 5 but the second argument. A changed view type in the layout
        // throws at the cast.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TabLayout) bindings[5]
            , (ViewPager) bindings[6]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's layout tag is cleared first, and setRootTag then stores this binding on the
        // root view.
        setRootTag(root);
        // Dirtying and requesting a rebind last ensures that every field exists before any rebind
        // runs.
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
        // Returns true for every id and stores nothing, since no variable is read here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, nothing can change, so the answer is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flag is read and zeroed under the lock, so a concurrent invalidateAll either comes
        // before this step and is cleared, or comes after and leaves the flag set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
