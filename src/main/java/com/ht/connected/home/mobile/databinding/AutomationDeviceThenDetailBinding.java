/*
 * Keeps final references to a back button, a content frame and a title view of one screen layout,
 * plus a protected AutomationDeviceThenDetailActivity variable that is supplied only through the
 * abstract setActivity.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.automation_regist.scen.device_then_detail.AutomationDeviceThenDetailActivity;

public abstract class AutomationDeviceThenDetailBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final FrameLayout contentFrame;

  public final TextView titleView;

  protected AutomationDeviceThenDetailActivity mActivity;

  protected AutomationDeviceThenDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, FrameLayout contentFrame, TextView titleView) {
    // The three views are stored only after the superclass constructor returns, and none of them
    // is checked for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contentFrame = contentFrame;
    this.titleView = titleView;
  }

  public abstract void setActivity(AutomationDeviceThenDetailActivity activity);
}
