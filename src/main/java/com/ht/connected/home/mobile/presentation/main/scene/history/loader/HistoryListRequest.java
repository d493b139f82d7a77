/*
 * Requests a page of user history matched by keyword only, through getUserHistoryFiltered, with
 * page size 20, prevLastNo and "desc" order. The login token is read from the model when
 * createObservable runs, so a login stored after a refresh is the one sent. Emissions reach the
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

public class HistoryListRequest extends RequestExecutor<Response<ApiResponse<UserHistoryV2PageEntity>>, HistoryPresentationModel> {
    private int prevLastNo;
    private String keyword;


    public HistoryListRequest(Context context, ApiFacade apiFacade, HistoryPresentationModel model, int prevLastNo,String keyword) {
        super(context, apiFacade, model);
        this.prevLastNo = prevLastNo;
        this.keyword = keyword;
    }

    @Override
    protected Observable<Response<ApiResponse<UserHistoryV2PageEntity>>> createObservable() {
        // Unlike HistoryFilteredListRequest, no filter value is passed, so only the keyword
        // narrows the results.
        return getDataManager().getUserHistoryFiltered(
                getModel().getLoginItem().getToken(),
                20,
                prevLastNo,
                "desc",
                keyword
        ).delay(
                300L, TimeUnit.MILLISECONDS
        );
    }
}
