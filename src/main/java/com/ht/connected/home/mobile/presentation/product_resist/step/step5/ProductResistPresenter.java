/*
 * Declares the operations for the step-5 registration screen: progress and loading, count and
 * delay display, retry, device search and name input, Wi-Fi selection, Homeway display and change,
 * success and failure results, and guide, cancel and message dialogs.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step5;

import com.ht.connected.home.mobile.common.ui.base.BaseView;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;

public interface ProductResistPresenter extends BaseView<ProductResistView> {

    void showConnectFailed();

    void showDelay(long delay);

    void hideProgress();

    void showCount(int i);

    void showDeviceNameInput();

    void showRetry();

    void showDeviceSearch();

    void showHomeway(HomewayItem homewayItem);

    void showHomewayChange();

    void showResistFailed();

    void showResistSuccess();

    void showProgress();

    void showMessageDialog(String title, String message);

    void showSelectWifi();

    void showGuide();

    void showCancelDialog();

    void hideLoading();
}
