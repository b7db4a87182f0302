/*
 * Concrete binding for fragment_font_carousel, whose root is a NestedScrollView rather than the
 * ConstraintLayout roots of the other layouts here. The public constructor has mapBindings walk
 * the tree once into a 36-slot array. The second constructor then casts each slot and passes the
 * views in field order to FragmentFontCarouselBinding. One dirty bit in mDirtyFlags governs the
 * rebind cycle: invalidateAll sets it and requests a pass, hasPendingBindings reports it and
 * executeBindings clears it, each under the instance lock. With no variables and no observed
 * fields, setVariable and onFieldChange have nothing to store or react to.
 */
package com.example.haoshijue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hengku.goodvision.R;

@SuppressWarnings("unchecked")
public class FragmentFontCarouselBindingImpl extends FragmentFontCarouselBinding {

    /**
     * Slots run from 1 to 35 in the order listed here, and slot 0 is the root. For example,
     * R.id.adFreeLayout maps to 22, and adFreeLayout is the parent's first view parameter, so
     * bindings[22] is the first view argument below. Changing a number here means changing the
     * matching index in the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fontCarouselBanner, 1);
        sViewsWithIds.put(R.id.fontCurrentPrice, 2);
        sViewsWithIds.put(R.id.originalPriceLayout, 3);
        sViewsWithIds.put(R.id.fontOriginalPrice, 4);
        sViewsWithIds.put(R.id.priceLine, 5);
        sViewsWithIds.put(R.id.fontLikeIcon, 6);
        sViewsWithIds.put(R.id.fontLikeCount, 7);
        sViewsWithIds.put(R.id.fontTitle, 8);
        sViewsWithIds.put(R.id.fontName, 9);
        sViewsWithIds.put(R.id.infuseText, 10);
        sViewsWithIds.put(R.id.downloadFont, 11);
        sViewsWithIds.put(R.id.jurisdictionLayout, 12);
        sViewsWithIds.put(R.id.payLayout, 13);
        sViewsWithIds.put(R.id.payLayoutSelect, 14);
        sViewsWithIds.put(R.id.moneyLayout, 15);
        sViewsWithIds.put(R.id.moneyCount, 16);
        sViewsWithIds.put(R.id.moneyFreeLayout, 17);
        sViewsWithIds.put(R.id.wechatPayLayout, 18);
        sViewsWithIds.put(R.id.paySelectIcon, 19);
        sViewsWithIds.put(R.id.alipayLayout, 20);
        sViewsWithIds.put(R.id.payUnselectIcon, 21);
        sViewsWithIds.put(R.id.adFreeLayout, 22);
        sViewsWithIds.put(R.id.adLayoutSelect, 23);
        sViewsWithIds.put(R.id.adLayout, 24);
        sViewsWithIds.put(R.id.adText, 25);
        sViewsWithIds.put(R.id.adMemberLayout, 26);
        sViewsWithIds.put(R.id.memberLayout, 27);
        sViewsWithIds.put(R.id.immediateUseText, 28);
        sViewsWithIds.put(R.id.normalLayout, 29);
        sViewsWithIds.put(R.id.normalButton, 30);
        sViewsWithIds.put(R.id.diyButton, 31);
        sViewsWithIds.put(R.id.diyText, 32);
        sViewsWithIds.put(R.id.adShowLayout, 33);
        sViewsWithIds.put(R.id.recommend, 34);
        sViewsWithIds.put(R.id.similarityFontRecycle, 35);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentFontCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots: the root plus 35 ids. Null means no included layouts. A mapped id absent from
        // the tree leaves its slot null, and the cast below passes that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    public FragmentFontCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. Each cast must match the real view class in the inflated layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (com.stx.xhb.androidx.XBanner) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            );
        // The root in slot 0 is a NestedScrollView, so mboundView0 is typed to match.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings read to find the root view.
        this.mboundView0.setTag(null);
        // Saves this binding on the root under its own key so DataBindingUtil.getBinding(root) can
        // find it.
        setRootTag(root);
        // Called last, after every field is set, so the first scheduled pass sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough because 0x1 is the only flag; this also
                // replaces the all-ones value the field starts with.
                mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings on a later frame instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts; right after construction the flags are 0x1, so this
            // returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is nothing to store, so true comes back for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, because no fields are observed; false means no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset share one lock with invalidateAll, so a bit set after this
            // point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
