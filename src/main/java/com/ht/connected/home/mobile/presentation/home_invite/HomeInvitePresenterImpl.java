/*
 * Coordinates the invite screen. It binds itself to the view when constructed, seeds the model's
 * authority, and starts two server flows, each only after a network check passes. sendInvite and
 * inviteNewMember both build a request from the context, data manager and model, then subscribe a
 * handler that reports back through this presenter.
 */
package com.ht.connected.home.mobile.presentation.home_invite;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.home_invite.submit.HomeInviteCheckPresenter;
import com.ht.connected.home.mobile.presentation.home_invite.submit.HomeInviteEmailPresenter;
import com.ht.connected.home.mobile.presentation.home_invite.submit.HomeInviteHomePresenter;
import com.ht.connected.home.mobile.presentation.home_invite.submit.HomeInviteMailPresenter;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity;

public class HomeInvitePresenterImpl extends BasePresenter<HomeInviteView, HomeInvitePresentationModel> implements HomeInvitePresenter {

    public HomeInvitePresenterImpl(Context context, HomeInviteView view, HomeInvitePresentationModel model) {
        super(context, view, model);
        // The view gets the presenter here, so the view's presenter field stays null until this
        // constructor runs.
        getView().render(this);
    }

    @Override
    public void clear2() {
        super.clear2();
        // Hides any progress still showing when the presenter is cleared.
        getView().hideProgress();
    }

    @Override
    public void sendInvite() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            // Nothing is sent when the network check returns false.
            new HomeInviteHomePresenter(getContext(), getDataManager(), getModel2()).subscribe(new HomeInviteCheckPresenter(this));
        }
    }

    @Override
    public void setDefaultAuth() {
        HomeAuthEntity authEntity = new HomeAuthEntity();
        // A fresh entity with all authority switched off is the starting selection before the user
        // picks one.
        authEntity.setAllAuth(false);
        getModel2().setSelectHomeAuth(authEntity);
    }

    @Override
    public void inviteNewMember() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            // Same guard as sendInvite, but this builds the email request and subscribes the mail
            // handler.
            new HomeInviteEmailPresenter(getContext(), getDataManager(), getModel2()).subscribe(new HomeInviteMailPresenter(this));
        }
    }

    @Override
    public HomeInvitePresentationModel getModel() {
        return getModel2();
    }
}
