package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.product_resist.HomewayRegistFragment;

/**
 * Holds the views of the product registration screen: eight icons arranged in three rows, plus
 * title texts and a fragment container.
 */
public abstract class ProductResistBinding extends ViewDataBinding {
  protected HomewayRegistFragment mViewModel;
  public final FrameLayout container;
  public final View divider;
  public final ImageView iconOne;
  public final ImageView iconTwo;
  public final ImageView iconThree;
  public final ImageView iconFour;
  public final ImageView iconFive;
  public final ImageView iconSix;
  public final ImageView iconSeven;
  public final ImageView iconEight;
  public final LinearLayout firstLayout;
  public final LinearLayout secondLayout;
  public final LinearLayout thirdLayout;
  public final RelativeLayout rootLayout;
  public final TextView titleText;
  public final TextView subtitleText;
  /**
   * The eight ImageViews and three LinearLayouts each share a type, so the compiler cannot catch a
   * misordered argument. Keep callers in step with this order.
   */
  protected ProductResistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, View divider, ImageView iconOne, ImageView iconTwo,
      ImageView iconThree, ImageView iconFour, ImageView iconFive, ImageView iconSix,
      ImageView iconSeven, ImageView iconEight, LinearLayout firstLayout,
      LinearLayout secondLayout, LinearLayout thirdLayout, RelativeLayout rootLayout,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
    this.iconEight = iconEight;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
  /**
   * mViewModel is protected so the concrete binding can keep the value passed here.
   */
  public abstract void setViewModel(HomewayRegistFragment viewmodel);

}
