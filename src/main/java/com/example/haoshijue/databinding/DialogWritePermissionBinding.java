/*
 * Holds the write permission dialog's allow and cancel buttons as final fields, set once by a
 * subclass constructor from views already found in the inflated layout.
 */
package com.example.haoshijue.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_write_permission, passed to the constructor alphabetically.
 */
public abstract class DialogWritePermissionBinding extends ViewDataBinding {
    public final AppCompatButton writeAllow;

    public final AppCompatButton writeCancel;

    /**
     * Stores each button as passed, null included.
     */
    public DialogWritePermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton writeAllow, AppCompatButton writeCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.writeAllow = writeAllow;
        this.writeCancel = writeCancel;
    }
}
