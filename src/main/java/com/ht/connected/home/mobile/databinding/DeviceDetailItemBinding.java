/*
 * Holds the views of one device detail row (a check box, an icon, two labels and two dividers
 * inside a root and a container layout), plus the device and push holder that a concrete subclass
 * binds through setDevice and setDetailModel. The constructor only forwards the root to
 * ViewDataBinding and stores each view.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.device_detail.holder.DevicePushHolder;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;

public abstract class DeviceDetailItemBinding extends ViewDataBinding {
    public final CheckBox checkBox;

    public final RelativeLayout rootLayout;

    public final ImageView icon;

    public final LinearLayout container;

    public final TextView labelTwo;

    public final TextView labelOne;

    public final View dividerOne;

    public final View dividerTwo;

    protected DevicePushHolder detailModel;

    protected Device device;

    /**
     * Labels and dividers are taken in numbered order, which differs from field declaration order,
     * so callers must follow the parameter list.
     */
    protected DeviceDetailItemBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, RelativeLayout rootLayout, ImageView icon,
                                      LinearLayout container, TextView labelOne, TextView labelTwo, View dividerOne, View dividerTwo) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.container = container;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
    }

    public abstract void setDevice(Device device);

    public abstract void setDetailModel(DevicePushHolder detailModel);

}
