/*
 * Base binding for the generation list item. It only holds the one mapped TextView, which the Impl
 * subclass finds in the inflated layout and passes to this constructor.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.item_write_generation: a font still being generated.
 */
public abstract class ItemWriteGenerationBinding extends ViewDataBinding {

    @NonNull
    public final TextView generationName;

    public ItemWriteGenerationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView generationName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.generationName = generationName;
    }
}
