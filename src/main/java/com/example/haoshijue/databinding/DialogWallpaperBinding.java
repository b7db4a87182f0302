/*
 * Holds the wallpaper dialog's four text options (home screen, lock screen, both, and cancel) as
 * final fields, filled once by a subclass from views already located in the inflated layout.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_wallpaper, passed to the constructor alphabetically.
 */
public abstract class DialogWallpaperBinding extends ViewDataBinding {
    public final TextView homeAndLockScreen;

    public final TextView homeScreen;

    public final TextView lockScreen;

    public final TextView wallpaperCancel;

    /**
     * No checks are made; the subclass chooses which slot feeds each parameter.
     */
    public DialogWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView homeAndLockScreen, TextView homeScreen, TextView lockScreen,
            TextView wallpaperCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeAndLockScreen = homeAndLockScreen;
        this.homeScreen = homeScreen;
        this.lockScreen = lockScreen;
        this.wallpaperCancel = wallpaperCancel;
    }
}
