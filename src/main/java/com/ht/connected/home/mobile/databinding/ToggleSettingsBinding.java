/*
 * Binds a settings layout of five rows, four toggle buttons with matching labels, a version label
 * and a save button, and carries one SecurityModeDialog variable set through the abstract
 * setViewModel. The constructor first hands the binding component, root and tracked-field count to
 * ViewDataBinding, then stores all fifteen views in final fields.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.dialog.SecurityModeDialog;

public abstract class ToggleSettingsBinding extends ViewDataBinding {
  public final Button saveButton;

  public final LinearLayout wifiRow;

  public final LinearLayout pushRow;

  public final LinearLayout soundRow;

  public final LinearLayout vibrationRow;

  /**
   * Unlike the wifi, push, sound and vibration rows, autoRow has no toggle or label field of its
   * own, so anything inside it has to be reached through this row reference.
   */
  public final LinearLayout autoRow;

  public final ToggleButton wifiToggle;

  public final ToggleButton pushToggle;

  public final ToggleButton soundToggle;

  public final ToggleButton vibrationToggle;

  public final TextView wifiLabel;

  public final TextView pushLabel;

  public final TextView soundLabel;

  public final TextView vibrationLabel;

  public final TextView versionLabel;

  /**
   * Starts as null and is only filled by a concrete subclass's setViewModel, since the setter is
   * abstract here.
   */
  protected SecurityModeDialog mViewModel;

  protected ToggleSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, LinearLayout wifiRow, LinearLayout pushRow, LinearLayout soundRow,
      LinearLayout vibrationRow, LinearLayout autoRow, ToggleButton wifiToggle,
      ToggleButton pushToggle, ToggleButton soundToggle, ToggleButton vibrationToggle,
      TextView wifiLabel, TextView pushLabel, TextView soundLabel, TextView vibrationLabel,
      TextView versionLabel) {
    // The superclass call runs before the fifteen assignments below, so no view field is set while
    // ViewDataBinding's constructor executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.wifiRow = wifiRow;
    this.pushRow = pushRow;
    this.soundRow = soundRow;
    this.vibrationRow = vibrationRow;
    this.autoRow = autoRow;
    this.wifiToggle = wifiToggle;
    this.pushToggle = pushToggle;
    this.soundToggle = soundToggle;
    this.vibrationToggle = vibrationToggle;
    this.wifiLabel = wifiLabel;
    this.pushLabel = pushLabel;
    this.soundLabel = soundLabel;
    this.vibrationLabel = vibrationLabel;
    this.versionLabel = versionLabel;
  }

  public abstract void setViewModel(SecurityModeDialog viewModel);
}
