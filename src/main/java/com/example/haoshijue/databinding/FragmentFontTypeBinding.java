/*
 * Holds the font type fragment's single RecyclerView as a final field, set by a subclass
 * constructor. inflate builds the layout through the data binding framework with the default
 * component and returns the binding, whose getRoot() the fragment hands back as its view.
 */
package com.example.haoshijue.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hengku.goodvision.R;

/**
 * Holds the views of R.layout.fragment_font_type: the font grid of one category.
 */
public abstract class FragmentFontTypeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView fontTypeRecycle;

    /**
     * The list view is stored as passed.
     */
    public FragmentFontTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView fontTypeRecycle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fontTypeRecycle = fontTypeRecycle;
    }

    /**
     * The result is typed by the generic argument, so R.layout.fragment_font_type must map to this
     * binding class.
     */
    @NonNull
    public static FragmentFontTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the fragment returns getRoot() from onCreateView.
        return ViewDataBinding.<FragmentFontTypeBinding>inflateInternal(inflater, R.layout.fragment_font_type, null, false, DataBindingUtil.getDefaultComponent());
    }
}
