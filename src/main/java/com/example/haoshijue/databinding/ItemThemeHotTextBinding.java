/*
 * Exposes the rank text and search text of one hot-search row as final fields, filled once through
 * the constructor.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.item_theme_hot_text: the rank and text of one hot search entry.
 */
public abstract class ItemThemeHotTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView hotSearchSize;

    @NonNull
    public final TextView hotSearchText;

    /**
     * Stores both views as passed. Instances come through the subclass, since this class has no
     * inflate helper.
     */
    public ItemThemeHotTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView hotSearchSize, TextView hotSearchText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotSearchSize = hotSearchSize;
        this.hotSearchText = hotSearchText;
    }
}
