/*
 * Holds final typed references to the seven views of an item layout: a ConstraintLayout, an
 * ImageView, four TextViews and one plain View. The fields are set once by the constructor, which
 * a subclass calls with views it has already located.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFontTypeBinding extends ViewDataBinding {

    @NonNull
    public final TextView currentPrice;

    @NonNull
    public final ConstraintLayout fontItem;

    @NonNull
    public final ImageView itemPicture;

    @NonNull
    public final TextView itemTitle;

    @NonNull
    public final TextView originalPrice;

    @NonNull
    public final View priceLine;

    @NonNull
    public final TextView startFlag;

    /**
     * priceLine is typed as a plain View, so any view class found under that ID is accepted.
     */
    public ItemFontTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView currentPrice, ConstraintLayout fontItem, ImageView itemPicture,
        TextView itemTitle, TextView originalPrice, View priceLine, TextView startFlag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentPrice = currentPrice;
        this.fontItem = fontItem;
        this.itemPicture = itemPicture;
        this.itemTitle = itemTitle;
        this.originalPrice = originalPrice;
        this.priceLine = priceLine;
        this.startFlag = startFlag;
    }
}
