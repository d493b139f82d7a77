/*
 * Callbacks the presenter uses to drive the add-button screen: progress, alerts, list refresh, the
 * confirm bar and closing.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_custom.add_button;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface IrCustomAddButtonView extends BaseView<IrCustomAddButtonPresenter> {

    void closeScreen();
    void showAlert(String title, String message);
    void showProgress();
    void hideProgress();
    void refreshList();
    void setConfirmVisible(boolean visible);


}
