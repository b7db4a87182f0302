/*
 * Holds the logout tip dialog's cancel and confirm buttons as final fields, filled once by a
 * subclass constructor from views it has already located in the inflated layout.
 */
package com.example.haoshijue.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_logout_tip, passed to the constructor alphabetically.
 */
public abstract class DialogLogoutTipBinding extends ViewDataBinding {
    public final AppCompatButton logoutCancel;

    public final AppCompatButton logoutConfirm;

    /**
     * Stores whatever is passed, null included.
     */
    public DialogLogoutTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton logoutCancel, AppCompatButton logoutConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoutCancel = logoutCancel;
        this.logoutConfirm = logoutConfirm;
    }
}
