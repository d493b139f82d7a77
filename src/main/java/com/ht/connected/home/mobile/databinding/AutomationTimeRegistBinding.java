/*
 * Declares the binding for the automation time registration screen. A subclass constructor passes
 * in the back button, container frame and title text, which are kept as final references.
 * setActivity is left abstract, so the concrete binding decides how the activity in mActivity is
 * stored and applied.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.automation_regist.scen.time_regist.AutomationTimeRegistActivity;

public abstract class AutomationTimeRegistBinding extends ViewDataBinding {
    public final ImageButton backButton;

    public final FrameLayout container;

    public final TextView titleText;

    protected AutomationTimeRegistActivity mActivity;

  protected AutomationTimeRegistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, FrameLayout container, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.container = container;
    this.titleText = titleText;
  }

  /**
   * Implementations receive the activity that the layout binds against.
   */
  public abstract void setActivity(AutomationTimeRegistActivity activity);
}
