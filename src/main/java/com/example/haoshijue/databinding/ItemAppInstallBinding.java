/*
 * Holds typed, final references to four views of one item layout, two ImageViews and two
 * TextViews, set once by the constructor; unlike the fragment bindings, it has no static inflate
 * method.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAppInstallBinding extends ViewDataBinding {

    @NonNull
    public final ImageView appInstallIcon;

    @NonNull
    public final TextView appInstallName;

    @NonNull
    public final ImageView installSelect;

    @NonNull
    public final TextView noInstall;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches.
     */
    public ItemAppInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView appInstallIcon, TextView appInstallName, ImageView installSelect,
        TextView noInstall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appInstallIcon = appInstallIcon;
        this.appInstallName = appInstallName;
        this.installSelect = installSelect;
        this.noInstall = noInstall;
    }
}
