/*
 * Callbacks the fragment invokes on Wi-Fi connect, disconnect and Next clicks, plus the shared
 * presentation model; it reaches the fragment through render.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step4;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

interface ProductSelectDeviceView extends Clearable {
    void onWifiConnected();

    void onWifiDisconnected();

    void onNextClicked();

    ProductSelectDevicePresentationModel getPresentationModel();

}
