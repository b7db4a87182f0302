/*
 * Binds the font search screen's layout to typed view fields. A static table gives each layout
 * view id a slot, and mapBindings fills a 20-slot array from the inflated root. The constructor
 * passes slots 1 to 19 to the parent's view fields and keeps slot 0 as the root ConstraintLayout.
 * Construction ends by setting the dirty flag and requesting a rebind. Because no variables or
 * observable fields are bound, executeBindings only clears those flags.
 */
package com.example.haoshijue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hengku.goodvision.R;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

public class ActivityFontSearchBindingImpl extends ActivityFontSearchBinding {

    /**
     * Maps each resource id to its slot index for mapBindings. Slot 0 is left for the root, so
     * these ids use 1 to 19. Each index must match the cast applied to bindings[i] in the
     * three-argument constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fontSearchTitle, 1);
        sViewsWithIds.put(R.id.fontText, 2);
        sViewsWithIds.put(R.id.searchText, 3);
        sViewsWithIds.put(R.id.fontSearchBackground, 4);
        sViewsWithIds.put(R.id.searchIcon, 5);
        sViewsWithIds.put(R.id.searchInputText, 6);
        sViewsWithIds.put(R.id.cancelSearch, 7);
        sViewsWithIds.put(R.id.startSearchLayout, 8);
        sViewsWithIds.put(R.id.searchHistoryLayout, 9);
        sViewsWithIds.put(R.id.searchHistoryText, 10);
        sViewsWithIds.put(R.id.deleteHistory, 11);
        sViewsWithIds.put(R.id.fontHistoryFlow, 12);
        sViewsWithIds.put(R.id.hotHistoryLayout, 13);
        sViewsWithIds.put(R.id.hotHistoryText, 14);
        sViewsWithIds.put(R.id.hotTextRecycle, 15);
        sViewsWithIds.put(R.id.searchFontSuccess, 16);
        sViewsWithIds.put(R.id.successWallpaperRecycle, 17);
        sViewsWithIds.put(R.id.searchFontFail, 18);
        sViewsWithIds.put(R.id.whitePicture, 19);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityFontSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one slot for the root plus the 19 ids in sViewsWithIds; the null argument means no
        // included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    public ActivityFontSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // cancelSearch comes first and is bindings[7] because R.id.cancelSearch maps to 7. A view
        // whose type differs from its cast here throws ClassCastException while the binding is
        // built. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[11]
            , (FlowTagLayout) bindings[12]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[14]
            , (RecyclerView) bindings[15]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[10]
            , (ImageView) bindings[5]
            , (EditText) bindings[6]
            , (TextView) bindings[3]
            , (NestedScrollView) bindings[8]
            , (RecyclerView) bindings[17]
            , (ImageView) bindings[19]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout marker used during mapping; setRootTag then
        // stores this binding on the root so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind request happens only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single dirty bit this binding uses; hasPendingBindings treats any
                // nonzero value as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flags, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every variable id and stores nothing, since this binding keeps no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With a local field count of 0 nothing is observed, so this returns false for every input
        // and never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the same lock that invalidateAll and hasPendingBindings use, so
            // an invalidate from another thread lands either before the read or after the reset.
            // With no bindings to apply, the reset is the only effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
