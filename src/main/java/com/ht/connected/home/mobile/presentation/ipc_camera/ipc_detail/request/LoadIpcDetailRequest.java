/*
 * Builds the observable this executor runs. The camera's device serial from the model is wrapped
 * in a DeviceSerialRequest and sent to deleteIpcDevice with the login token. The model must hold
 * both camera info and a login item before createObservable is called, or that call throws a
 * NullPointerException.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_detail.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.control.DeviceSerialRequest;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_detail.IpcDetailPresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

public class LoadIpcDetailRequest extends RequestExecutor<Response<ApiResult>, IpcDetailPresentationModel> {
    public LoadIpcDetailRequest(Context context, ApiFacade dataManager, IpcDetailPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        DeviceSerialRequest request = new DeviceSerialRequest(getModel().getCameraInfo().getDeviceSerial());

        // The result type matches Response<ApiResult>, so DeleteIpcCallback's handling can consume
        // it.
        return getDataManager().deleteIpcDevice(getModel().getLoginItem().getToken(), request);
    }
}
