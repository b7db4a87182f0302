/*
 * Builds the preview screen's binding. mapBindings collects the root and seven views into an array
 * of 8 by id, using sViewsWithIds, and the constructor casts and reorders them for the parent. A
 * dirty flag guarded by the instance lock links invalidateAll, hasPendingBindings and
 * executeBindings, and construction ends by setting the flag and requesting a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.widget.progress.HorizontalProgressView;

import com.hengku.goodvision.R;

/**
 * Binds activity_font_preview: views by slot, root at slot 0, no variables.
 */
public class ActivityFontPreviewBindingImpl extends ActivityFontPreviewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 7 is the highest, so the array size passed to mapBindings is 8. A new id here must
        // get slot 8 and raise that size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fontPreviewBack, 1);
        sViewsWithIds.put(R.id.fontCreate, 2);
        sViewsWithIds.put(R.id.progressText, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.previewRecycle, 5);
        sViewsWithIds.put(R.id.continueButton, 6);
        sViewsWithIds.put(R.id.generateButton, 7);
    }

    public final LinearLayout mboundView0;

    /**
     * Every bit is set initially, so a new instance reports pending bindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityFontPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    public ActivityFontPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects views alphabetically, so the slots are passed as 6, 2, 1, 7, 5, 4, 3.
        // For example, continueButton is slot 6 but comes first. Each cast throws if the layout's
        // view type changes.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[6]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[5]
            , (HorizontalProgressView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the binding to the root view after its layout tag has been cleared.
        setRootTag(root);
        // The flag is set and a rebind requested only after every field is in place.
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
                // Once set by construction or invalidateAll, the flag stays non-zero until
                // executeBindings clears it.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id or value and stores nothing, since no variable is used.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is tracked and there is never a change to
        // report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset happen under the same lock as invalidateAll, so an invalidation cannot
        // slip between them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
