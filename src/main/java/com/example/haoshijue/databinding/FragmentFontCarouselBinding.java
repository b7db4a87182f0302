/*
 * Holds references to thirty-five views of the fragment_font_carousel layout and inflates that
 * layout through ViewDataBinding.inflateInternal. They are 14 ConstraintLayouts, 12 TextViews and
 * 5 ImageViews, plus one each of XBanner, RecyclerView, AppCompatButton and plain View. A subclass
 * such as FragmentFontCarouselBindingImpl locates every view once and passes it to the
 * constructor, after which callers use the public final fields instead of findViewById. The class
 * itself sets no text, images, adapters or listeners.
 */
package com.example.haoshijue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hengku.goodvision.R;
import com.stx.xhb.androidx.XBanner;

public abstract class FragmentFontCarouselBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adFreeLayout;

  @NonNull
  public final ConstraintLayout adLayout;

  @NonNull
  public final ConstraintLayout adLayoutSelect;

  @NonNull
  public final ConstraintLayout adMemberLayout;

  /**
   * An ImageView, not a container, despite the field name.
   */
  @NonNull
  public final ImageView adShowLayout;

  @NonNull
  public final TextView adText;

  @NonNull
  public final ConstraintLayout alipayLayout;

  /**
   * An ImageView, not a Button, so clicks need a listener set on it like on any view.
   */
  @NonNull
  public final ImageView diyButton;

  @NonNull
  public final TextView diyText;

  @NonNull
  public final TextView downloadFont;

  /**
   * Banner widget from the imported XBanner library; this class only holds the reference and
   * configures nothing on it.
   */
  @NonNull
  public final XBanner fontCarouselBanner;

  @NonNull
  public final TextView fontCurrentPrice;

  @NonNull
  public final TextView fontLikeCount;

  @NonNull
  public final ImageView fontLikeIcon;

  @NonNull
  public final TextView fontName;

  @NonNull
  public final TextView fontOriginalPrice;

  @NonNull
  public final TextView fontTitle;

  @NonNull
  public final TextView immediateUseText;

  @NonNull
  public final TextView infuseText;

  @NonNull
  public final ConstraintLayout jurisdictionLayout;

  @NonNull
  public final ConstraintLayout memberLayout;

  @NonNull
  public final TextView moneyCount;

  @NonNull
  public final ConstraintLayout moneyFreeLayout;

  @NonNull
  public final ConstraintLayout moneyLayout;

  @NonNull
  public final AppCompatButton normalButton;

  @NonNull
  public final ConstraintLayout normalLayout;

  @NonNull
  public final ConstraintLayout originalPriceLayout;

  @NonNull
  public final ConstraintLayout payLayout;

  @NonNull
  public final ConstraintLayout payLayoutSelect;

  @NonNull
  public final ImageView paySelectIcon;

  @NonNull
  public final ImageView payUnselectIcon;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View priceLine;

  @NonNull
  public final TextView recommend;

  /**
   * No adapter or layout manager is set here; the field only holds the view.
   */
  @NonNull
  public final RecyclerView similarityFontRecycle;

  @NonNull
  public final ConstraintLayout wechatPayLayout;

  /**
   * The 35 view parameters follow the field order, which is alphabetical by name. The subclass
   * reorders its slot-numbered array into this order, so adFreeLayout, the first view argument,
   * comes from slot 22 there. Adding or removing a view means changing this list, the field list
   * and the subclass call together.
   */
  public FragmentFontCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adFreeLayout, ConstraintLayout adLayout, ConstraintLayout adLayoutSelect,
      ConstraintLayout adMemberLayout, ImageView adShowLayout, TextView adText,
      ConstraintLayout alipayLayout, ImageView diyButton, TextView diyText, TextView downloadFont,
      XBanner fontCarouselBanner, TextView fontCurrentPrice, TextView fontLikeCount,
      ImageView fontLikeIcon, TextView fontName, TextView fontOriginalPrice, TextView fontTitle,
      TextView immediateUseText, TextView infuseText, ConstraintLayout jurisdictionLayout,
      ConstraintLayout memberLayout, TextView moneyCount, ConstraintLayout moneyFreeLayout,
      ConstraintLayout moneyLayout, AppCompatButton normalButton, ConstraintLayout normalLayout,
      ConstraintLayout originalPriceLayout, ConstraintLayout payLayout,
      ConstraintLayout payLayoutSelect, ImageView paySelectIcon, ImageView payUnselectIcon,
      View priceLine, TextView recommend, RecyclerView similarityFontRecycle,
      ConstraintLayout wechatPayLayout) {
    // Passes the local field count to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adFreeLayout = adFreeLayout;
    this.adLayout = adLayout;
    this.adLayoutSelect = adLayoutSelect;
    this.adMemberLayout = adMemberLayout;
    this.adShowLayout = adShowLayout;
    this.adText = adText;
    this.alipayLayout = alipayLayout;
    this.diyButton = diyButton;
    this.diyText = diyText;
    this.downloadFont = downloadFont;
    this.fontCarouselBanner = fontCarouselBanner;
    this.fontCurrentPrice = fontCurrentPrice;
    this.fontLikeCount = fontLikeCount;
    this.fontLikeIcon = fontLikeIcon;
    this.fontName = fontName;
    this.fontOriginalPrice = fontOriginalPrice;
    this.fontTitle = fontTitle;
    this.immediateUseText = immediateUseText;
    this.infuseText = infuseText;
    this.jurisdictionLayout = jurisdictionLayout;
    this.memberLayout = memberLayout;
    this.moneyCount = moneyCount;
    this.moneyFreeLayout = moneyFreeLayout;
    this.moneyLayout = moneyLayout;
    this.normalButton = normalButton;
    this.normalLayout = normalLayout;
    this.originalPriceLayout = originalPriceLayout;
    this.payLayout = payLayout;
    this.payLayoutSelect = payLayoutSelect;
    this.paySelectIcon = paySelectIcon;
    this.payUnselectIcon = payUnselectIcon;
    this.priceLine = priceLine;
    this.recommend = recommend;
    this.similarityFontRecycle = similarityFontRecycle;
    this.wechatPayLayout = wechatPayLayout;
  }

  @NonNull
  public static FragmentFontCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called earlier.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFontCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false. The returned root is therefore
    // detached, and its layout_ attributes are not applied against a container until the caller
    // adds getRoot() to one.
    return ViewDataBinding.<FragmentFontCarouselBinding>inflateInternal(inflater, R.layout.fragment_font_carousel, null, false, component);
  }
}
