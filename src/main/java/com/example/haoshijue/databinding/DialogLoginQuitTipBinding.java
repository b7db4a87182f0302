/*
 * Holds the login-quit dialog's cancel and confirm buttons as final fields, set once by
 * DialogLoginQuitTipBindingImpl through this constructor.
 */
package com.example.haoshijue.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_login_quit_tip, passed to the constructor alphabetically.
 */
public abstract class DialogLoginQuitTipBinding extends ViewDataBinding {
    public final AppCompatButton loginQuitCancel;

    public final AppCompatButton loginQuitConfirm;

    /**
     * Forwards _localFieldCount unchanged; the Impl passes 0 since it observes nothing.
     */
    public DialogLoginQuitTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton loginQuitCancel, AppCompatButton loginQuitConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginQuitCancel = loginQuitCancel;
        this.loginQuitConfirm = loginQuitConfirm;
    }
}
