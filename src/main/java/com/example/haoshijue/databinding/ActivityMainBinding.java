/*
 * Holds the main screen's views as public final fields filled once by the constructor. These are a
 * ViewPager and a RadioGroup with three RadioButtons (theme, font, more). They also include a
 * member prompt layout with its background, close and crown images and a limit layout.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView crownWhite;

  @NonNull
  public final RadioButton fontMenu;

  @NonNull
  public final RadioGroup groupButton;

  @NonNull
  public final ImageView intoMemberBackground;

  @NonNull
  public final ConstraintLayout intoMemberLayout;

  @NonNull
  public final ViewPager mainViewpager;

  @NonNull
  public final ImageView memberClose;

  @NonNull
  public final LinearLayoutCompat memberLimitLayout;

  @NonNull
  public final RadioButton moreMenu;

  @NonNull
  public final RadioButton themeMenu;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView crownWhite, RadioButton fontMenu, RadioGroup groupButton,
      ImageView intoMemberBackground, ConstraintLayout intoMemberLayout, ViewPager mainViewpager,
      ImageView memberClose, LinearLayoutCompat memberLimitLayout, RadioButton moreMenu,
      RadioButton themeMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crownWhite = crownWhite;
    this.fontMenu = fontMenu;
    this.groupButton = groupButton;
    this.intoMemberBackground = intoMemberBackground;
    this.intoMemberLayout = intoMemberLayout;
    this.mainViewpager = mainViewpager;
    this.memberClose = memberClose;
    this.memberLimitLayout = memberLimitLayout;
    this.moreMenu = moreMenu;
    this.themeMenu = themeMenu;
  }
}
