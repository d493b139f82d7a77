/*
 * Links the view to its model. The constructor passes itself to the view at once through render,
 * and clear2 hides progress and clears the disposables.
 */
package com.ht.connected.home.mobile.presentation.send_password_email;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;

public class SendPasswordEmailPresenter extends BasePresenter<SendPasswordEmailView,
        SendPasswordEmailPresentationModel> implements SendPasswordEmailModelProvider {

    public SendPasswordEmailPresenter(Context context, SendPasswordEmailView view, SendPasswordEmailPresentationModel model) {
        super(context, view, model);
        getView().render(this);
    }

    @Override
    public void clear2() {
        super.clear2();
        // Runs after the base clear2, and hides progress before the pending disposables are
        // cleared.
        getView().hideProgress();
        getDisposables().clear();
    }

    @Override
    public SendPasswordEmailPresentationModel getPresentationModel() {
        return getModel2();
    }
}
