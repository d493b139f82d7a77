/*
 * Keeps fixed references to a screen's back button, content frame and title text, plus an activity
 * reference whose storage and use a concrete subclass supplies through setActivity.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist.AutomationIrRegistActivity;

public abstract class AutomationIrRegistBinding extends ViewDataBinding {
  protected AutomationIrRegistActivity mActivity;
  public final ImageButton backButton;
  public final FrameLayout contentLayout;
  public final TextView titleView;
  /**
   * The base constructor runs first and the views are then taken by position, so swapping two
   * arguments of the same type still compiles but wires the wrong view.
   */
  protected AutomationIrRegistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, FrameLayout contentLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }
  public abstract void setActivity(AutomationIrRegistActivity activity);

}
