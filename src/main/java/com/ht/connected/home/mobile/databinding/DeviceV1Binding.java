/*
 * Keeps fixed references to a screen's menu, add and settings buttons, content frame and title
 * text, plus a DeviceV1Activity reference that a concrete subclass stores and applies through
 * setActivity.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.device.DeviceV1Activity;

public abstract class DeviceV1Binding extends ViewDataBinding {
  protected DeviceV1Activity mActivity;
  public final ImageButton menuButton;
  public final FrameLayout contentLayout;
  public final ImageButton addButton;
  public final ImageButton settingsButton;
  public final TextView titleView;
  /**
   * Three ImageButton parameters share a type, so menuButton, addButton and settingsButton can be
   * swapped at the call site without a compile error; the base constructor runs before any field
   * is set.
   */
  protected DeviceV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton menuButton, FrameLayout contentLayout, ImageButton addButton,
      ImageButton settingsButton, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuButton = menuButton;
    this.contentLayout = contentLayout;
    this.addButton = addButton;
    this.settingsButton = settingsButton;
    this.titleView = titleView;
  }
  public abstract void setActivity(DeviceV1Activity activity);

}
