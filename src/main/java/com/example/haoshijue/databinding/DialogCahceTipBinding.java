/*
 * Holds final references to a dialog's two buttons and two text views, each assigned once after
 * the ViewDataBinding constructor runs.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCahceTipBinding extends ViewDataBinding {
  /**
   * cacheCancel and cacheConfirm share a type, so swapping them compiles but changes which button
   * each field names.
   */
  public DialogCahceTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cacheCancel, AppCompatButton cacheConfirm, TextView cacheTip,
      TextView cacheTipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cacheCancel = cacheCancel;
    this.cacheConfirm = cacheConfirm;
    this.cacheTip = cacheTip;
    this.cacheTipTitle = cacheTipTitle;
  }

  public final AppCompatButton cacheCancel;

  public final AppCompatButton cacheConfirm;

  public final TextView cacheTip;

  public final TextView cacheTipTitle;
}
