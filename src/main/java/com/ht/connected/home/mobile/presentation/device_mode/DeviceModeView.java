/*
 * Clearable contract for the device mode view: show a flow step, expose the shared presentation
 * model, and report progress as a value out of a maximum.
 */
package com.ht.connected.home.mobile.presentation.device_mode;

import com.ht.connected.home.mobile.common.ui.base.Clearable;
import com.ht.connected.home.mobile.presentation.device_mode.event.DeviceGroupEvent;

public interface DeviceModeView extends Clearable {
    void showState(DeviceGroupEvent.StepType stepType);

    DeviceModePresentationModel getPresentationModel();

    void setProgress(int progress, int max);
}
