/*
 * Screen operations the Wi-Fi step's presenter calls: status text, progress, the Prev button, and
 * a refresh once a home network is joined.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step2;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

interface ProductSelectApView extends BaseView<ProductSelectApPresenter> {
    void showSelectNetwork();
    void showSearchingNetwork();
    void showLoading();
    void dismissLoading();
    void refreshWifiState();
    void enablePrevButton();
    void disablePrevButton();
}
