/*
 * Collects a FrameLayout container, a divider, eight step-dot images, the row that holds them, and
 * the previous and next controls, with a HomewayRegistFragment held in mViewModel and set by a
 * subclass through setViewModel. There is one field per dot, so showing more than eight steps
 * needs a new field and a new constructor parameter.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.product_resist.HomewayRegistFragment;

public abstract class ProductResistBinding extends ViewDataBinding {
  protected HomewayRegistFragment mViewModel;
  public final FrameLayout container;
  public final View viewDivider;
  /**
   * The dots are separate fields rather than an array, so code that walks them by index has to
   * name all eight.
   */
  public final ImageView ivStepDot1;
  public final ImageView ivStepDot2;
  public final ImageView ivStepDot3;
  public final ImageView ivStepDot4;
  public final ImageView ivStepDot5;
  public final ImageView ivStepDot6;
  public final ImageView ivStepDot7;
  public final ImageView ivStepDot8;
  public final LinearLayout llNext;
  public final LinearLayout llStepPoint;
  public final LinearLayout llPre;
  public final RelativeLayout llStepButtons;
  public final TextView tvNext;
  public final TextView tvPre;
  /**
   * The eight ImageView parameters are consecutive and share a type, so ivStepDot1 to ivStepDot8
   * must arrive in that order or the wrong dot is wired.
   */
  protected ProductResistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, View viewDivider, ImageView ivStepDot1, ImageView ivStepDot2,
      ImageView ivStepDot3, ImageView ivStepDot4, ImageView ivStepDot5, ImageView ivStepDot6,
      ImageView ivStepDot7, ImageView ivStepDot8, LinearLayout llNext,
      LinearLayout llStepPoint, LinearLayout llPre, RelativeLayout llStepButtons,
      TextView tvNext, TextView tvPre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.viewDivider = viewDivider;
    this.ivStepDot1 = ivStepDot1;
    this.ivStepDot2 = ivStepDot2;
    this.ivStepDot3 = ivStepDot3;
    this.ivStepDot4 = ivStepDot4;
    this.ivStepDot5 = ivStepDot5;
    this.ivStepDot6 = ivStepDot6;
    this.ivStepDot7 = ivStepDot7;
    this.ivStepDot8 = ivStepDot8;
    this.llNext = llNext;
    this.llStepPoint = llStepPoint;
    this.llPre = llPre;
    this.llStepButtons = llStepButtons;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
  }
  public abstract void setViewModel(HomewayRegistFragment viewmodel);

}
