/*
 * Screen operations the presenter and VerifyPasswordCallback use to show progress, error dialogs
 * and the completion dialog.
 */
package com.ht.connected.home.mobile.presentation.leave_service;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface LeaveServiceView extends BaseView<LeaveServicePresenter> {

    void showErrorDialog(String title, String msg);

    void showCompleteDialog();

    void showProgress();

    void hideProgress();

}
