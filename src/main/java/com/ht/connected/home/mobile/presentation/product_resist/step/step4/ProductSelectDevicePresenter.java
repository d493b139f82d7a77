/*
 * Operations the fragment implements and passes, as this, to the presenter implementation:
 * dialogs, loading indicator, hint texts, Wi-Fi refresh and Prev button state.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step4;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface ProductSelectDevicePresenter extends BaseView<ProductSelectDeviceView> {

    void showMessage(String title, String message);

    void showLoading();

    void hideLoading();

    void updateSelectDeviceHint();

    void updateSearchingHint();

    void refreshWifiState();

    void enablePrevButton();

    void disablePrevButton();

}
