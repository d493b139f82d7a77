/*
 * Carries out the reset actions that the fragment confirms. Scenario and history resets first
 * check the network, then subscribe a request whose response ResetRequestPresenter handles. Each
 * subscription is kept so that clear can drop it. Favorites are removed locally through
 * FavoriteDataList. The constructor hands this presenter to the view through render, which is how
 * the fragment gets it.
 */
package com.ht.connected.home.mobile.presentation.reset;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.reset.request.ResetLoginRequest;
import com.ht.connected.home.mobile.presentation.reset.request.ResetRequestPresenter;
import com.ht.connected.home.mobile.presentation.reset.request.ResetScenarioRequest;
import com.ht.connected.home.mobile.favorite.FavoriteDataList;

import retrofit2.Response;

public class ResetPresenterImpl extends BasePresenter<ResetView, ResetPresentationModel> implements ResetPresenter {

    public ResetPresenterImpl(Context context, ResetView view, ResetPresentationModel model) {
        super(context, view, model);
        getView().render(this);
    }

    @Override
    public void clear() {
        super.clear();
        getView().hideProgress();
        // Clearing the disposables drops any pending reset request, so its result is not delivered
        // after the view is gone.
        getDisposables().clear();
    }

    @Override
    public ResetPresentationModel getModel() {
        return super.getPresentationModel();
    }

    @Override
    public void resetScenario() {
        // When the check fails, no request is created or subscribed.
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResult>, ResetPresentationModel> request = new ResetScenarioRequest(getContext(), getDataManager(), getPresentationModel());
            // Unlike resetHistory, this also passes a reference to resetScenario itself to
            // ResetRequestPresenter.
            getDisposables().add(request.subscribe(new ResetRequestPresenter(this, this::resetScenario)));
        }
    }

    @Override
    public void resetHistory() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResult>, ResetPresentationModel> request = new ResetLoginRequest(getContext(), getDataManager(), getPresentationModel());
            getDisposables().add(request.subscribe(new ResetRequestPresenter(this)));
        }
    }

    @Override
    public void resetFavorites() {
        // Runs at once with no network check, progress or subscription, passing the model's login
        // item.
        FavoriteDataList.removeAll(getContext(), getPresentationModel().getLoginItem());
    }
}
