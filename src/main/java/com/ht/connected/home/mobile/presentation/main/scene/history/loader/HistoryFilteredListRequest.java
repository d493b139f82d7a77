/*
 * Requests one page of user history narrowed by both a filter value and a keyword, through
 * getUserHistory. createObservable reads the login token from the model when it runs, not at
 * construction, so a login stored after a refresh is used. The request asks for 20 entries in
 * "desc" order with prevLastNo, and its result reaches the subscriber 300 ms late.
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

public class HistoryFilteredListRequest extends RequestExecutor<Response<ApiResponse<UserHistoryV2PageEntity>>, HistoryPresentationModel> {
    private int prevLastNo;
    private int filterValue;
    private String keyword;


    public HistoryFilteredListRequest(Context context, ApiFacade apiFacade, HistoryPresentationModel model, int prevLastNo, int filterValue, String keyword) {
        super(context, apiFacade, model);
        this.prevLastNo = prevLastNo;
        this.filterValue = filterValue;
        this.keyword = keyword;
    }

    @Override
    protected Observable<Response<ApiResponse<UserHistoryV2PageEntity>>> createObservable() {
        // Page size 20, "desc" order and the 300 ms delay are also used by HistoryListRequest,
        // HistoryPagedListRequest and HistoryTypedListRequest, so these requests stay alike only
        // if they are changed together.
        return getDataManager().getUserHistory(
                getModel().getLoginItem().getToken(),
                20,
                prevLastNo,
                "desc",
                filterValue,
                keyword
        ).delay(300L, TimeUnit.MILLISECONDS);
    }
}
