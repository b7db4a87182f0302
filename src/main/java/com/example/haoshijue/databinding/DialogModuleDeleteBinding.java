/*
 * Holds the module delete dialog's cancel and confirm buttons as final fields, set once by a
 * subclass constructor from views already found in the inflated layout.
 */
package com.example.haoshijue.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_module_delete, passed to the constructor alphabetically.
 */
public abstract class DialogModuleDeleteBinding extends ViewDataBinding {
    public final AppCompatButton deleteCancel;

    public final AppCompatButton deleteConfirm;

    /**
     * Nothing is checked here; a null view is stored as null.
     */
    public DialogModuleDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton deleteCancel, AppCompatButton deleteConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteCancel = deleteCancel;
        this.deleteConfirm = deleteConfirm;
    }
}
