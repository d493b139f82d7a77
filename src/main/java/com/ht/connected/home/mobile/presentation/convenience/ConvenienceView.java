/*
 * Callbacks the presenter uses to drive the convenience screen; render itself comes from BaseView.
 */
package com.ht.connected.home.mobile.presentation.convenience;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface ConvenienceView extends BaseView<ConveniencePresenterView> {
    void hideProgress();
    void showErrorDialog(String errorTitle, String errorMessage);
    void showProgress();

    void showVisitCar(String carNo, String dateTime);

    void showVisitorCount();

    void setVisitCarVisible(boolean visible);
}
