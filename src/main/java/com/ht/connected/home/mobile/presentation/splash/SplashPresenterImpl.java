/*
 * Splash presenter. It fills the shared model from saved prefs and turns each step into a network
 * request paired with a handler that receives this presenter. Every request method first checks
 * connectivity and shows the exit dialog instead when offline. routeToNextScreen picks the next
 * step from the auto-login flags: it either sends the view to login or starts the device-info
 * check.
 */
package com.ht.connected.home.mobile.presentation.splash;

import android.content.Context;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.preference.AppPrefs;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.splash.task.DeviceInfoRequest;
import com.ht.connected.home.mobile.presentation.splash.task.HomewayLoader;
import com.ht.connected.home.mobile.presentation.splash.task.HomewayRequest;
import com.ht.connected.home.mobile.presentation.splash.task.LoginResponseHandler;
import com.ht.connected.home.mobile.presentation.splash.task.MyHomeLoader;
import com.ht.connected.home.mobile.presentation.splash.task.MyHomeRequest;
import com.ht.connected.home.mobile.presentation.splash.task.PlatformRequest;
import com.ht.connected.home.mobile.presentation.splash.task.VersionCheckHandler;

public class SplashPresenterImpl extends BasePresenter<SplashView, SplashPresentationModel> implements
        SplashPresenter {
    public SplashPresenterImpl(Context context, SplashView view,
                               SplashPresentationModel model) {
        super(context, view, model);
        // Hands this presenter to the view during construction; the fragment has no other way to
        // obtain it.
        getView().render(this);
    }

    @Override
    public void checkServerStatus() {
        if (NetworkChecks.isNetworkAvailable(getContext())) {
            // The request gets the shared model, and VersionCheckHandler handles its result.
            new PlatformRequest(getContext(), getDataManager(), getModel()).
                    subscribe(new VersionCheckHandler(this));
        } else {
            getView().showExitDialog(getContext().getString(R.string.dialog_network_title), getContext().getString(R.string.dialog_network_error_network));
        }
    }

    /**
     * Adds nothing beyond BasePresenter's clear; the fragment calls it from onDestroy.
     */
    @Override
    public void clear() {
        super.clear();
    }

    /**
     * Not part of SplashPresenter, like checkAutoLogin and checkVersion, so only code holding the
     * concrete type can call it.
     */
    public void refreshToken() {
        if (NetworkChecks.isNetworkAvailable(getContext())) {
            new HomewayRequest(getContext(), getDataManager(), getModel()).
                    subscribe(new HomewayLoader(this));
        } else {
            getView().showExitDialog(getContext().getString(R.string.dialog_network_title), getContext().getString(R.string.dialog_network_error_network));
        }
    }

    @Override
    public void loadAutoLoginData() {
        // Only copies values and makes no request; routeToNextScreen later depends on the two
        // flags set here.
        getModel().setAutoLogin(AppPrefs.isAutoLogin(getContext()));
        getModel().setAutoLoginV2(AppPrefs.isAutoLoginV2(getContext()));
        getModel().setUserEmail(AppPrefs.getUserEmail(getContext()));
        getModel().setRefreshToken(AppPrefs.getRefreshToken(getContext()));
    }

    @Override
    public SplashPresentationModel getPresentationModel() {
        return getModel();
    }

    public void checkAutoLogin() {
        if (NetworkChecks.isNetworkAvailable(getContext())) {
            new MyHomeRequest(getContext(), getDataManager(), getModel()).
                    subscribe(new MyHomeLoader(this));
        } else {
            getView().showExitDialog(getContext().getString(R.string.dialog_network_title), getContext().getString(R.string.dialog_network_error_network));
        }
    }

    public void checkVersion() {
        if (NetworkChecks.isNetworkAvailable(getContext())) {
            new DeviceInfoRequest(getContext(), getDataManager(), getModel()).
                    subscribe(new LoginResponseHandler(this));
        } else {
            getView().showExitDialog(getContext().getString(R.string.dialog_network_title), getContext().getString(R.string.dialog_network_error_network));
        }
    }

    @Override
    public void routeToNextScreen() {
        // Order decides the route. With isAutoLogin true the saved flag is turned off first and
        // the user goes to login, even when isAutoLoginV2 is also true. With isAutoLogin false and
        // isAutoLoginV2 true, checkVersion starts. With both false, the user goes to login.
        if (getModel().isAutoLogin()) {
            AppPrefs.setAutoLogin(getContext(), false);
            getView().goToLoginAndFinish();
        } else if (getModel().isAutoLoginV2()) {
            checkVersion();
        } else {
            getView().goToLoginAndFinish();
        }
    }
}
