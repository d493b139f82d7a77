/*
 * Declares the operations a device-mode search screen can request: starting search, security
 * checks, key verification, countdown and polling timers, handling received messages and user
 * input, and releasing subscriptions. The interface is package-private, so only code in this
 * package can use it.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.search;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

interface DeviceModeSearchCallback extends Clearable {

    void disposeAll();

    void startSearch();

    void showSecurityMode(String jsonMessage);

    void onAckResponse(String topicName, String jsonMessage);

    void onDeviceProtocolReceived(String messageString);

    void onGatewayAction(boolean isAddAction);

    void clearDisposables();

    void startSecurityCheck();

    DeviceModeSearchPresentationModel getPresentationModel();

    void startCountdown();

    void onInputDsk(String dskKey);

    void onResponse(String topicName, String jsonMessage);

    void onSecModeToggled(int position, boolean check);

    void startSecureInclusion();

    void startPollingTimer();

    void startKeyVerification();
}
