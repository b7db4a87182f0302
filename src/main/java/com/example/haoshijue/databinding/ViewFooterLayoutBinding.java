/*
 * Base binding for the list footer. The layout maps no child views, so it exposes no fields and
 * only passes the binding component, root and local field count on.
 */
package com.example.haoshijue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.view_footer_layout: a list footer, with no mapped views.
 */
public abstract class ViewFooterLayoutBinding extends ViewDataBinding {

    public ViewFooterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
