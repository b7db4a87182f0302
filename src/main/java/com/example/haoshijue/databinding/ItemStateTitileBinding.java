/*
 * Exposes the one title view of a section header in a list as a final field.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.item_state_titile: a section title of the created-fonts list.
 */
public abstract class ItemStateTitileBinding extends ViewDataBinding {

    @NonNull
    public final TextView stateName;

    /**
     * Stores the title view as passed. There is no inflate helper here.
     */
    public ItemStateTitileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView stateName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateName = stateName;
    }
}
