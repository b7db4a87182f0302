/*
 * Declares final handles for the privacy layout's back image and two text views, which
 * ActivityPrivacyBindingImpl fills once from mapped slots.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_privacy, passed to the constructor alphabetically.
 */
public abstract class ActivityPrivacyBinding extends ViewDataBinding {
    public final ImageView privacyBack;

    public final TextView privacyText;

    public final TextView privacyTitle;

    /**
     * Stores each view as given; the Impl passes 0 as _localFieldCount because nothing is
     * observed.
     */
    public ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView privacyBack, TextView privacyText, TextView privacyTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.privacyBack = privacyBack;
        this.privacyText = privacyText;
        this.privacyTitle = privacyTitle;
    }
}
