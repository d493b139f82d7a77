/*
 * Callbacks the presenter uses to report a failed serial check by error code, or to hand back a
 * serial, code and model for saving.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.capture;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface CaptureView extends BaseView<CapturePresenter> {


    void onSerialValidateError(int errCode);
    void saveDeviceInfo(String serialNo, String verifyCode, String deviceModel);
}
