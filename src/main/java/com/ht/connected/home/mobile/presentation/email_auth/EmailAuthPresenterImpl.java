/*
 * Presenter for the e-mail check screen. It only exposes the model and hides progress when
 * cleared.
 */
package com.ht.connected.home.mobile.presentation.email_auth;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;

public class EmailAuthPresenterImpl extends BasePresenter<EmailAuthView, EmailAuthPresentationModel> implements EmailAuthPresenter {

    public EmailAuthPresenterImpl(Context context, EmailAuthView view, EmailAuthPresentationModel model) {
        super(context, view, model);
        // Hands itself to the view during construction, so the fragment holds the presenter as
        // soon as the activity creates it.
        getView().render(this);
    }

    @Override
    public EmailAuthPresentationModel getModel() {
        return getPresentationModel();
    }

    @Override
    public void clear() {
        super.clear();
        // Hides the progress bar before dropping pending subscriptions.
        getView().hideProgress();
        getDisposables().clear();
    }
}
