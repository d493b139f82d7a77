/*
 * Requests a page of user history narrowed by a filter value only, through getUserHistoryByHome.
 * The login token is read from the model when createObservable runs, so a login stored after a
 * refresh is used. Page size 20, "desc" order and prevLastNo are sent, and the result reaches the
 * subscriber 300 ms late.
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

public class HistoryTypedListRequest extends RequestExecutor<Response<ApiResponse<UserHistoryV2PageEntity>>, HistoryPresentationModel> {
    private int prevLastNo;
    private int filterValue;


    public HistoryTypedListRequest(Context context, ApiFacade apiFacade, HistoryPresentationModel model, int prevLastNo, int filterValue) {
        super(context, apiFacade, model);
        this.prevLastNo = prevLastNo;
        this.filterValue = filterValue;
    }

    @Override
    protected Observable<Response<ApiResponse<UserHistoryV2PageEntity>>> createObservable() {
        // filterValue is passed as given, with no check, so whatever the caller chose, including
        // -1, goes straight to the server call.
        return getDataManager().getUserHistoryByHome(
                getModel().getLoginItem().getToken(),
                20,
                prevLastNo,
                "desc",
                filterValue
        ).delay(300L, TimeUnit.MILLISECONDS);
    }
}
