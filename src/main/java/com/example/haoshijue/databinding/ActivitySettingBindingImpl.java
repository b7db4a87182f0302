/*
 * Binds an inflated settings layout. mapBindings fills a seven-slot array, the second constructor
 * casts each slot into its base-class field, and invalidateAll marks the binding dirty and
 * requests a rebind. No variables exist, so executeBindings only resets the dirty bits.
 */
package com.example.haoshijue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hengku.goodvision.R;

/**
 * Binds activity_setting: views by slot, root at slot 0, no variables.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * Gives six ids the slots 1 to 6; slot 0 is the root, which is why mapBindings is asked for 7
     * entries. Adding a mapped view means adding an entry here and raising that count.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settingBack, 1);
        sViewsWithIds.put(R.id.clearCacheLayout, 2);
        sViewsWithIds.put(R.id.cacheSize, 3);
        sViewsWithIds.put(R.id.aboutLayout, 4);
        sViewsWithIds.put(R.id.logoutLayout, 5);
        sViewsWithIds.put(R.id.quitLoginButton, 6);
    }

    public final LinearLayout mboundView0;

    /**
     * -1L sets every bit, so hasPendingBindings is already true during construction.
     */
    public long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * Arguments follow the base parameter order. For example, aboutLayout comes from slot 4, while
     * settingBack, which is slot 1, is passed last.
     */
    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (AppCompatButton) bindings[6]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then records this binding on the
        // root view.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only swaps mDirtyFlags to zero under the lock; there is no expression to evaluate, so no
     * view is touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
