/*
 * Holds the four text options of the nib select dialog (pen, thickness, subline and preview) as
 * final fields, filled once by a subclass from views found in the inflated layout.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_nib_select, passed to the constructor alphabetically.
 */
public abstract class DialogNibSelectBinding extends ViewDataBinding {
    public final TextView pen;

    public final TextView previewType;

    public final TextView sublineType;

    public final TextView thicknessType;

    /**
     * Each view is stored as given; the subclass decides which slot feeds which parameter.
     */
    public DialogNibSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView pen, TextView previewType, TextView sublineType, TextView thicknessType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pen = pen;
        this.previewType = previewType;
        this.sublineType = sublineType;
        this.thicknessType = thicknessType;
    }
}
