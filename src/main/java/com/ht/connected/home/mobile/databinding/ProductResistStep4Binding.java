/*
 * Holds an icon, a LinearLayout and eight TextViews from one layout, together with a
 * ProductSelectDeviceFragment kept in mViewModel and supplied through the abstract setViewModel.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.product_resist.step.step4.ProductSelectDeviceFragment;

public abstract class ProductResistStep4Binding extends ViewDataBinding {
  /**
   * The field is typed as the fragment even though it is named mViewModel.
   */
  protected ProductSelectDeviceFragment mViewModel;
  public final ImageView icon;
  public final LinearLayout contentLayout;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView statusText;
  public final TextView hintText;
  public final TextView detailText;
  public final TextView actionText;
  public final TextView footerText;
  public final TextView counterText;
  /**
   * After the icon and the layout come eight TextView parameters in a row. Because they share a
   * type the compiler cannot catch a misordered argument, and each field simply receives whatever
   * view sits at its position.
   */
  protected ProductResistStep4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout contentLayout, TextView titleText, TextView subtitleText,
      TextView statusText, TextView hintText, TextView detailText, TextView actionText,
      TextView footerText, TextView counterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.hintText = hintText;
    this.detailText = detailText;
    this.actionText = actionText;
    this.footerText = footerText;
    this.counterText = counterText;
  }
  public abstract void setViewModel(ProductSelectDeviceFragment viewmodel);

}
