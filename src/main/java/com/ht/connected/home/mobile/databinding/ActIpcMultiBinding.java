/*
 * Base class for a screen with back, add and menu image buttons, a content frame, a toolbar layout
 * and a title view. A subclass such as ActIpcMultiBindingImpl maps the inflated layout and passes
 * the views to the constructor. It also implements setActivity, which stores the IpcMultiActivity
 * and schedules the rebind that wires the listeners.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.IpcMultiActivity;

/**
 * Holds the views of one layout, all final and set once at construction. mActivity has no
 * initializer, so it starts null until a subclass assigns it.
 */
public abstract class ActIpcMultiBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final FrameLayout contentFrame;

  public final ImageButton addButton;

  public final ImageButton menuButton;

  public final RelativeLayout toolbarLayout;

  public final TextView titleView;

  protected IpcMultiActivity mActivity;

  /**
   * Three ImageButton arguments share a type. Swapping two still compiles but puts the wrong
   * button in a field, so the order must match the subclass's super call.
   */
  protected ActIpcMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, FrameLayout contentFrame, ImageButton addButton,
      ImageButton menuButton, RelativeLayout toolbarLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contentFrame = contentFrame;
    this.addButton = addButton;
    this.menuButton = menuButton;
    this.toolbarLayout = toolbarLayout;
    this.titleView = titleView;
  }

  /**
   * The implementation decides how the activity is used. This base class never reads mActivity
   * itself.
   */
  public abstract void setActivity(IpcMultiActivity activity);
}
