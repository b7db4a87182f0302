/*
 * Exposes the login screen's views as public final fields set once from the constructor. These are
 * the number and verification inputs, the request-code text, the login button, the agreement
 * selection icon, the policy and agreement texts, and two alternative sign-in icons. Screens can
 * use them directly without looking views up.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView agreementSelect;

  @NonNull
  public final TextView getVerification;

  @NonNull
  public final EditText inputNumber;

  @NonNull
  public final EditText inputVerification;

  @NonNull
  public final ImageView loginBack;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final ImageView loginIcon;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView loginTip;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final LinearLayoutCompat otherType;

  @NonNull
  public final TextView phoneLoginText;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final ImageView qqType;

  @NonNull
  public final TextView serviceAgreement;

  @NonNull
  public final ImageView wechatType;

  /**
   * Parameters arrive in field-name alphabetical order rather than on-screen order, so each view
   * must line up with the right parameter. A swapped pair of same-typed views, such as the two
   * EditTexts or any of the TextViews, still compiles but binds the wrong view.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView agreementSelect, TextView getVerification, EditText inputNumber,
      EditText inputVerification, ImageView loginBack, AppCompatButton loginButton,
      ImageView loginIcon, TextView loginText, TextView loginTip, TextView otherText,
      LinearLayoutCompat otherType, TextView phoneLoginText, TextView privacyPolicy,
      ImageView qqType, TextView serviceAgreement, ImageView wechatType) {
    // _localFieldCount goes to ViewDataBinding unchanged; the mapping subclass passes 0 because
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementSelect = agreementSelect;
    this.getVerification = getVerification;
    this.inputNumber = inputNumber;
    this.inputVerification = inputVerification;
    this.loginBack = loginBack;
    this.loginButton = loginButton;
    this.loginIcon = loginIcon;
    this.loginText = loginText;
    this.loginTip = loginTip;
    this.otherText = otherText;
    this.otherType = otherType;
    this.phoneLoginText = phoneLoginText;
    this.privacyPolicy = privacyPolicy;
    this.qqType = qqType;
    this.serviceAgreement = serviceAgreement;
    this.wechatType = wechatType;
  }
}
