/*
 * Holds final references to the back button, content frame, title and a plain View named divider
 * of one screen layout, with a MyHomeAddActivity variable set through the abstract setActivity.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.my_home_add.MyHomeAddActivity;

public abstract class MyHomeAddBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final FrameLayout contentFrame;

  public final TextView titleView;

  /**
   * Typed as View and not a subclass, so only base View operations are available through it
   * without a cast.
   */
  public final View divider;

  protected MyHomeAddActivity mActivity;

  protected MyHomeAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, FrameLayout contentFrame, TextView titleView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contentFrame = contentFrame;
    this.titleView = titleView;
    this.divider = divider;
  }

  public abstract void setActivity(MyHomeAddActivity activity);
}
