/*
 * Holds one final typed reference, fontItem, a TextView passed in by a subclass constructor along
 * with the base-class arguments.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDiyFontBinding extends ViewDataBinding {

    @NonNull
    public final TextView fontItem;

    public ItemDiyFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView fontItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fontItem = fontItem;
    }
}
