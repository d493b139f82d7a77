/*
 * Holds direct references to the views of an air-conditioner detail layout, so callers can reach
 * each icon, row and label without looking it up, and carries one layout variable of type
 * AirconDetailFragment. The constructor passes the binding component, root view and tracked-field
 * count to ViewDataBinding, then stores each view argument in its own final field. The variable is
 * set only through the abstract setViewModel, whose body a concrete subclass supplies.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon.AirconDetailFragment;

public abstract class AirconBinding extends ViewDataBinding {
  /**
   * The fifteen ImageView fields below are final and assigned once in the constructor, so each
   * refers to the same view for the binding's whole life.
   */
  public final ImageView powerIcon;

  public final ImageView modeIcon;

  public final ImageView fanIcon;

  public final ImageView swingIcon;

  public final ImageView tempUpIcon;

  public final ImageView tempDownIcon;

  public final ImageView humidityIcon;

  public final ImageView ecoIcon;

  public final ImageView turboIcon;

  public final ImageView sleepIcon;

  public final ImageView filterIcon;

  public final ImageView lightIcon;

  public final ImageView powerButton;

  public final ImageView windIcon2;

  public final ImageView windIcon3;

  /**
   * There are seven LinearLayout rows, fixed at construction like the icons, and their order here
   * follows the order of the constructor parameters.
   */
  public final LinearLayout directionRow;

  public final LinearLayout swingRow;

  public final LinearLayout modeRow;

  public final LinearLayout optionRow;

  public final LinearLayout ecoRow;

  public final LinearLayout turboRow;

  public final LinearLayout sleepRow;

  public final TextView tempUnitLabel;

  public final TextView fanLabel;

  public final TextView tempLabel;

  /**
   * Protected, so a concrete subclass can read what setViewModel receives; like any unassigned
   * reference field it starts as null.
   */
  protected AirconDetailFragment mViewModel;

  protected AirconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView powerIcon, ImageView modeIcon, ImageView fanIcon, ImageView swingIcon,
      ImageView tempUpIcon, ImageView tempDownIcon, ImageView humidityIcon, ImageView ecoIcon,
      ImageView turboIcon, ImageView sleepIcon, ImageView filterIcon, ImageView lightIcon,
      ImageView powerButton, ImageView windIcon2, ImageView windIcon3, LinearLayout directionRow,
      LinearLayout swingRow, LinearLayout modeRow, LinearLayout optionRow, LinearLayout ecoRow,
      LinearLayout turboRow, LinearLayout sleepRow, TextView tempUnitLabel, TextView fanLabel,
      TextView tempLabel) {
    // Java requires the superclass call to come first, so every view field is still null while
    // ViewDataBinding's constructor runs and is filled only afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.powerIcon = powerIcon;
    this.modeIcon = modeIcon;
    this.fanIcon = fanIcon;
    this.swingIcon = swingIcon;
    this.tempUpIcon = tempUpIcon;
    this.tempDownIcon = tempDownIcon;
    this.humidityIcon = humidityIcon;
    this.ecoIcon = ecoIcon;
    this.turboIcon = turboIcon;
    this.sleepIcon = sleepIcon;
    this.filterIcon = filterIcon;
    this.lightIcon = lightIcon;
    this.powerButton = powerButton;
    this.windIcon2 = windIcon2;
    this.windIcon3 = windIcon3;
    this.directionRow = directionRow;
    this.swingRow = swingRow;
    this.modeRow = modeRow;
    this.optionRow = optionRow;
    this.ecoRow = ecoRow;
    this.turboRow = turboRow;
    this.sleepRow = sleepRow;
    this.tempUnitLabel = tempUnitLabel;
    this.fanLabel = fanLabel;
    this.tempLabel = tempLabel;
  }

  /**
   * Abstract, so each concrete binding decides how the fragment passed here is stored and applied
   * to the views.
   */
  public abstract void setViewModel(AirconDetailFragment viewModel);
}
