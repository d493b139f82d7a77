/*
 * Gives a device list row direct access to its thirteen views: three image buttons, an icon in a
 * frame, a status row with three progress bars, a root layout and three text views. Two layout
 * variables, a DeviceChildHolder presenter and a DeviceChildItem, are held in protected fields and
 * set through separate abstract setters that a concrete subclass implements.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.device_detail.holder.DeviceChildHolder;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.child.DeviceChildItem;

public abstract class DeviceChildItemBinding extends ViewDataBinding {
  public final ImageButton powerButton;

  public final ImageButton modeButton;

  public final ImageButton deleteButton;

  public final FrameLayout frame;

  public final ImageView iconView;

  public final LinearLayout statusRow;

  /**
   * The three progress bars are separate fields rather than an array, so code that addresses them
   * by position must pick progressOne, progressTwo or progressThree explicitly.
   */
  public final ProgressBar progressOne;

  public final ProgressBar progressTwo;

  public final ProgressBar progressThree;

  public final RelativeLayout rootLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView valueView;

  /**
   * Both variable fields start null, and the setters that would fill them are abstract here.
   */
  protected DeviceChildHolder mPresenter;

  protected DeviceChildItem mItem;

  protected DeviceChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton powerButton, ImageButton modeButton, ImageButton deleteButton, FrameLayout frame,
      ImageView iconView, LinearLayout statusRow, ProgressBar progressOne,
      ProgressBar progressTwo, ProgressBar progressThree, RelativeLayout rootLayout,
      TextView titleView, TextView subtitleView, TextView valueView) {
    // Each constructor argument arrives in the same order as the field declarations and is copied
    // to its field after the superclass call.
    super(_bindingComponent, _root, _localFieldCount);
    this.powerButton = powerButton;
    this.modeButton = modeButton;
    this.deleteButton = deleteButton;
    this.frame = frame;
    this.iconView = iconView;
    this.statusRow = statusRow;
    this.progressOne = progressOne;
    this.progressTwo = progressTwo;
    this.progressThree = progressThree;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
  }

  public abstract void setPresenter(DeviceChildHolder presenter);

  public abstract void setItem(DeviceChildItem item);
}
