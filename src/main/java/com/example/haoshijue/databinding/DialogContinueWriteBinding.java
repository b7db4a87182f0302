/*
 * Holds final references to a dialog's two text views and two buttons, each stored once after the
 * ViewDataBinding constructor runs.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class DialogContinueWriteBinding extends ViewDataBinding {
  /**
   * continueWrite and createAgain are both AppCompatButton, so callers must pass them in this
   * order; a swap would still compile.
   */
  public DialogContinueWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView continueText, TextView continueTip, AppCompatButton continueWrite,
      AppCompatButton createAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueText = continueText;
    this.continueTip = continueTip;
    this.continueWrite = continueWrite;
    this.createAgain = createAgain;
  }

  public final TextView continueText;

  public final TextView continueTip;

  public final AppCompatButton continueWrite;

  public final AppCompatButton createAgain;
}
