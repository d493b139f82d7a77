package com.ht.connected.home.mobile.presentation.device_mode.scene.search;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

/**
 * Public navigation contract for the search screen, bound through BaseView to
 * DeviceModeSearchCallback.
 */
public interface DeviceModeSearchNavigator  extends BaseView<DeviceModeSearchCallback> {

    void openHome();

    void openDialog(String title, String message);

    void openLogin();

    void closeScreen();

    void openWebPage(String url, String title);

    void openSecurity();

    void openDeviceList();

    void openStep(int gotoStep);

    void openTab(int tab);

    void openScreen(String screenName);

    void delayStart(long delay);
}
