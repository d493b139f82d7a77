/*
 * Builds the request behind the IPC data call and sends it through mirrorIpcPtz to the login
 * item's area domain. The request is a PtzCommandRequest made from the login item's IPC token, the
 * device serial, the camera number and a fixed last argument of 2.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.control.PtzCommandRequest;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.IpcViewPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.ipc.IpcDataEntity;

import io.reactivex.Observable;

import retrofit2.Response;

public class IpcDataRequest extends RequestExecutor<Response<IpcDataEntity>, IpcViewPresentationModel> {

    public IpcDataRequest(Context context, ApiFacade dataManager, IpcViewPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<IpcDataEntity>> createObservable() {
        // The model's login item and device info are read each time this runs, so both must be set
        // first or this throws NullPointerException.
        PtzCommandRequest request = new PtzCommandRequest(getModel().getLoginItem().getIpcToken(), getModel().getDeviceInfo().getDeviceSerial(), getModel().getDeviceInfo().getCameraNum(), 2);
        return getDataManager().mirrorIpcPtz(getModel().getLoginItem().getAreaDomain(), request);
    }
}
