/*
 * View contract for the alarm screen: showing and hiding progress, showing titled messages and
 * setting the alarm checkbox.
 */
package com.ht.connected.home.mobile.presentation.alarm_setting;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface AlarmSettingView extends BaseView<AlarmSettingPresenter> {

    void hideProgress();
    void showMessage(String title, String msg);
    void showProgress();
    void setAlarmChecked(boolean enabled);
}
