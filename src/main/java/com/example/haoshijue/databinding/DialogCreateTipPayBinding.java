/*
 * Gives final handles to the pay-tip dialog's two buttons and close image;
 * DialogCreateTipPayBindingImpl sets them once through this constructor.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_create_tip_pay, passed to the constructor alphabetically.
 */
public abstract class DialogCreateTipPayBinding extends ViewDataBinding {
    public final AppCompatButton createBuy;

    public final ImageView createPayClose;

    public final AppCompatButton freePay;

    /**
     * Parameters are in name order, so createPayClose, which is slot 1, arrives second, between
     * the two buttons.
     */
    public DialogCreateTipPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton createBuy, ImageView createPayClose, AppCompatButton freePay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createBuy = createBuy;
        this.createPayClose = createPayClose;
        this.freePay = freePay;
    }
}
