/*
 * Declares the view references of a device-group card and two bound values, a DeviceGroupItem and
 * an IotDeviceGroupHolder. A subclass passes the views in through the constructor and implements
 * both setters; this class exposes the views as final fields that other code can read.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.common.ui.view.library.provider.widget.ExpandableItemIndicator;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.device.group.holder.IotDeviceGroupHolder;

public abstract class DeviceGroupBinding extends ViewDataBinding {
  public final ImageButton moreToggle;

  public final TextView topText;

  public final TextView bottomText;

  public final TextView topContent;

  public final ImageButton removeBtn;

  public final ImageButton editNicknameBtn;

  public final ExpandableItemIndicator indicator;

  /**
   * The DeviceGroupItem bound to this card, kept protected so subclasses can use it.
   */
  protected DeviceGroupItem mGroupItem;

  public final CardView cardView;

  public final View divider;

  public final FrameLayout contentLayout;

  public final ImageView iconImage;

  public final ImageView badgeImage;

  public final ImageView statusImage;

  public final LinearLayout firstRow;

  public final RelativeLayout rootLayout;

  public final LinearLayout secondRow;

  public final ProgressBar firstValue;

  /**
   * Declared as a ProgressBar like firstValue and secondValue, even though its name is title.
   */
  public final ProgressBar title;

  public final ProgressBar secondValue;

  public final ToggleButton tbFavorite;

  public final ImageButton deleteButton2;

  public final Button settingButton;

  /**
   * The IotDeviceGroupHolder bound to this card, kept alongside mGroupItem.
   */
  protected IotDeviceGroupHolder item;

  /**
   * The parameters follow their own order, which differs from the order of the field declarations,
   * so a caller must pass the views in parameter order; swapping two views of the same type would
   * compile but bind the wrong widget.
   */
  protected DeviceGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton moreToggle, ImageButton removeBtn, ImageButton editNicknameBtn,
      Button settingButton, ImageButton deleteButton2, CardView cardView,
      FrameLayout contentLayout, View divider, ExpandableItemIndicator indicator,
      ImageView iconImage, ImageView badgeImage, LinearLayout firstRow, LinearLayout secondRow,
      ImageView statusImage, ProgressBar firstValue, ProgressBar title,
      ProgressBar secondValue, RelativeLayout rootLayout, ToggleButton tbFavorite,
      TextView topText, TextView bottomText, TextView topContent) {
    // The local field count is passed straight to ViewDataBinding and is not kept in this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.moreToggle = moreToggle;
    this.removeBtn = removeBtn;
    this.editNicknameBtn = editNicknameBtn;
    this.settingButton = settingButton;
    this.deleteButton2 = deleteButton2;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.indicator = indicator;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.statusImage = statusImage;
    this.firstValue = firstValue;
    this.title = title;
    this.secondValue = secondValue;
    this.rootLayout = rootLayout;
    this.tbFavorite = tbFavorite;
    this.topText = topText;
    this.bottomText = bottomText;
    this.topContent = topContent;
  }

  /**
   * Subclasses supply the storing and rebinding for the group item.
   */
  public abstract void setGroupItem(DeviceGroupItem groupItem);

  /**
   * Subclasses supply the storing and rebinding for the holder.
   */
  public abstract void setItem(IotDeviceGroupHolder item);
}
