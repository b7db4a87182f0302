/*
 * Holds final references to the permission dialog's title, text and two buttons, set once by this
 * constructor from DialogDesktopPermissionBindingImpl's mapped slots.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_desktop_permission, passed to the constructor alphabetically.
 */
public abstract class DialogDesktopPermissionBinding extends ViewDataBinding {
    public final AppCompatButton permissionCancel;

    public final AppCompatButton permissionConfirm;

    public final TextView permissionText;

    public final TextView permissionTitle;

    /**
     * Takes the views in name order, buttons first. The layout puts the title and text first, so
     * the Impl passes slots 3, 4, 2, 1.
     */
    public DialogDesktopPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton permissionCancel, AppCompatButton permissionConfirm,
            TextView permissionText, TextView permissionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.permissionCancel = permissionCancel;
        this.permissionConfirm = permissionConfirm;
        this.permissionText = permissionText;
        this.permissionTitle = permissionTitle;
    }
}
