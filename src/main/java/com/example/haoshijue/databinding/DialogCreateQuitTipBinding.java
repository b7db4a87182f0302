/*
 * Exposes the quit-tip dialog's image and two buttons as final fields that
 * DialogCreateQuitTipBindingImpl assigns once from its mapped slots.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_create_quit_tip, passed to the constructor alphabetically.
 */
public abstract class DialogCreateQuitTipBinding extends ViewDataBinding {
    public final ImageView notTipSelect;

    public final AppCompatButton quitContinue;

    public final AppCompatButton quitCreate;

    /**
     * quitContinue comes before quitCreate here, although the layout lists quitCreate first, so
     * the Impl must pass the slots in swapped order.
     */
    public DialogCreateQuitTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView notTipSelect, AppCompatButton quitContinue, AppCompatButton quitCreate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notTipSelect = notTipSelect;
        this.quitContinue = quitContinue;
        this.quitCreate = quitCreate;
    }
}
