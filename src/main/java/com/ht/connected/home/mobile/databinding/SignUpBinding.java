/*
 * Keeps a back button, content frame and title text from one layout, plus a SignUpActivity
 * reference, which a subclass stores through the abstract setActivity.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.sign_up.SignUpActivity;

public abstract class SignUpBinding extends ViewDataBinding {
  protected SignUpActivity mActivity;
  public final ImageButton backButton;
  public final FrameLayout contentLayout;
  public final TextView titleView;
  /**
   * Views are assigned by position after the base constructor, and because they are final they
   * cannot be replaced later.
   */
  protected SignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, FrameLayout contentLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }
  public abstract void setActivity(SignUpActivity activity);

}
