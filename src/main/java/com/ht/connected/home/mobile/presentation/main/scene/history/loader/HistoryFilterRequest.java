/*
 * Supplies the observable for a usage-history delete, which the RequestExecutor base obtains
 * through createObservable. The index array is stored as given, so a change the caller makes to it
 * before createObservable runs is what gets sent. Unlike the history list requests, no delay is
 * added to this call.
 */
package com.ht.connected.home.mobile.presentation.main.scene.history.loader;

import android.content.Context;

import com.ht.connected.home.mobile.account.DeleteListRequest;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.main.scene.history.HistoryPresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * Sends the given indexes as a DeleteListRequest through deleteUsageHistories, with the login token read
 * when the observable is built.
 */
public class HistoryFilterRequest extends RequestExecutor<Response<ApiResult>, HistoryPresentationModel> {
    private int[] itemIndexes;

    public HistoryFilterRequest(Context context, ApiFacade apiFacade, HistoryPresentationModel model, int[] indexes) {
        super(context, apiFacade, model);
        this.itemIndexes = indexes;
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        // A fresh DeleteListRequest is built on each createObservable call, so every call sends
        // the indexes held at that moment.
        DeleteListRequest deleteList = new DeleteListRequest();
        deleteList.setDeleteList(itemIndexes);

        return getDataManager().deleteUsageHistories(
                getModel().getLoginItem().getToken(),
                deleteList
        );
    }
}
