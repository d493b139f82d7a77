/*
 * Connects the view, the model and the network request. The constructor registers the presenter
 * with the view through render. verifyPassword starts a VerifyPasswordTask with a
 * VerifyPasswordCallback, or shows a network error dialog when offline. clearLocalData runs after
 * a successful result and wipes stored preferences, cached verify codes and the crypto key entry.
 * clear2 runs when the fragment is destroyed, hides progress and drops subscriptions.
 */
package com.ht.connected.home.mobile.presentation.leave_service;

import android.content.Context;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.devicecache.DeviceCacheUtils;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.leave_service.request.VerifyPasswordCallback;
import com.ht.connected.home.mobile.presentation.leave_service.request.VerifyPasswordTask;
import com.ht.connected.home.mobile.preference.AppPrefs;
import com.ht.connected.home.mobile.crypto.CryptoUtils;

public class LeaveServicePresenterImpl
        extends BasePresenter<LeaveServiceView, LeaveServicePresentationModel>
        implements LeaveServicePresenter {

    public LeaveServicePresenterImpl(final Context context, final LeaveServiceView view,
                                     final LeaveServicePresentationModel model) {
        super(context, view, model);
        // The view receives the presenter during construction, so it can call back before the
        // creator keeps any reference.
        getView().render(this);
    }

    @Override
    public void clear2() {
        super.clear2();
        getView().hideProgress();
        getDisposables().clear();
    }

    @Override
    public void verifyPassword(String password) {
        if (NetworkChecks.isNetworkAvailable(getContext())) {

            VerifyPasswordTask task = new VerifyPasswordTask(getContext(), getDataManager(),
                    getModel2(), password);
            // A new task is made for every attempt, so it reads the model's current token; the
            // callback shows progress in its constructor.
            task.subscribe(new VerifyPasswordCallback(LeaveServicePresenterImpl.this, password));

        } else {
            final String title = getContext().getString(R.string.dialog_network_title);
            final String message = getContext().getString(R.string.dialog_network_error_network);
            getView().showErrorDialog(title, message);
        }
    }

    @Override
    public LeaveServicePresentationModel getPresentationModel() {
        return getModel2();
    }

    /**
     * Called by VerifyPasswordCallback only on result code "100", before the completion dialog is
     * shown.
     */
    public void clearLocalData() {
        AppPrefs.clear(getContext());
        DeviceCacheUtils.clearVerifyCodes(getContext());
        CryptoUtils.getInstance().deleteKeyEntry(getContext());
    }
}
