/*
 * Progress and dialog operations offered by the automation registration presenter, on top of
 * BaseView typed to AutomationRegistView.
 */
package com.ht.connected.home.mobile.presentation.automation_regist;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface AutomationRegistPresenter extends BaseView<AutomationRegistView> {

    void hideProgress();

    void showDialog(String message, String buttonMessage);

    void showProgress();
}
