/*
 * Contract the capture screen calls for handling scanned text, checking a manually entered serial
 * number with its code, and reaching the shared presentation model.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.capture;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface CapturePresenter extends Clearable {

    void onScanResult(String result);

    boolean isProbeQrcode(String result);

    CapturePresentationModel getModel();

    boolean validateSerialAndCode(String serialNo, String verifyCode, String deviceModel);
}
