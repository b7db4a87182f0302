/*
 * Exposes the theme screen's views as final fields: a search bar layout with its icon, a
 * background image, a layout for the user's own themes, and a TabLayout with its ViewPager. The
 * views are resolved elsewhere and handed to the constructor once. The static inflate builds the
 * layout through the data binding library and returns the binding for it.
 */
package com.example.haoshijue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hengku.goodvision.R;

/**
 * Holds the views of R.layout.fragment_theme: the search bar, the my-modules entry and the
 * category tabs with their pager.
 */
public abstract class FragmentThemeBinding extends ViewDataBinding {

    /**
     * Paired in the layout with themeViewPager below. Whatever links the tabs to the pager lives
     * outside this class.
     */
    @NonNull
    public final TabLayout mainTabLayout;

    @NonNull
    public final ConstraintLayout mineThemeLayout;

    @NonNull
    public final ImageView personageBackground;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final ConstraintLayout themeSearchLayout;

    @NonNull
    public final ViewPager themeViewPager;

    /**
     * Stores all six views as passed. The two ConstraintLayout arguments are easy to swap, because
     * the compiler cannot tell them apart.
     */
    public FragmentThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout mainTabLayout, ConstraintLayout mineThemeLayout, ImageView personageBackground,
        ImageView searchIcon, ConstraintLayout themeSearchLayout, ViewPager themeViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainTabLayout = mainTabLayout;
        this.mineThemeLayout = mineThemeLayout;
        this.personageBackground = personageBackground;
        this.searchIcon = searchIcon;
        this.themeSearchLayout = themeSearchLayout;
        this.themeViewPager = themeViewPager;
    }

    /**
     * Returns a binding whose root has no parent. The fragment must attach that root itself.
     */
    @NonNull
    public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the fragment returns getRoot() from onCreateView.
        return ViewDataBinding.<FragmentThemeBinding>inflateInternal(inflater, R.layout.fragment_theme, null, false, DataBindingUtil.getDefaultComponent());
    }
}
