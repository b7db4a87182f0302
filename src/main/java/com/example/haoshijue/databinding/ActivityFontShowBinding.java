/*
 * Holds the font display screen's views as public final fields: a back icon, a share icon, the
 * title bar and a ViewPager. A subclass maps them from the inflated layout and hands them in once
 * through the constructor.
 */
package com.example.haoshijue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityFontShowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView fontShowBack;

  @NonNull
  public final AppCompatImageView fontShowShare;

  @NonNull
  public final ConstraintLayout fontShowTitle;

  @NonNull
  public final ViewPager fontViewPager;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its field observers from it; the
   * mapping subclass passes 0.
   */
  public ActivityFontShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView fontShowBack, AppCompatImageView fontShowShare,
      ConstraintLayout fontShowTitle, ViewPager fontViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fontShowBack = fontShowBack;
    this.fontShowShare = fontShowShare;
    this.fontShowTitle = fontShowTitle;
    this.fontViewPager = fontViewPager;
  }
}
