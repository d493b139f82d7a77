/*
 * View contract for the emergency screen: alert display, dialogs, alarm playback and closing.
 */
package com.ht.connected.home.mobile.presentation.emergency;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface EmergencyView extends BaseView<EmergencyPresenter> {
    void showEmergencyAlert();
    void hideEmergencyAlert();
    void showDialog(String title, String message);
    void playAlarm();
    void closeScreen();
}
