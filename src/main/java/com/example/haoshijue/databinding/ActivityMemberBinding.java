/*
 * Holds the membership screen's views as public final fields. These include the title bar with a
 * back icon and a user info area with icon, name, sign and login text. They also include tip
 * texts, a RecyclerView, pay-type rows with select and unselect icons, the open button and the
 * privacy text. A subclass maps each view from the inflated layout and passes it once through the
 * constructor.
 */
package com.example.haoshijue.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMemberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alipayLayout;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final AppCompatImageView memberBack;

  @NonNull
  public final ConstraintLayout memberOpen;

  @NonNull
  public final LinearLayoutCompat memberPayType;

  @NonNull
  public final TextView memberPrivacy;

  @NonNull
  public final RecyclerView memberRecycle;

  @NonNull
  public final ImageView memberSign;

  @NonNull
  public final TextView memberState;

  @NonNull
  public final TextView memberTip;

  @NonNull
  public final ImageView memberTipBack;

  @NonNull
  public final ConstraintLayout memberTitle;

  @NonNull
  public final AppCompatButton openButton;

  @NonNull
  public final ImageView paySelectIcon;

  @NonNull
  public final ImageView payUnselectIcon;

  @NonNull
  public final LinearLayoutCompat privacyLayout;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final ConstraintLayout userInfo;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ConstraintLayout wechatPayLayout;

  /**
   * The twenty parameters follow field-name alphabetical order, and many share a type. There are
   * five ConstraintLayouts, five ImageViews, five TextViews and two LinearLayoutCompats. The
   * compiler cannot catch a swap within a type, for example paySelectIcon and payUnselectIcon
   * exchanged.
   */
  public ActivityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alipayLayout, TextView loginText, AppCompatImageView memberBack,
      ConstraintLayout memberOpen, LinearLayoutCompat memberPayType, TextView memberPrivacy,
      RecyclerView memberRecycle, ImageView memberSign, TextView memberState, TextView memberTip,
      ImageView memberTipBack, ConstraintLayout memberTitle, AppCompatButton openButton,
      ImageView paySelectIcon, ImageView payUnselectIcon, LinearLayoutCompat privacyLayout,
      ImageView userIcon, ConstraintLayout userInfo, TextView userName,
      ConstraintLayout wechatPayLayout) {
    // _localFieldCount is forwarded to ViewDataBinding unchanged; the mapping subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayLayout = alipayLayout;
    this.loginText = loginText;
    this.memberBack = memberBack;
    this.memberOpen = memberOpen;
    this.memberPayType = memberPayType;
    this.memberPrivacy = memberPrivacy;
    this.memberRecycle = memberRecycle;
    this.memberSign = memberSign;
    this.memberState = memberState;
    this.memberTip = memberTip;
    this.memberTipBack = memberTipBack;
    this.memberTitle = memberTitle;
    this.openButton = openButton;
    this.paySelectIcon = paySelectIcon;
    this.payUnselectIcon = payUnselectIcon;
    this.privacyLayout = privacyLayout;
    this.userIcon = userIcon;
    this.userInfo = userInfo;
    this.userName = userName;
    this.wechatPayLayout = wechatPayLayout;
  }
}
