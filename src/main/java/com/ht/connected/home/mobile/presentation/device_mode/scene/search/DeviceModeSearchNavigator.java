/*
 * Declares what the search screen must render: remaining progress time, numbered steps, loading
 * state and several dialogs, plus dismissing dialogs and closing the screen. BaseView's type
 * parameter ties it to DeviceModeSearchCallback.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.search;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface DeviceModeSearchNavigator  extends BaseView<DeviceModeSearchCallback> {

    void updateProgress(long remainTime);

    void showRoomSettingDialog(int resId);

    void showStep(int step);

    void showChangeLabelDialog(String content);

    void showCompleteDialog(String title, String message);

    void showErrorDialog(String title, String message);

    void hideLoading();

    void showLoading();

    void dismissDialogs();

    void closeScreen();

    void showRetryDialog();
}
