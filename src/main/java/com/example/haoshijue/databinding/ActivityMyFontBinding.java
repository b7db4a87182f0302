/*
 * Holds the six views of the my-font screen as public final fields, assigned once in the
 * constructor: the back image, a TabLayout, a ViewPager, two TextViews and a LinearLayout. The
 * parameters follow alphabetical order, so a subclass must sort its views to match.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of activity_my_font, passed to the constructor alphabetically.
 */
public abstract class ActivityMyFontBinding extends ViewDataBinding {
    public final ImageView myFontBack;

    public final TabLayout myFontTabLayout;

    public final ViewPager myFontViewpager;

    /**
     * restoreDefault and usingFontName are both TextView. Swapping them in a constructor call
     * compiles but binds each field to the other view.
     */
    public final TextView restoreDefault;

    public final LinearLayout usingFontLayout;

    public final TextView usingFontName;

    public ActivityMyFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView myFontBack, TabLayout myFontTabLayout, ViewPager myFontViewpager,
            TextView restoreDefault, LinearLayout usingFontLayout, TextView usingFontName) {
        // Only the view references are kept here, and the component, root and field count go up to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.myFontBack = myFontBack;
        this.myFontTabLayout = myFontTabLayout;
        this.myFontViewpager = myFontViewpager;
        this.restoreDefault = restoreDefault;
        this.usingFontLayout = usingFontLayout;
        this.usingFontName = usingFontName;
    }
}
