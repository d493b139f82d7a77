/*
 * Presents the auth-detail screen. It holds the shared model, registers itself with the view on
 * construction, and on save sends an authority-change request built from the model when the device
 * is online. Clearing hides progress and drops pending subscriptions.
 */
package com.ht.connected.home.mobile.presentation.home_auth_detail;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.home_auth_detail.change.AuthChangePresenter;
import com.ht.connected.home.mobile.presentation.home_auth_detail.change.AuthChangeRequest;

public class HomeAuthPresenter extends BasePresenter<HomeAuthDetailView, HomeAuthDetailPresentationModel> implements HomeAuthContract {

    public HomeAuthPresenter(Context context, HomeAuthDetailView view, HomeAuthDetailPresentationModel model) {
        super(context, view, model);

        // Constructing the presenter is enough to connect it, because the view receives it here.
        getView().render(this);
    }

    @Override
    public void clear2() {
        super.clear2();
        getView().hideProgress();
        // Drops pending subscriptions, which keeps callbacks from reaching a destroyed view.
        getDisposables().clear();
    }

    // region Contract methods, called from the view class
    @Override
    public void save() {
        // When offline, save does nothing, and this method shows no message.
        if (NetworkChecks.isOnline(getContext())) {
            AuthChangeRequest authChangeRequest = new AuthChangeRequest(getContext(), getDataManager(), getModel());
            // The request reads the current model, and the result is handled by an
            // AuthChangePresenter that holds this presenter.
            authChangeRequest.execute(new AuthChangePresenter(this));
        }
    }

    //Getters, return the data from model
    @Override
    public HomeAuthDetailPresentationModel getModel() {
        return super.getModel();
    }
    // endregion

}
