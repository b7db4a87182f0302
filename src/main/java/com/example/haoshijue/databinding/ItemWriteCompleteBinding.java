/*
 * Exposes the name text, sample text and select action of one finished-font list row as final
 * fields, filled once through the constructor.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.item_write_complete: the name, sample text and use button of a
 * finished font.
 */
public abstract class ItemWriteCompleteBinding extends ViewDataBinding {

    @NonNull
    public final TextView completeName;

    @NonNull
    public final TextView completeText;

    @NonNull
    public final TextView fontSelect;

    /**
     * Takes the views in name order: completeName, completeText, then fontSelect. All three are
     * TextViews, so a swapped argument would not fail to compile.
     */
    public ItemWriteCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView completeName, TextView completeText, TextView fontSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completeName = completeName;
        this.completeText = completeText;
        this.fontSelect = fontSelect;
    }
}
