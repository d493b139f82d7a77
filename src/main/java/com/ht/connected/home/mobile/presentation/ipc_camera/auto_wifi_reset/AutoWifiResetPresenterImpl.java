/*
 * Minimal presenter for the Wi-Fi reset screen. The constructor passes context, view and model to
 * BasePresenter, then calls the view's render with itself, and getModel returns getModel2.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;

public class AutoWifiResetPresenterImpl extends BasePresenter<AutoWifiResetView, AutoWifiResetPresentationModel> implements AutoWifiResetPresenter {

    public AutoWifiResetPresenterImpl(Context context, AutoWifiResetView view, AutoWifiResetPresentationModel model) {
        super(context, view, model);
        getView().render(this);
    }

    @Override
    public AutoWifiResetPresentationModel getModel() {
        return getModel2();
    }

}
