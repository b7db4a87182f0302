/*
 * Holds the two views of the about screen as public final fields, each set once by the
 * constructor. A subclass finds these views in the inflated tree and passes them in, in parameter
 * order.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_about, passed to the constructor alphabetically.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
    public final ImageView aboutBack;

    public final TextView versionText;

    public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView aboutBack, TextView versionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutBack = aboutBack;
        this.versionText = versionText;
    }
}
