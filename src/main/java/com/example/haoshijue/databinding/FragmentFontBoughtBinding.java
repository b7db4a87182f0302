/*
 * Holds references to four views of the fragment_font_bought layout: a RecyclerView, an
 * AppCompatButton, an ImageView and a LinearLayoutCompat. It inflates that layout through
 * ViewDataBinding.inflateInternal. A subclass such as FragmentFontBoughtBindingImpl supplies the
 * views to the constructor, and callers then use the public fields directly.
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

public abstract class FragmentFontBoughtBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView boughtRecycle;

  @NonNull
  public final AppCompatButton goOnStroll;

  @NonNull
  public final ImageView grayIcon;

  @NonNull
  public final LinearLayoutCompat noBuyLayout;

  /**
   * Arguments arrive in field order; the subclass takes each one from its bindings array by slot
   * index.
   */
  public FragmentFontBoughtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView boughtRecycle, AppCompatButton goOnStroll, ImageView grayIcon,
      LinearLayoutCompat noBuyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boughtRecycle = boughtRecycle;
    this.goOnStroll = goOnStroll;
    this.grayIcon = grayIcon;
    this.noBuyLayout = noBuyLayout;
  }

  @NonNull
  public static FragmentFontBoughtBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFontBoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentFontBoughtBinding>inflateInternal(inflater, R.layout.fragment_font_bought, null, false, component);
  }
}
