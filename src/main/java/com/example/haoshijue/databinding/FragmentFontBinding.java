/*
 * Holds direct references to the twelve views of the fragment_font layout and creates them by
 * inflating that layout. The static inflate methods pass the layout resource to
 * ViewDataBinding.inflateInternal, which builds the view tree and returns the binding for it, a
 * subclass such as FragmentFontBindingImpl. That subclass finds each view once and hands it to the
 * constructor here. After that, callers read the public final fields instead of searching the tree
 * by id.
 */
package com.example.haoshijue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hengku.goodvision.R;

public abstract class FragmentFontBinding extends ViewDataBinding {
  @NonNull
  public final ImageView AICreateText;

  @NonNull
  public final TextView DIYCreate;

  @NonNull
  public final ImageView DIYCreateText;

  @NonNull
  public final ConstraintLayout createFontLayout;

  @NonNull
  public final Guideline createLine;

  @NonNull
  public final TextView createText;

  @NonNull
  public final ConstraintLayout fontSearchLayout;

  @NonNull
  public final TabLayout fontTabLayout;

  @NonNull
  public final ViewPager fontViewPager;

  @NonNull
  public final ConstraintLayout mineFontLayout;

  @NonNull
  public final ImageView personageBackground;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Parameters come in field order. The subclass picks each argument out of its bindings array by
   * slot, so reordering them here needs matching changes there. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  public FragmentFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView AICreateText, TextView DIYCreate, ImageView DIYCreateText,
      ConstraintLayout createFontLayout, Guideline createLine, TextView createText,
      ConstraintLayout fontSearchLayout, TabLayout fontTabLayout, ViewPager fontViewPager,
      ConstraintLayout mineFontLayout, ImageView personageBackground, ImageView searchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AICreateText = AICreateText;
    this.DIYCreate = DIYCreate;
    this.DIYCreateText = DIYCreateText;
    this.createFontLayout = createFontLayout;
    this.createLine = createLine;
    this.createText = createText;
    this.fontSearchLayout = fontSearchLayout;
    this.fontTabLayout = fontTabLayout;
    this.fontViewPager = fontViewPager;
    this.mineFontLayout = mineFontLayout;
    this.personageBackground = personageBackground;
    this.searchIcon = searchIcon;
  }

  @NonNull
  public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called first.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the returned root is detached. The
    // caller must add getRoot() to a container, and the root's layout_ attributes are not resolved
    // against a parent here.
    return ViewDataBinding.<FragmentFontBinding>inflateInternal(inflater, R.layout.fragment_font, null, false, component);
  }
}
