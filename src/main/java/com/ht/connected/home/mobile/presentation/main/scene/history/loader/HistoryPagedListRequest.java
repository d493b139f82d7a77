/*
 * Requests one unfiltered page of user history through getUserHistoryPage, with no keyword or
 * filter value. createObservable reads the model's login token when it runs, asks for 20 entries
 * in "desc" order with prevLastNo, and delays the result by 300 ms.
 */
package com.ht.connected.home.mobile.presentation.main.scene.history.loader;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.main.scene.history.HistoryPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.user_v2.UserHistoryV2PageEntity;

import io.reactivex.Observable;

import retrofit2.Response;

import java.util.concurrent.TimeUnit;

public class HistoryPagedListRequest extends RequestExecutor<Response<ApiResponse<UserHistoryV2PageEntity>>, HistoryPresentationModel> {
    private int prevLastNo;

    public HistoryPagedListRequest(Context context, ApiFacade apiFacade, HistoryPresentationModel model, int prevLastNo) {
        super(context, apiFacade, model);
        this.prevLastNo = prevLastNo;
    }

    @Override
    protected Observable<Response<ApiResponse<UserHistoryV2PageEntity>>> createObservable() {
        // Page size, order and delay are the same as in the keyword and filter-value requests, so
        // every query kind returns pages of the same shape.
        return getDataManager().getUserHistoryPage(
                getModel().getLoginItem().getToken(),
                20,
                prevLastNo,
                "desc"
        ).delay(
                300L, TimeUnit.MILLISECONDS
        );
    }
}
