/*
 * Exposes the views of the "more" screen as final fields: a user icon, a login text, an open-now
 * entry, and setting, feedback and about rows. A subclass maps these views from the inflated
 * layout and passes them to the constructor in one call. The static inflate is the entry point a
 * fragment uses to build the layout and get its binding from the data binding library.
 */
package com.example.haoshijue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hengku.goodvision.R;

/**
 * Holds the views of R.layout.fragment_more: the profile header, the member entry and the menu
 * rows.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {

    @NonNull
    public final TextView aboutButton;

    @NonNull
    public final TextView feedbackButton;

    @NonNull
    public final TextView loginText;

    @NonNull
    public final TextView openImmediately;

    @NonNull
    public final TextView settingButton;

    /**
     * The only image view in this binding; every other field is a TextView.
     */
    @NonNull
    public final ImageView userIcon;

    /**
     * Assigns each argument to the field of the same name. A swap in the subclass's argument order
     * would put the wrong views in these fields, and because all but one of them are TextViews,
     * the compiler would not catch it.
     */
    public FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView aboutButton, TextView feedbackButton, TextView loginText, TextView openImmediately,
        TextView settingButton, ImageView userIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutButton = aboutButton;
        this.feedbackButton = feedbackButton;
        this.loginText = loginText;
        this.openImmediately = openImmediately;
        this.settingButton = settingButton;
        this.userIcon = userIcon;
    }

    /**
     * The default binding component is used, and the root is returned detached.
     */
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the fragment returns getRoot() from onCreateView.
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, DataBindingUtil.getDefaultComponent());
    }
}
