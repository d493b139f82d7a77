/*
 * Splash presenter contract: server check, loading saved login flags, the shared model and routing
 * onward.
 */
package com.ht.connected.home.mobile.presentation.splash;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface SplashPresenter extends Clearable {
    void checkServerStatus();

    void loadAutoLoginData();

    SplashPresentationModel getPresentationModel();

    void routeToNextScreen();
}
