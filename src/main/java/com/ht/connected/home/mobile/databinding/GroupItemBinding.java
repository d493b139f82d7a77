package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.device_detail.holder.TraitItemView;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;

/**
 * Abstract binding for a group row. A concrete subclass supplies the view fields and implements
 * the two setters that push the bound variables into the views.
 */
public abstract class GroupItemBinding extends ViewDataBinding {

    public final ImageButton actionButton;
    public final RelativeLayout titleLayout;
    public final ImageView iconView;
    public final LinearLayout contentLayout;
    public final RelativeLayout statusLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView countText;
    public final TextView detailText;
    public final View divider;

    /**
     * Bound variable stored by the subclass in setGroupItem. It stays null until that setter is
     * called.
     */
    protected DeviceGroupItem mGroupItem;

    /**
     * Second bound variable, stored by the subclass in setDeviceDetail. It is null until set.
     */
    protected TraitItemView mDeviceDetail;

    /**
     * Instantiates a new group item binding.
     *
     * @param _bindingComponent the _binding component
     * @param _root             the _root
     * @param _localFieldCount  the _local field count
     * @param actionButton      the action button
     * @param titleLayout       the title layout
     * @param iconView          the icon view
     * @param contentLayout     the content layout
     * @param statusLayout      the status layout
     * @param titleText         the title text
     * @param subtitleText      the subtitle text
     * @param countText         the count text
     * @param detailText        the detail text
     * @param divider           the divider
     */
    protected GroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton actionButton, RelativeLayout titleLayout, ImageView iconView, LinearLayout contentLayout, RelativeLayout statusLayout, TextView titleText, TextView subtitleText, TextView countText, TextView detailText, View divider) {
        // _localFieldCount is the number of observable fields the base class tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view reference is assigned exactly once here and never reassigned, since the fields
        // are final.
        this.actionButton = actionButton;
        this.titleLayout = titleLayout;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.statusLayout = statusLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.detailText = detailText;
        this.divider = divider;
    }

    /**
     * Sets group item.
     *
     * @param groupItem the group item
     */
    public abstract void setGroupItem(DeviceGroupItem groupItem);

    /**
     * Sets device detail.
     *
     * @param deviceDetail the device detail
     */
    public abstract void setDeviceDetail(TraitItemView deviceDetail);

}
