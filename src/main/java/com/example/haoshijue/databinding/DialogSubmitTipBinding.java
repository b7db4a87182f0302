/*
 * Holds the submit tip dialog's single confirm button as a final field, set once by a subclass
 * constructor from a view already found in the inflated layout.
 */
package com.example.haoshijue.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_submit_tip, passed to the constructor alphabetically.
 */
public abstract class DialogSubmitTipBinding extends ViewDataBinding {
    public final AppCompatButton submitConfirm;

    public DialogSubmitTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton submitConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitConfirm = submitConfirm;
    }
}
