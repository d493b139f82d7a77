/*
 * Holds an input field, an icon, a container and three text views from one layout, together with a
 * FindPasswordFragment kept in the field named mViewModel, which a subclass assigns through
 * setViewModel.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.find_password.FindPasswordFragment;

public abstract class FindPasswordBinding extends ViewDataBinding {
  protected FindPasswordFragment mViewModel;
  public final EditText inputText;
  public final ImageView icon;
  public final RelativeLayout layout;
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView actionView;
  /**
   * The title, subtitle and action views are consecutive TextView parameters, so the compiler
   * cannot catch a misordered argument and each field takes whatever view sits at its position.
   */
  protected FindPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputText, ImageView icon, RelativeLayout layout, TextView titleView,
      TextView subtitleView, TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.icon = icon;
    this.layout = layout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionView = actionView;
  }
  public abstract void setViewModel(FindPasswordFragment viewmodel);

}
