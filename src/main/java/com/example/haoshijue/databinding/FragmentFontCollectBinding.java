/*
 * Holds references to four views of the fragment_font_collect layout: a RecyclerView, an
 * AppCompatButton, an ImageView and a LinearLayoutCompat. It inflates that layout through
 * ViewDataBinding.inflateInternal. A subclass such as FragmentFontCollectBindingImpl finds the
 * views and passes them to the constructor, and callers then use the public fields directly.
 */
package com.example.haoshijue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hengku.goodvision.R;

public abstract class FragmentFontCollectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView collectRecycle;

  @NonNull
  public final AppCompatButton goOnStroll;

  @NonNull
  public final ImageView grayIcon;

  @NonNull
  public final LinearLayoutCompat noCollectLayout;

  /**
   * Arguments come in field order; the subclass takes each one from its bindings array by slot
   * number.
   */
  public FragmentFontCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView collectRecycle, AppCompatButton goOnStroll, ImageView grayIcon,
      LinearLayoutCompat noCollectLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectRecycle = collectRecycle;
    this.goOnStroll = goOnStroll;
    this.grayIcon = grayIcon;
    this.noCollectLayout = noCollectLayout;
  }

  @NonNull
  public static FragmentFontCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFontCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToParent false return a detached root, which the caller must add to
    // a container through getRoot().
    return ViewDataBinding.<FragmentFontCollectBinding>inflateInternal(inflater, R.layout.fragment_font_collect, null, false, component);
  }
}
