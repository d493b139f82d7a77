/*
 * Keeps cancel and confirm buttons, a picker container, a RecyclerView, a title and a
 * ValuePickerView from one layout, with a RadioValuePickerDialog held as mViewModel and set by a
 * subclass through setViewModel.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.view.ValuePickerView;
import com.ht.connected.home.mobile.dialog.RadioValuePickerDialog;

public abstract class ValuePickerBinding extends ViewDataBinding {
  protected RadioValuePickerDialog mViewModel;
  public final Button cancelButton;
  public final Button confirmButton;
  public final RelativeLayout pickerLayout;
  public final RecyclerView recyclerView;
  public final TextView titleView;
  public final ValuePickerView valuePicker;
  /**
   * Every parameter except the two Buttons has a distinct type, so only cancelButton and
   * confirmButton can be swapped unnoticed at the call site.
   */
  protected ValuePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton, RelativeLayout pickerLayout,
      RecyclerView recyclerView, TextView titleView, ValuePickerView valuePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.pickerLayout = pickerLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.valuePicker = valuePicker;
  }
  public abstract void setViewModel(RadioValuePickerDialog viewmodel);

}
