/*
 * Sits between the form fragment and the model: the fragment forwards field text through the set
 * methods, bindModelToView pushes stored values back into the fields, and signUp sends the model
 * as one request whose callback reports to the view.
 */
package com.ht.connected.home.mobile.presentation.sign_up;

import android.content.Context;

import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.presentation.sign_up.request.SignUpRequest;
import com.ht.connected.home.mobile.presentation.sign_up.request.SignUpResponseCallback;

/**
 * Keeps the form text in the model and sends the sign-up request. Each set method only stores the
 * one field set in its body.
 */
public class SignUpPresenter extends BasePresenter<SignUpPresenterView, SignUpPresentationModel> implements SignUpView {


    public SignUpPresenter(Context context, SignUpPresenterView view, SignUpPresentationModel model) {
        super(context, view, model);
        // Hands the view its presenter reference here, so the fragment can call back as soon as
        // this object exists.
        getView().render(this);
    }

    @Override
    public void setUserEmail(String str) {
        getModel().setUserEmail(str);
    }

    @Override
    public void setConfirmPassword(String str) {
        getModel().setConfirmPassword(str);
    }

    @Override
    public void signUp() {
        // Without a network connection nothing happens: no request, progress bar or message.
        if (NetworkChecks.isNetworkAvailable(getContext())) {
            // The callback's constructor shows the progress bar, so it is visible before any
            // result arrives.
            new SignUpRequest(getContext(), getDataManager(), getModel()).subscribe(new SignUpResponseCallback(this));
        }
    }

    @Override
    public void bindModelToView() {
        getView().bindModel(getModel());
    }

    @Override
    public void setNickName(String str) {
        getModel().setNickName(str);
    }

    @Override
    public void setUserPassword(String str) {
        getModel().setUserPassword(str);
    }
}
