package com.ht.connected.home.mobile.presentation.ipc_camera.qr_code;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

/**
 * Presenter contract for the QR code screen; QrCodeFragment.onDestroy calls clear2(), which comes
 * from Clearable.
 */
public interface QrCodePresenter extends Clearable {
    void completeSetup();
    QrCodePresentationModel getModel();
    void saveChangedLabel();
}
