/*
 * Creates a FragmentWallpaperCarouselBinding from an existing root view. mapBindings walks the
 * tree once and fills a seven-slot array with the root and the six views whose IDs sViewsWithIds
 * lists; the second constructor then casts each slot into the matching superclass field. The root
 * is cast to NestedScrollView. The dirty-flag word is shared by invalidateAll, hasPendingBindings
 * and executeBindings, and every access is guarded by the instance lock.
 */
package com.example.haoshijue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hengku.goodvision.R;
import com.stx.xhb.androidx.XBanner;

public class FragmentWallpaperCarouselBindingImpl extends FragmentWallpaperCarouselBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * -1L sets every bit, so hasPendingBindings returns true from construction until
     * executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final NestedScrollView mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.carouselBanner, 1);
        sViewsWithIds.put(R.id.textLayout, 2);
        sViewsWithIds.put(R.id.wallpaperTitle, 3);
        sViewsWithIds.put(R.id.authorName, 4);
        sViewsWithIds.put(R.id.appText, 5);
        sViewsWithIds.put(R.id.appRecycle, 6);
    }

    public FragmentWallpaperCarouselBindingImpl(@Nullable
            final DataBindingComponent bindingComponent, @NonNull
            final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public FragmentWallpaperCarouselBindingImpl(@Nullable
    final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Superclass fields take slots from the table; for example, appRecycle gets bindings[6]
        // because R.id.appRecycle maps to 6. If the table is reordered, these casts must be
        // reordered to match.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (XBanner) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it immediately.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
