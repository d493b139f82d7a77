/*
 * Builds one row that shows and toggles a device's push setting. The constructor binds the device,
 * swaps the checkbox for a label when push is not controllable, and restores the checked state. It
 * then styles the row by the parent home's push flag. Tapping the checkbox posts a
 * PUSH_DEVICE_CHECKED event with the checkbox, the device and this row's protocol.
 */
package com.ht.connected.home.mobile.presentation.device_detail.holder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.databinding.DeviceDetailItemBinding;
import com.ht.connected.home.mobile.presentation.device_detail.event.DeviceClickEvent;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocol;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;

import org.greenrobot.eventbus.EventBus;

public class DevicePushHolder extends DeviceDetailBaseHolder<DeviceDetailItemBinding> implements View.OnClickListener {
    private Device device;
    private Protocol protocol;

    public DevicePushHolder(Context context, MyHomeItem parent, Protocol protocol, Device device, boolean isFinalItem) {
        super(context);

        this.device = device;
        this.protocol = protocol;

        getBinding().setDetailModel(this);
        getBinding().setDevice(device);
        // The last row in the list has no bottom divider.
        if (isFinalItem) {
            getBinding().dividerTwo.setVisibility(View.GONE);
        }

        //control 이 안되는 경우, 혹은 null 인 경우
        if(device.getControllablePush() == null || !device.getControllablePush()){
            getBinding().labelOne.setVisibility(View.VISIBLE);
            getBinding().checkBox.setVisibility(View.GONE);
        }

        // A null push value leaves the checkbox in its layout default instead of forcing it
        // unchecked.
        if (device.getPush() != null) {
            getBinding().checkBox.setChecked(device.getPush());
        }

        // The parent's push flag sets the enabled state passed for the whole container.
        CommonUtils.setViewGroupEnabled(getBinding().container, parent.isPush());

        // With parent push on, the row drops its background (resource 0 clears it), its icon and
        // its top divider; otherwise all three are shown.
        if (parent.isPush()) {
            getBinding().rootLayout.setBackgroundResource(0);
            getBinding().icon.setVisibility(View.GONE);
            getBinding().dividerOne.setVisibility(View.GONE);
        } else {
            getBinding().rootLayout.setBackgroundResource(R.drawable.background_iot_device_detail);
            getBinding().icon.setVisibility(View.VISIBLE);
            getBinding().dividerOne.setVisibility(View.VISIBLE);
        }
    }

    public Device getDevice() {
        return device;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_device_push;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the push checkbox is handled here; the nickname is read only for the log line.
            case R.id.cb_push:
                String topic = getDevice().getNickname();
                boolean isChecked = ((CheckBox) view).isChecked();
                com.orhanobut.logger.Logger.d("Push State ChildItem  isChecked[" + topic + "]: " + isChecked);

                // A new Protocols holding only this row's protocol is sent, and the checkbox goes
                // with it so its checked state can be read by the subscriber.
                Protocols protocols = new Protocols();
                protocols.getProtocols().add(protocol);

                EventBus.getDefault().post(new DeviceClickEvent(DeviceClickEvent.EventType.PUSH_DEVICE_CHECKED, (CheckBox) view, protocols, getDevice()));
                break;
            default:
                break;
        }
    }
}
