/*
 * Drives login against the shared LoginPresentationModel. The constructor registers the presenter
 * with the view through render, and the setters copy form text into the model. Each network action
 * first checks NetworkChecks.isNetworkAvailable. It then subscribes a result handler, built with
 * this presenter, to a request built from the context, the inherited data manager and the model.
 * saveCredentials and loadMyHomes are public and are not called within this class.
 */
package com.ht.connected.home.mobile.presentation.login;

import android.content.Context;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.login.usecase.ProtocolsPresenter;
import com.ht.connected.home.mobile.presentation.login.task.ProtocolsRequest;
import com.ht.connected.home.mobile.presentation.login.task.MyHomeLoadPresenter;
import com.ht.connected.home.mobile.presentation.login.task.MyHomeRequest;
import com.ht.connected.home.mobile.presentation.login.task.LoginRequest;
import com.ht.connected.home.mobile.presentation.login.usecase.LoginResultPresenter;
import com.ht.connected.home.mobile.presentation.login.task.SignupResultPresenter;
import com.ht.connected.home.mobile.presentation.login.task.SignupRequest;
import com.ht.connected.home.mobile.repository.data.entity.fcm.NotiDataEntity;
import com.ht.connected.home.mobile.preference.AppPrefs;

public class LoginPresenterImpl extends BasePresenter<LoginView, LoginPresentationModel> implements LoginPresenter {

    public LoginPresenterImpl(Context context, LoginView view, LoginPresentationModel model) {
        super(context, view, model);
        // After this call the view holds the presenter; LoginActivity keeps no reference of its
        // own.
        getView().render(this);
    }

    @Override
    public LoginPresentationModel getPresentationModel() {
        return getModel();
    }

    @Override
    public void setEmail(String value) {
        // No validation happens here; the fragment's stream filter keeps empty e-mails out.
        getModel().setUserEmail(value);
    }

    @Override
    public void setPassword(String value) {
        getModel().setUserPassword(value);
    }

    @Override
    public NotiDataEntity getNotiData() {
        return getModel().getNotiData();
    }

    @Override
    public void clear() {
        super.clear();
        // Also hides the view's progress, so an indicator shown for a pending request does not
        // stay visible.
        getView().hideProgress();
    }

    public void requestPasswordReset() {
        // Unlike the other actions, being offline shows no dialog here; the call simply does
        // nothing.
        if (NetworkChecks.isNetworkAvailable(getContext())) {
            new ProtocolsRequest(getContext(), getDataManager(), getModel())
                    .subscribe(new ProtocolsPresenter(this));
        }
    }

    @Override
    public void resendEmail(String email) {
        if (NetworkChecks.isNetworkAvailable(getContext())) {
            // Uses the e-mail passed in from the confirmation dialog, alongside the model.
            new SignupRequest(getContext(), getDataManager(), getModel(), email)
                    .subscribe(new SignupResultPresenter(this));
        } else {
            getView().showDialog(getContext().getString(R.string.dialog_network_title), getContext().getString(R.string.dialog_network_error_network));
        }
    }

    public void saveCredentials() {
        // Saves the model's e-mail and switches auto login on; the password is not written to
        // preferences.
        AppPrefs.setUserEmail(getContext(), getModel().getUserEmail());
        AppPrefs.setAutoLoginV2(getContext(), true);
    }

    public void loadMyHomes() {
        if (NetworkChecks.isNetworkAvailable(getContext())) {
            new MyHomeRequest(getContext(), getDataManager(), getModel())
                    .subscribe(new MyHomeLoadPresenter(this));
        } else {
            getView().showDialog(getContext().getString(R.string.dialog_network_title), getContext().getString(R.string.dialog_network_error_network));
        }
    }

    @Override
    public void login() {
        if (NetworkChecks.isNetworkAvailable(getContext())) {
            // The request is given the whole model, which by this point holds the e-mail, password
            // and the push token stored just before in onPushTokenReceived.
            new LoginRequest(getContext(), getDataManager(), getModel())
                    .subscribe(new LoginResultPresenter(this));
        } else {
            getView().showDialog(getContext().getString(R.string.dialog_network_title), getContext().getString(R.string.dialog_network_error_network));
        }
    }
}
