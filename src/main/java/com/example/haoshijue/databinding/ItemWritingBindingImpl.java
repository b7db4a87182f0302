/*
 * Concrete binding for an unfinished-font item. mapBindings fills five slots from sViewsWithIds,
 * and the second constructor reorders them into the base fields. invalidateAll then marks bit 0
 * dirty and requests a rebind. With no variables, executeBindings only clears mDirtyFlags, and
 * hasPendingBindings reads that flag under the same lock.
 */
package com.example.haoshijue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hengku.goodvision.R;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;

/**
 * Binds R.layout.item_writing: 4 mapped views, no variables.
 */
public class ItemWritingBindingImpl extends ItemWritingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set, so the binding counts as pending from construction until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView0;

    static {
        // Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.writingName, 1);
        sViewsWithIds.put(R.id.writingCount, 2);
        sViewsWithIds.put(R.id.writingProgress, 3);
        sViewsWithIds.put(R.id.continueWrite, 4);
    }

    public ItemWritingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots: the root in slot 0 and the four listed ids in slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * The slot numbers come from sViewsWithIds, so continueWrite is slot 4, writingCount slot 2,
     * writingName slot 1 and writingProgress slot 3. Swapping two TextView slots would still
     * compile and inflate, but it would bind the wrong views.
     */
    public ItemWritingBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in field-name order.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (HorizontalProgressView) bindings[3]
            );
        // Slot 0 is the root, which is not listed in sViewsWithIds, so it stays a LinearLayout
        // kept only by this class.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules the first pass, which then only clears the flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing anything, since the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound; only the pending flag is cleared.
            mDirtyFlags = 0;
        }
    }
}
