/*
 * Presenter contract for the alarm screen: load the setting, request a change and expose the
 * shared model.
 */
package com.ht.connected.home.mobile.presentation.alarm_setting;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface AlarmSettingPresenter extends Clearable {

    void loadAlarmSetting();
    void setAlarmEnabled(boolean enabled);
    AlarmSettingPresentationModel getModel();
}
