package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.RoomsAddActivity;

/**
 * Holds the views of the room-adding screen layout, including a divider typed as a plain View.
 */
public abstract class RoomsAddBinding extends ViewDataBinding {
  protected RoomsAddActivity mActivity;
  public final ImageButton backButton;
  public final FrameLayout contentLayout;
  public final TextView titleView;
  public final View divider;
  /**
   * Arguments map one to one onto the final fields in the same order.
   */
  protected RoomsAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, FrameLayout contentLayout, TextView titleView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.divider = divider;
  }
  /**
   * mActivity is protected so the concrete binding can keep the value passed here.
   */
  public abstract void setActivity(RoomsAddActivity activity);

}
