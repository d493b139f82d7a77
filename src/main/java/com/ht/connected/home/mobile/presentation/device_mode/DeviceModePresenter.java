/*
 * Declares screen-side operations for the device mode flow: showing an error title and text,
 * toggling a loading indicator, and showing or updating the current step.
 */
package com.ht.connected.home.mobile.presentation.device_mode;

import com.ht.connected.home.mobile.common.ui.base.BaseView;
import com.ht.connected.home.mobile.presentation.device_mode.event.DeviceGroupEvent;

public interface DeviceModePresenter extends BaseView<DeviceModeView> {
    void showError(String title, String content);

    void showLoading();

    void hideLoading();

    void showStepState(DeviceGroupEvent.StepType stepType);

    void updateStepState(DeviceGroupEvent.StepType stepType);
}
