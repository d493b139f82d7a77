/*
 * Builds the sendZwaveNodeInfo call. A new SerialRequest carries the current homeway's serial
 * number, and the stored login token authorises the request. Both values are read from the
 * presentation model when createObservable runs. The response type is the plain ApiResult that
 * SendInfoPresenter handles.
 */
package com.ht.connected.home.mobile.presentation.homeway_detail.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.identity.SerialRequest;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresentationModel;

import io.reactivex.Observable;

public class UpdateCheckRequest extends RequestExecutor<retrofit2.Response<ApiResult>, HomewayDetailPresentationModel> {
    public UpdateCheckRequest(Context context, ApiFacade dataManager, HomewayDetailPresentationModel dataModel) {
        super(context, dataManager, dataModel);
    }

    @Override
    protected Observable<retrofit2.Response<ApiResult>> createObservable() {
        SerialRequest serialRequest = new SerialRequest();
        serialRequest.setSerial(getModel().getHomewayItem().getSerialNo());

        return getDataManager().sendZwaveNodeInfo(getModel().getLoginItem().getToken(), serialRequest);
    }
}
