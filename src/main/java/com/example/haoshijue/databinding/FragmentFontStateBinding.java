/*
 * Holds the font state fragment's views as final fields filled by a subclass: a RecyclerView list,
 * the layout shown when it has nothing, and the new-font text view. inflate is the entry point: it
 * inflates the layout through the data binding framework and returns the binding whose getRoot()
 * the fragment shows.
 */
package com.example.haoshijue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hengku.goodvision.R;

/**
 * Holds the views of R.layout.fragment_font_state: the created-fonts list, its empty state and the
 * new-font button.
 */
public abstract class FragmentFontStateBinding extends ViewDataBinding {

    @NonNull
    public final TextView newCreateFont;

    @NonNull
    public final LinearLayout noStateLayout;

    @NonNull
    public final RecyclerView stateRecycle;

    /**
     * The three views are stored as passed, without checks.
     */
    public FragmentFontStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView newCreateFont, LinearLayout noStateLayout, RecyclerView stateRecycle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newCreateFont = newCreateFont;
        this.noStateLayout = noStateLayout;
        this.stateRecycle = stateRecycle;
    }

    /**
     * Uses the default DataBindingComponent; the result is typed by the generic argument, so the
     * layout must map to this binding class.
     */
    @NonNull
    public static FragmentFontStateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the fragment returns getRoot() from onCreateView.
        return ViewDataBinding.<FragmentFontStateBinding>inflateInternal(inflater, R.layout.fragment_font_state, null, false, DataBindingUtil.getDefaultComponent());
    }
}
