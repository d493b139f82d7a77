/*
 * Presenter contract for the CCTV detail screen: lifecycle hooks, label updates by device id, back
 * and modify clicks, plus progress and error display.
 */
package com.ht.connected.home.mobile.presentation.cctv_detail;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface CCTVDetailPresenter extends BaseView<CCTVDetailView> {
    void onViewCreated2();

    void updateLabel(String deviceId, String Label);

    void onBackClicked();

    void onResume2();

    void onModifyClicked();

    void showProgress();

    void hideProgress();

    void showError(String title, String message);
}
