/*
 * Holds final references to twenty-three views of a wallpaper setting layout. These include a
 * title bar, several ConstraintLayout sections, a FrameLayout, and three parallel sets of
 * background image, circle image, count text and name text numbered 1 to 3. A concrete subclass
 * finds the views and passes them to the constructor, which calls ViewDataBinding first and then
 * stores each one.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWallpaperSettingBinding extends ViewDataBinding {
  /**
   * Parameters run alphabetically, so each numbered set is split across the list. The eight
   * ImageView and six TextView parameters are the easiest to misorder, because a swap among them
   * still compiles.
   */
  public ActivityWallpaperSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout course, ConstraintLayout installLayout,
      ConstraintLayout restTypeLayout, ConstraintLayout saveModuleLayout,
      ConstraintLayout settingWallpaperLayout, ImageView typeBackground1, ImageView typeBackground2,
      ImageView typeBackground3, ImageView typeCircle1, ImageView typeCircle2, ImageView typeCircle3,
      TextView typeCount1, TextView typeCount2, TextView typeCount3, FrameLayout typeFrameLayout,
      TextView typeName1, TextView typeName2, TextView typeName3,
      AppCompatImageView wallpaperBack, AppCompatImageView wallpaperSettingShare,
      ConstraintLayout wallpaperSettingTitle, ImageView wenhao, ImageView whiteBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.course = course;
    this.installLayout = installLayout;
    this.restTypeLayout = restTypeLayout;
    this.saveModuleLayout = saveModuleLayout;
    this.settingWallpaperLayout = settingWallpaperLayout;
    this.typeBackground1 = typeBackground1;
    this.typeBackground2 = typeBackground2;
    this.typeBackground3 = typeBackground3;
    this.typeCircle1 = typeCircle1;
    this.typeCircle2 = typeCircle2;
    this.typeCircle3 = typeCircle3;
    this.typeCount1 = typeCount1;
    this.typeCount2 = typeCount2;
    this.typeCount3 = typeCount3;
    this.typeFrameLayout = typeFrameLayout;
    this.typeName1 = typeName1;
    this.typeName2 = typeName2;
    this.typeName3 = typeName3;
    this.wallpaperBack = wallpaperBack;
    this.wallpaperSettingShare = wallpaperSettingShare;
    this.wallpaperSettingTitle = wallpaperSettingTitle;
    this.wenhao = wenhao;
    this.whiteBackground = whiteBackground;
  }

  /**
   * Fields are public and final and are assigned once in the constructor. A null argument stays
   * null.
   */
  public final ConstraintLayout course;

  public final ConstraintLayout installLayout;

  public final ConstraintLayout restTypeLayout;

  public final ConstraintLayout saveModuleLayout;

  public final ConstraintLayout settingWallpaperLayout;

  /**
   * Fields that share a digit are grouped only by name here. The subclass's slot table orders them
   * differently: set 3 takes its slots before set 2.
   */
  public final ImageView typeBackground1;

  public final ImageView typeBackground2;

  public final ImageView typeBackground3;

  public final ImageView typeCircle1;

  public final ImageView typeCircle2;

  public final ImageView typeCircle3;

  public final TextView typeCount1;

  public final TextView typeCount2;

  public final TextView typeCount3;

  public final FrameLayout typeFrameLayout;

  public final TextView typeName1;

  public final TextView typeName2;

  public final TextView typeName3;

  public final AppCompatImageView wallpaperBack;

  public final AppCompatImageView wallpaperSettingShare;

  public final ConstraintLayout wallpaperSettingTitle;

  public final ImageView wenhao;

  public final ImageView whiteBackground;
}
