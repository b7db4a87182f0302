/*
 * Holds final references to the ten views of a wallpaper display layout, including a ViewPager and
 * three buttons, for direct field access. A concrete subclass finds the views and passes them to
 * the constructor, which calls ViewDataBinding first and then stores each one.
 */
package com.example.haoshijue.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityWallpaperBinding extends ViewDataBinding {
  /**
   * Three AppCompatButton parameters share a type, so freeButton, memberButton and openMember must
   * arrive in exactly this order. A swap compiles but binds the wrong button.
   */
  public ActivityWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton freeButton, AppCompatButton memberButton, ConstraintLayout memberLayout,
      ConstraintLayout noMemberLayout, AppCompatButton openMember,
      ConstraintLayout openMemberLayout, AppCompatImageView wallpaperShowBack,
      AppCompatImageView wallpaperShowShare, ConstraintLayout wallpaperShowTitle,
      ViewPager wallpaperViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeButton = freeButton;
    this.memberButton = memberButton;
    this.memberLayout = memberLayout;
    this.noMemberLayout = noMemberLayout;
    this.openMember = openMember;
    this.openMemberLayout = openMemberLayout;
    this.wallpaperShowBack = wallpaperShowBack;
    this.wallpaperShowShare = wallpaperShowShare;
    this.wallpaperShowTitle = wallpaperShowTitle;
    this.wallpaperViewPager = wallpaperViewPager;
  }

  /**
   * Fields are public and final: each is assigned once here and never replaced.
   */
  public final AppCompatButton freeButton;

  public final AppCompatButton memberButton;

  public final ConstraintLayout memberLayout;

  public final ConstraintLayout noMemberLayout;

  public final AppCompatButton openMember;

  public final ConstraintLayout openMemberLayout;

  public final AppCompatImageView wallpaperShowBack;

  public final AppCompatImageView wallpaperShowShare;

  public final ConstraintLayout wallpaperShowTitle;

  public final ViewPager wallpaperViewPager;
}
