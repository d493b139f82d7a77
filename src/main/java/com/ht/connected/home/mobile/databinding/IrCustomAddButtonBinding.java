/*
 * Keeps a close button, content frame and title text from one layout, plus an
 * IrCustomAddButtonActivity reference whose storage a subclass provides through setActivity.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.ir_remote_custom.add_button.IrCustomAddButtonActivity;

public abstract class IrCustomAddButtonBinding extends ViewDataBinding {
  protected IrCustomAddButtonActivity mActivity;
  public final ImageButton closeButton;
  public final FrameLayout contentLayout;
  public final TextView titleView;
  /**
   * Fields are set only after the base constructor returns and stay final, so replacing a view
   * later means building a new binding.
   */
  protected IrCustomAddButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, FrameLayout contentLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }
  public abstract void setActivity(IrCustomAddButtonActivity activity);

}
