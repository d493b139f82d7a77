/*
 * Connects the history screen's load and delete actions to network requests. Each action builds
 * one request object over the context, the data manager and the model from getModel2(), and
 * subscribes a result handler that is given this presenter. All requests and handlers share that
 * one model, so every result lands in the state the screen reads. clear2 ends the cycle: it runs
 * the base cleanup, dismisses progress, and disposes every subscription still tracked. The view
 * receives render(this) while the presenter is being built, so it must be ready for that call
 * then.
 */
package com.ht.connected.home.mobile.presentation.main.scene.history;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.main.scene.history.loader.HistoryDeletePresenter;
import com.ht.connected.home.mobile.presentation.main.scene.history.loader.HistoryFilterRequest;
import com.ht.connected.home.mobile.presentation.main.scene.history.loader.HistoryFilteredListRequest;
import com.ht.connected.home.mobile.presentation.main.scene.history.loader.HistoryListPresenter;
import com.ht.connected.home.mobile.presentation.main.scene.history.loader.HistoryListRequest;
import com.ht.connected.home.mobile.presentation.main.scene.history.loader.HistoryLoader;
import com.ht.connected.home.mobile.presentation.main.scene.history.loader.HistoryMyHomeListPresenter;
import com.ht.connected.home.mobile.presentation.main.scene.history.loader.HistoryPagedListRequest;
import com.ht.connected.home.mobile.presentation.main.scene.history.loader.HistoryTypedListRequest;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;
import com.ht.connected.home.mobile.repository.data.entity.user_v2.UserHistoryV2PageEntity;

import retrofit2.Response;

/**
 * Presenter for the history screen. Each request method first calls
 * NetworkChecks.checkNetworkOrShowError and does nothing more when it returns false. When it
 * returns true, the request's subscription is handed to getDisposables().
 */
public class HistoryPresenterImpl extends BasePresenter<HistoryPresenter, HistoryPresentationModel> implements HistoryView {

    public HistoryPresenterImpl(Context context, HistoryPresenter view, HistoryPresentationModel model) {
        super(context, view, model);
        // The view gets this presenter as soon as the base constructor returns, before any request
        // has run.
        getView().render(this);
    }

    @Override
    public HistoryPresentationModel getModel() {
        // Every model access in this class goes through getModel2(), so both getters return the
        // same model.
        return getModel2();
    }

    @Override
    public void loadMyHomeList() {

        // Goes by the code, not the method name: this starts the home-list load through
        // HistoryLoader, and HistoryMyHomeListPresenter handles the result.
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {

            // HistoryLoader yields a HomeListEntity response rather than a history page, unlike
            // every other request in this class.
            RequestExecutor<Response<ApiResponse<HomeListEntity>>, HistoryPresentationModel> loader =
                    new HistoryLoader(getContext(), getDataManager(), getModel2());
            // Tracking the subscription here lets clear2 dispose it if the presenter is cleared
            // before the response arrives.
            getDisposables().add(
                    loader.subscribe(new HistoryMyHomeListPresenter(this))
            );
        }
    }

    @Override
    public void clear2() {
        // The base clear runs first, then the view is released, then the disposables are handled
        // last.
        super.clear2();
        // Progress is dismissed whether or not any request is still running, so nothing is left
        // spinning after clearing.
        getView().dismissProgress();
        // clear disposes the tracked subscriptions but leaves the container usable, so later load
        // calls can add to it again.
        getDisposables().clear();
    }

    @Override
    public void loadHomeHistoryWithFilter(int page, int position, String info) {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {

            // The page, position and info passed to the request are passed unchanged to its
            // HistoryListPresenter, so the result is handled with the same arguments the request
            // was built with.
            RequestExecutor<Response<ApiResponse<UserHistoryV2PageEntity>>, HistoryPresentationModel> loader =
                    new HistoryFilteredListRequest(getContext(), getDataManager(), getModel2(), page, position, info);
            getDisposables().add(
                    loader.subscribe(new HistoryListPresenter(this, page, position, info))
            );
        }
    }

    /**
     * Only the page index drives this load; with pageIndex 2, both HistoryPagedListRequest and
     * HistoryListPresenter receive 2.
     */
    @Override
    public void loadHistory(int pageIndex) {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {

            RequestExecutor<Response<ApiResponse<UserHistoryV2PageEntity>>, HistoryPresentationModel> loader =
                    new HistoryPagedListRequest(getContext(), getDataManager(), getModel2(), pageIndex);
            getDisposables().add(
                    loader.subscribe(new HistoryListPresenter(this, pageIndex))
            );
        }
    }

    @Override
    public void deleteHistory(int[] selectedIndexes) {

        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            // Unlike the list requests, this one returns an ApiResult with no page entity. The
            // same selected indexes go to HistoryDeletePresenter.
            RequestExecutor<Response<ApiResult>, HistoryPresentationModel> loader =
                    new HistoryFilterRequest(getContext(), getDataManager(), getModel2(), selectedIndexes);
            getDisposables().add(
                    loader.subscribe(new HistoryDeletePresenter(this, selectedIndexes))
            );
        }
    }

    @Override
    public void loadHistoryWithFilter(int mPosition, String value){
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {

            // Position and value reach both the request and the handler, but no page number is
            // sent, unlike loadHomeHistoryWithFilter.
            RequestExecutor<Response<ApiResponse<UserHistoryV2PageEntity>>, HistoryPresentationModel> loader =
                    new HistoryListRequest(getContext(), getDataManager(), getModel2(), mPosition, value);
            getDisposables().add(
                    loader.subscribe(new HistoryListPresenter(this, mPosition, value))
            );
        }
    }

    @Override
    public void loadHomeHistory(int prevPageNo, int prevPosition){
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {

            // Called with the previous page and position; both go to the request and to its
            // handler.
            RequestExecutor<Response<ApiResponse<UserHistoryV2PageEntity>>, HistoryPresentationModel> loader =
                    new HistoryTypedListRequest(getContext(), getDataManager(), getModel2(), prevPageNo, prevPosition);
            // HistoryTypedListRequest serves this path, while loadHistory uses
            // HistoryPagedListRequest, though both are given a page number.
            getDisposables().add(
                    loader.subscribe(new HistoryListPresenter(this, prevPageNo, prevPosition))
            );
        }
    }
}
