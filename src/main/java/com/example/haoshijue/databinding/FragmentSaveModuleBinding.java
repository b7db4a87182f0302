/*
 * Exposes the module list and its select-all and save buttons as final fields for the fragment
 * that shows them. A subclass resolves the three views and passes them to the constructor. The
 * static inflate builds the layout through the data binding library and returns its binding.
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
 * Holds the views of R.layout.fragment_save_module: the module list with its select-all and save
 * buttons.
 */
public abstract class FragmentSaveModuleBinding extends ViewDataBinding {

    @NonNull
    public final TextView moduleButton;

    @NonNull
    public final RecyclerView moduleRecycle;

    @NonNull
    public final TextView selectButton;

    /**
     * The views arrive in field-name order and are stored as passed. _localFieldCount is forwarded
     * to ViewDataBinding unchanged.
     */
    public FragmentSaveModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView moduleButton, RecyclerView moduleRecycle, TextView selectButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moduleButton = moduleButton;
        this.moduleRecycle = moduleRecycle;
        this.selectButton = selectButton;
    }

    /**
     * The caller receives a root with no parent and must attach it, for example by returning it
     * from onCreateView.
     */
    @NonNull
    public static FragmentSaveModuleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the fragment returns getRoot() from onCreateView.
        return ViewDataBinding.<FragmentSaveModuleBinding>inflateInternal(inflater, R.layout.fragment_save_module, null, false, DataBindingUtil.getDefaultComponent());
    }
}
