/*
 * Operations the Wi-Fi step's view calls on its presenter: access to the shared model and the two
 * connectivity events.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step2;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

interface ProductSelectApPresenter extends Clearable {
    ProductSelectApPresentationModel getModel();
    void onWifiAvailable();
    void onWifiLost();
}
