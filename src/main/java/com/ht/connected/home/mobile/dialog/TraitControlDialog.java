/*
 * Adapter over DeviceControlDialog: the constructor passes protocol, device, current trait and
 * enabled flag straight through, and the two setters forward to setValueText and setCallback.
 */
package com.ht.connected.home.mobile.dialog;

import android.content.Context;

import com.ht.connected.home.mobile.repository.data.entity.device.Device;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocol;
import com.ht.connected.home.mobile.repository.data.entity.device.Trait;

/**
 * DeviceControlDialog under the names the home screen calls: the title above the seekbar and the
 * listener for the confirmed value.
 */
public class TraitControlDialog extends DeviceControlDialog {

    public TraitControlDialog(Context context, Protocol protocol, Device device, Trait currentTrait, boolean enabled) {
        super(context, protocol, device, currentTrait, enabled);
    }

    public void setDialogTitle(String title) {
        setValueText(title);
    }

    public void setOnControlListener(ControlCallback callback) {
        setCallback(callback);
    }
}
