/*
 * Builds the view for one child device row. The constructor binds the item and this holder as
 * presenter. It then has DeviceTraitBinder fill the trait buttons and labels, with this holder as
 * their click listener, and then refreshes those views. A click on a wired view posts a
 * CONTROL_DEVICE_CLICKED event carrying the Protocols found in the view's tag.
 */
package com.ht.connected.home.mobile.presentation.device_detail.holder;

import android.content.Context;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.DeviceChildItemBinding;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.child.trait.DeviceTraitBinder;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.child.DeviceChildItem;
import com.ht.connected.home.mobile.presentation.device_detail.event.DeviceClickEvent;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;

import org.greenrobot.eventbus.EventBus;

public class DeviceChildHolder extends DeviceDetailBaseHolder<DeviceChildItemBinding> implements View.OnClickListener {
    private int position;
    private DeviceChildItem item;

    public DeviceChildHolder(Context context, DeviceChildItem item, int position) {
        super(context);
        this.item = item;
        this.position = position;

        getBinding().setPresenter(this);
        getBinding().setItem(item);

        // item.getDevice() must be non-null because its traits are read here, and the trailing
        // this is the listener that onClick below serves.
        DeviceTraitBinder.bindTraitList(getContext(), item.getConnectedType(), item.getInstalledType(),
                item.getProtocol(),item.getDevice(), item.getDevice().getTraits(),
                getBinding().powerButton, getBinding().modeButton, getBinding().deleteButton,
                getBinding().titleView, getBinding().subtitleView, getBinding().valueView, this);

        DeviceTraitBinder.refreshTraitViews(getBinding().powerButton, getBinding().modeButton, getBinding().deleteButton,
                getBinding().statusRow, getBinding().progressOne, getBinding().progressTwo ,getBinding().progressThree);
    }

    public DeviceChildItem getChildItem() {
        return item;
    }

    public int getChildPositon() {
        return position;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_device_child;
    }

    @Override
    public void onClick(View view) {
        // Each view that reaches here must be tagged with a Protocols object. Any other tag type
        // throws ClassCastException, and a null tag fails on the log line.
        Protocols protocols = (Protocols) view.getTag();
        com.orhanobut.logger.Logger.d("protocols : "+ protocols.toString());
        EventBus.getDefault().post(new DeviceClickEvent(DeviceClickEvent.EventType.CONTROL_DEVICE_CLICKED, protocols));
    }
}
