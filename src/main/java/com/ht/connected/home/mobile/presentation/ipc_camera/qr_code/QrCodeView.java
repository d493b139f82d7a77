package com.ht.connected.home.mobile.presentation.ipc_camera.qr_code;

import com.ht.connected.home.mobile.common.ui.base.BaseView;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;

/**
 * Implemented by QrCodeFragment, which receives its presenter through render from the
 * presenter's constructor.
 */
public interface QrCodeView extends BaseView<QrCodePresenter> {
    void hideProgress();

    void showMessage(String title, String message);

    void showProgress();

    void showRenameDialog(HomewayItem item);
}
