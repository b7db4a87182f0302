/*
 * Exposes the cover image and title of one theme list item as final fields, filled once through
 * the constructor.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.item_picture_type: one theme cover with its name.
 */
public abstract class ItemPictureTypeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView itemPicture;

    @NonNull
    public final TextView itemTitle;

    /**
     * Unlike the fragment bindings, this class has no inflate helper of its own.
     */
    public ItemPictureTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView itemPicture, TextView itemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemPicture = itemPicture;
        this.itemTitle = itemTitle;
    }
}
