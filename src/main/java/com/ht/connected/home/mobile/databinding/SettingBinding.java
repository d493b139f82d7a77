/*
 * Binds a back button, a content frame and a title view, and carries a SettingActivity variable
 * that a concrete subclass receives through setActivity; the view fields match
 * AutomationDeviceThenDetailBinding, and only the variable's type differs.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.setting.SettingActivity;

public abstract class SettingBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final FrameLayout contentFrame;

  public final TextView titleView;

  protected SettingActivity mActivity;

  protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, FrameLayout contentFrame, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contentFrame = contentFrame;
    this.titleView = titleView;
  }

  public abstract void setActivity(SettingActivity activity);
}
