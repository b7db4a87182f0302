/*
 * Builds the membership screen binding. mapBindings fills a 21-slot array from the inflated root
 * using the id-to-slot table. Slot 0 becomes the root ConstraintLayout, and slots 1 to 20 are cast
 * and handed to the parent's twenty view fields. Construction ends by marking the binding dirty
 * and requesting a rebind. With no variables or observable fields, executeBindings only clears the
 * dirty flag.
 */
package com.example.haoshijue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hengku.goodvision.R;

public class ActivityMemberBindingImpl extends ActivityMemberBinding {

    /**
     * Numbers run 1 to 20, one per id, and the constructor reads exactly these indices. The table,
     * the count at mapBindings and the casts must therefore change together.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.memberTitle, 1);
        sViewsWithIds.put(R.id.memberBack, 2);
        sViewsWithIds.put(R.id.userInfo, 3);
        sViewsWithIds.put(R.id.userIcon, 4);
        sViewsWithIds.put(R.id.userName, 5);
        sViewsWithIds.put(R.id.memberSign, 6);
        sViewsWithIds.put(R.id.loginText, 7);
        sViewsWithIds.put(R.id.memberTip, 8);
        sViewsWithIds.put(R.id.memberTipBack, 9);
        sViewsWithIds.put(R.id.memberState, 10);
        sViewsWithIds.put(R.id.memberOpen, 11);
        sViewsWithIds.put(R.id.memberRecycle, 12);
        sViewsWithIds.put(R.id.memberPayType, 13);
        sViewsWithIds.put(R.id.wechatPayLayout, 14);
        sViewsWithIds.put(R.id.paySelectIcon, 15);
        sViewsWithIds.put(R.id.alipayLayout, 16);
        sViewsWithIds.put(R.id.payUnselectIcon, 17);
        sViewsWithIds.put(R.id.openButton, 18);
        sViewsWithIds.put(R.id.privacyLayout, 19);
        sViewsWithIds.put(R.id.memberPrivacy, 20);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 covers slot 0 for the root plus the 20 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    public ActivityMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's first parameter, alipayLayout, reads bindings[16] because R.id.alipayLayout
        // maps to 16, and the last, wechatPayLayout, reads bindings[14]. The five ConstraintLayout
        // casts (slots 16, 11, 1, 3 and 14) would accept one another's slots without error.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[16]
            , (TextView) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[11]
            , (LinearLayoutCompat) bindings[13]
            , (TextView) bindings[20]
            , (RecyclerView) bindings[12]
            , (ImageView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[1]
            , (AppCompatButton) bindings[18]
            , (ImageView) bindings[15]
            , (ImageView) bindings[17]
            , (LinearLayoutCompat) bindings[19]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[14]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root after the root's own layout tag has been cleared.
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough because no variable or field has its own bit.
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
            // Returns true for any id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No local field is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock that invalidateAll uses; nothing else follows.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
