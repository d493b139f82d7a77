/*
 * Declares the views of the visit registration screen: an input field, a frame, two icons, a
 * button row and four text views for the title, subtitle, date and time. The bound model is a
 * RegistVisitFragment that subclasses receive through setPresentationModel.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.convenience.scene.regist_visit.RegistVisitFragment;

public abstract class RegistVisitBinding extends ViewDataBinding {
  public final TextView dateText;

  public final LinearLayout buttonRow;

  public final EditText inputEdit;

  public final FrameLayout frame;

  public final ImageView leftIcon;

  public final TextView subtitleText;

  public final TextView timeText;

  /**
   * The fragment bound as the presentation model, kept protected so subclasses can use it.
   */
  protected RegistVisitFragment model;

  public final ImageView rightIcon;

  public final TextView titleText;

  /**
   * The parameters start with the input, frame and icons and end with the four text views, which
   * differs from the order of the field declarations, so callers must follow the parameter order.
   */
  protected RegistVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputEdit, FrameLayout frame, ImageView leftIcon, ImageView rightIcon,
      LinearLayout buttonRow, TextView titleText, TextView subtitleText, TextView dateText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.frame = frame;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.buttonRow = buttonRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.timeText = timeText;
  }

  /**
   * Subclasses implement storing the fragment and rebinding the views that depend on it.
   */
  public abstract void setPresentationModel(RegistVisitFragment model);
}
