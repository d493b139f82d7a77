/*
 * Builds the request that binds an IPC camera to a home, sending the camera serial and
 * verification code with the model's home number and login token. Its reply type, a gateway data
 * entity, is the one from which HomewayIpcPresenter reads the homeway number.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.qr_code.homeway;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.control.DeviceBindRequest;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.ipc_camera.qr_code.QrCodePresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.ipc.GatewayDataEntity;

import io.reactivex.Observable;

import retrofit2.Response;

public class IpcDeviceQueryRequest extends RequestExecutor<Response<ApiResponse<GatewayDataEntity>>, QrCodePresentationModel> {
    public IpcDeviceQueryRequest(Context context, ApiFacade dataManager, QrCodePresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResponse<GatewayDataEntity>>> createObservable() {
        DeviceBindRequest request = new DeviceBindRequest(
                getModel().getiPCDeviceInfoItem().getSerialNoStr(), getModel().getiPCDeviceInfoItem().getSerialVeryCodeStr());
        // The int home number is sent as text, e.g. 12 becomes "12".
        request.setHomeNo(String.valueOf(getModel().getHomeNo()));
        return getDataManager().addIpcDevice(getModel().getLoginItem().getToken(), request);
    }
}
