/*
 * Base binding for the written-character item. It holds the TextView styleText and the ImageView
 * writeText, which the Impl subclass supplies in that parameter order.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.item_write_text: one written character beside its model character.
 */
public abstract class ItemWriteTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView styleText;

    @NonNull
    public final ImageView writeText;

    public ItemWriteTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView styleText, ImageView writeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.styleText = styleText;
        this.writeText = writeText;
    }
}
