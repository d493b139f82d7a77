/*
 * Declares a BaseView contract typed on MyHomeDetailView, covering closing the screen, refreshing
 * push settings and data, messages, and progress and loading indicators.
 */
package com.ht.connected.home.mobile.presentation.my_home_detail;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface MyHomeDetailPresenter extends BaseView<MyHomeDetailView> {

    void finishScreen();

    void refreshPushSettings();

    void refreshData();

    void showMessage(String title, String message);

    void resetSipPush(boolean isSipPush);

    void showProgress();

    void hideProgress();

    void showLoading();

    void hideLoading();

}
