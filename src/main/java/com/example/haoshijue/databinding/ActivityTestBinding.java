/*
 * Binds only the root of the test layout; it adds no fields, so its constructor forwards all three
 * arguments to ViewDataBinding.
 */
package com.example.haoshijue.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Root-only binding of activity_test.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {
    public ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
