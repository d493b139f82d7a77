package com.ht.connected.home.mobile.presentation.device_add;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

/**
 * Progress calls, plus a handler for a chosen device given by code and name.
 */
public interface DeviceAddPresenter extends BaseView<DeviceAddView> {
    void hideProgress();

    void showProgress();

    void showMessage(String title, String message);


}
