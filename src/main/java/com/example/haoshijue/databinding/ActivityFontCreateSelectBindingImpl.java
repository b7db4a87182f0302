/*
 * Finds the four views of activity_font_create_select by slot through sViewsWithIds and passes
 * them to the parent. A single dirty flag, guarded by the instance lock, tracks whether a rebind
 * is pending. The constructor sets the flag through invalidateAll, and executeBindings clears it
 * without touching any view.
 */
package com.example.haoshijue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hengku.goodvision.R;

/**
 * Binds activity_font_create_select: views by slot, root at slot 0, no variables.
 */
public class ActivityFontCreateSelectBindingImpl extends ActivityFontCreateSelectBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow the parent's parameter order here. Adding a view means raising the
        // size of 5 given to mapBindings.
        sViewsWithIds.put(R.id.fontCreateSelectBack, 1);
        sViewsWithIds.put(R.id.inputNameEdit, 2);
        sViewsWithIds.put(R.id.limitCount, 3);
        sViewsWithIds.put(R.id.startCreateButton, 4);
    }

    public final LinearLayout mboundView0;

    /**
     * All bits set means that hasPendingBindings is true from the start.
     */
    public long mDirtyFlags = -1L;

    public ActivityFontCreateSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The bindings array is built before the parent constructor runs, because it is an
        // argument to this(...).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public ActivityFontCreateSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (AppCompatButton) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapping has used it, and setRootTag then attaches this
        // binding to the root.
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
        // Always reports success and ignores the value, because no variable is ever read.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields, no observable is ever registered, so a change is never reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flag is read and reset atomically with respect to invalidateAll. After this,
        // hasPendingBindings returns false until the next invalidation.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
