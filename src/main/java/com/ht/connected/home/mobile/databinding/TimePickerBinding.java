/*
 * Binds a layout with cancel and confirm buttons, a title and a TimePickerView inside a
 * RelativeLayout, with a WheelTimePickerDialog variable set through the abstract setViewModel.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.view.TimePickerView;
import com.ht.connected.home.mobile.dialog.WheelTimePickerDialog;

public abstract class TimePickerBinding extends ViewDataBinding {
  public final Button cancelButton;

  public final Button confirmButton;

  public final RelativeLayout pickerLayout;

  /**
   * The only field of a custom view type, so any picker-specific calls go through TimePickerView's
   * own methods rather than a platform widget.
   */
  public final TimePickerView timePicker;

  public final TextView titleView;

  protected WheelTimePickerDialog mViewModel;

  protected TimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton, RelativeLayout pickerLayout,
      TimePickerView timePicker, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.pickerLayout = pickerLayout;
    this.timePicker = timePicker;
    this.titleView = titleView;
  }

  public abstract void setViewModel(WheelTimePickerDialog viewModel);
}
