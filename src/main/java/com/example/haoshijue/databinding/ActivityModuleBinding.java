/*
 * Holds the four views of the module screen as public final fields, assigned once by the
 * constructor: a text button, a back image, a TabLayout and a ViewPager. The parameters are
 * alphabetical, so a subclass must pass them in that order and not by position in the layout.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of activity_module, passed to the constructor alphabetically.
 */
public abstract class ActivityModuleBinding extends ViewDataBinding {
    public final TextView managementButton;

    public final ImageView moduleBack;

    public final TabLayout moduleTab;

    public final ViewPager moduleViewPager;

    public ActivityModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView managementButton, ImageView moduleBack, TabLayout moduleTab,
            ViewPager moduleViewPager) {
        // Every field type differs, so a misordered call fails to compile instead of silently
        // binding the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.managementButton = managementButton;
        this.moduleBack = moduleBack;
        this.moduleTab = moduleTab;
        this.moduleViewPager = moduleViewPager;
    }
}
