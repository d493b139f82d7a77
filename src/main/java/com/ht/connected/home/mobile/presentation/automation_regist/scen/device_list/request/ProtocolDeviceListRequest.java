/*
 * Builds the protocol device list call from the model's login token and home number and passes
 * null for both remaining getDevices arguments. The values are read when createObservable runs, so
 * a call built after a token refresh uses the stored login item. ProtocolDeviceListPresenter
 * handles the response.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list.AutomationDeviceListPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * 프로토콜 디바이스 리스트를 조회합니다.
 */
public class ProtocolDeviceListRequest extends RequestExecutor<Response<ApiResponse<Protocols>>, AutomationDeviceListPresentationModel> {
    public ProtocolDeviceListRequest(Context context, ApiFacade dataManager, AutomationDeviceListPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResponse<Protocols>>> createObservable() {
        return getDataManager().getDevices(
                getModel().getLoginItem().getToken(), getModel().getMyHomeItem().getMyHomeNo(),
                null, null);
    }
}
