/*
 * Sends a push setting update for a device. createObservable passes the model's current login
 * token and the DeviceListRequest given at construction to updatePushDevice. The reply carries no
 * data (ApiResponse<Void>), so PushToggleSubscriber, which takes the same type, only checks the
 * result code.
 */
package com.ht.connected.home.mobile.presentation.device_detail.changelabel;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.device.list.DeviceListRequest;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailPresentationModel;

import retrofit2.Response;

public class PushToggleRequest extends RequestExecutor<Response<ApiResponse<Void>>, DeviceDetailPresentationModel> {

    private DeviceListRequest pushSetting;

    public PushToggleRequest(Context context, ApiFacade dataManager, DeviceDetailPresentationModel model, DeviceListRequest pushSetting) {
        super(context, dataManager, model);
        this.pushSetting = pushSetting;
    }

    @Override
    protected io.reactivex.Observable<Response<ApiResponse<Void>>> createObservable() {
        return getDataManager().updatePushDevice(getModel().getLoginItem().getToken(), pushSetting);
    }
}
