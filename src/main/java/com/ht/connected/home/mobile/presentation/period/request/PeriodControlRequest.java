/*
 * Builds the visitor-period check call from the model's login token, protocol type, device id and
 * period id; its UsageState reply type is the one PeriodSetSubscriber handles.
 */
package com.ht.connected.home.mobile.presentation.period.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.period.PeriodPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.device.UsageState;

import io.reactivex.Observable;

import retrofit2.Response;

public class PeriodControlRequest extends RequestExecutor<Response<ApiResponse<UsageState>>, PeriodPresentationModel> {

    public PeriodControlRequest(Context context, ApiFacade apiManager, PeriodPresentationModel coreItem) {
        super(context, apiManager, coreItem);
    }

    @Override
    protected Observable<Response<ApiResponse<UsageState>>> createObservable() {

        // The period map holds the id as a Double, for example 3.0, which intValue turns into 3; a
        // missing or differently typed entry throws here.
        int id = ((Double) getModel().getPeriodValue().get("id")).intValue();
        return getDataManager().checkVisitorPeriod(getModel().getLoginItem().getToken(), getModel().getProtocol().getProtocolType(), getModel().getDevice().getDeviceId(), id);
    }
}
