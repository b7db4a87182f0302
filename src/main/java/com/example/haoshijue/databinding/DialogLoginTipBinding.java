/*
 * Gives the login-tip dialog's cancel and confirm buttons as final fields;
 * DialogLoginTipBindingImpl passes them in from slots 1 and 2.
 */
package com.example.haoshijue.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_login_tip, passed to the constructor alphabetically.
 */
public abstract class DialogLoginTipBinding extends ViewDataBinding {
    public final AppCompatButton loginTipCancel;

    public final AppCompatButton loginTipConfirm;

    /**
     * Both parameters are AppCompatButton, so their order alone decides which view each field
     * holds.
     */
    public DialogLoginTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton loginTipCancel, AppCompatButton loginTipConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginTipCancel = loginTipCancel;
        this.loginTipConfirm = loginTipConfirm;
    }
}
