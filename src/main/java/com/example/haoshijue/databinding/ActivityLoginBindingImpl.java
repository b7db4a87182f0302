/*
 * Builds the login screen binding. mapBindings fills a 17-slot array from the inflated root using
 * the id-to-slot table. Slot 0 becomes the root NestedScrollView, and slots 1 to 16 are cast and
 * passed to the parent's view fields. The constructor then marks the binding dirty and asks for a
 * rebind; since nothing is bound, executeBindings only clears the flags.
 */
package com.example.haoshijue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hengku.goodvision.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Ids are numbered 1 to 16, and each number is the index the constructor reads. Adding a view
     * therefore means a new entry here, a larger count at mapBindings and a new cast.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginBack, 1);
        sViewsWithIds.put(R.id.loginIcon, 2);
        sViewsWithIds.put(R.id.loginText, 3);
        sViewsWithIds.put(R.id.phoneLoginText, 4);
        sViewsWithIds.put(R.id.inputNumber, 5);
        sViewsWithIds.put(R.id.inputVerification, 6);
        sViewsWithIds.put(R.id.getVerification, 7);
        sViewsWithIds.put(R.id.loginTip, 8);
        sViewsWithIds.put(R.id.loginButton, 9);
        sViewsWithIds.put(R.id.otherText, 10);
        sViewsWithIds.put(R.id.otherType, 11);
        sViewsWithIds.put(R.id.wechatType, 12);
        sViewsWithIds.put(R.id.qqType, 13);
        sViewsWithIds.put(R.id.agreementSelect, 14);
        sViewsWithIds.put(R.id.privacyPolicy, 15);
        sViewsWithIds.put(R.id.serviceAgreement, 16);
    }
    // views
    @NonNull
    public final NestedScrollView mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slot 0 for the root plus the 16 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts line up with the parent's parameters. The first argument, agreementSelect, is
        // bindings[14], and inputNumber is bindings[5], the slots the table gives those ids.
        // inputNumber and inputVerification are both EditText, so swapping 5 and 6 would compile
        // yet bind the wrong fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[14]
            , (TextView) bindings[7]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (ImageView) bindings[1]
            , (AppCompatButton) bindings[9]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (LinearLayoutCompat) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (ImageView) bindings[13]
            , (TextView) bindings[16]
            , (ImageView) bindings[12]
            );
        // The root here is a NestedScrollView, not a ConstraintLayout, so this cast must track the
        // layout's root element.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up later from that view.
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
                // Nonzero from construction until executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is kept, so every id is accepted and ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With a local field count of 0 there is no observed field to react to, so this returns
        // false for every input.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swap-and-clear under the lock; no views are updated afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
