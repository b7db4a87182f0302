/*
 * Builds the main screen binding from its inflated root. mapBindings fills an 11-slot array using
 * the id-to-slot table. Slot 0 becomes the root ConstraintLayout, and slots 1 to 10 are cast into
 * the parent's view fields. The constructor ends by setting the dirty flag and requesting a
 * rebind, which only clears the flag because nothing is bound.
 */
package com.example.haoshijue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hengku.goodvision.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * The snake_case ids group_button, theme_menu, font_menu and more_menu feed the camelCase
     * fields groupButton, themeMenu, fontMenu and moreMenu through slots 2 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainViewpager, 1);
        sViewsWithIds.put(R.id.group_button, 2);
        sViewsWithIds.put(R.id.theme_menu, 3);
        sViewsWithIds.put(R.id.font_menu, 4);
        sViewsWithIds.put(R.id.more_menu, 5);
        sViewsWithIds.put(R.id.intoMemberLayout, 6);
        sViewsWithIds.put(R.id.intoMemberBackground, 7);
        sViewsWithIds.put(R.id.memberClose, 8);
        sViewsWithIds.put(R.id.crownWhite, 9);
        sViewsWithIds.put(R.id.memberLimitLayout, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers the root slot plus the ten mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is alphabetical by field, so crownWhite comes first as bindings[9]
        // and themeMenu last as bindings[3]. The three RadioButton slots (3, 4 and 5) share a
        // type, so a wrong index among them would not fail at runtime.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (RadioButton) bindings[4]
            , (RadioGroup) bindings[2]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (ViewPager) bindings[1]
            , (ImageView) bindings[8]
            , (LinearLayoutCompat) bindings[10]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, after every field and the root tag are set.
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
            // Cleared under the lock. No views change, so the only effect is that
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
