/*
 * Exposes the install screen's list, its select-all and install buttons and a text view as final
 * fields, so callers reach them without looking up views. A subclass resolves the views and hands
 * them to the constructor once. The static inflate builds the layout and returns the binding the
 * data binding library creates for it.
 */
package com.example.haoshijue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hengku.goodvision.R;

/**
 * Holds the views of R.layout.fragment_install: the desktop icon list with its select-all and
 * install buttons.
 */
public abstract class FragmentInstallBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView appInstallRecycle;

    @NonNull
    public final TextView installButton;

    @NonNull
    public final TextView installText;

    @NonNull
    public final TextView selectButton;

    /**
     * Each view is stored exactly as passed. _localFieldCount goes on to ViewDataBinding, and the
     * subclass passes 0 because it observes nothing.
     */
    public FragmentInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView appInstallRecycle, TextView installButton, TextView installText,
        TextView selectButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appInstallRecycle = appInstallRecycle;
        this.installButton = installButton;
        this.installText = installText;
        this.selectButton = selectButton;
    }

    /**
     * attachToParent is false, so the caller must add the returned root to a container itself.
     */
    @NonNull
    public static FragmentInstallBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the fragment returns getRoot() from onCreateView.
        return ViewDataBinding.<FragmentInstallBinding>inflateInternal(inflater, R.layout.fragment_install, null, false, DataBindingUtil.getDefaultComponent());
    }
}
