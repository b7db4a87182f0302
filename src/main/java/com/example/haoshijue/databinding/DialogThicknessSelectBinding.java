/*
 * Holds the thin, middle and thick choices of the thickness select dialog as final text-view
 * fields, set once by a subclass constructor from views already found in the inflated layout.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_thickness_select, passed to the constructor alphabetically.
 */
public abstract class DialogThicknessSelectBinding extends ViewDataBinding {
    public final TextView middleSelect;

    public final TextView thickSelect;

    public final TextView thinSelect;

    /**
     * Each view is stored exactly as passed.
     */
    public DialogThicknessSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView middleSelect, TextView thickSelect, TextView thinSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.middleSelect = middleSelect;
        this.thickSelect = thickSelect;
        this.thinSelect = thinSelect;
    }
}
