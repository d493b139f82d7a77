/*
 * Builds the device control request, sending the Protocols object given at construction together
 * with the login token read from the presentation model.
 */
package com.ht.connected.home.mobile.presentation.device.loader;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.device.DeviceV1PresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;

import io.reactivex.Observable;

import retrofit2.Response;

public class ProtocolDetailLoader extends RequestExecutor<Response<ApiResponse<Protocols>>, DeviceV1PresentationModel> {
    /**
     * Held unchanged from construction and passed as is each time createObservable runs.
     */
    private Protocols protocols;
    public ProtocolDetailLoader(Context context, ApiFacade dataManager, DeviceV1PresentationModel presentationModel, Protocols protocols) {
        super(context, dataManager, presentationModel);
        this.protocols = protocols;
    }

    @Override
    protected Observable<Response<ApiResponse<Protocols>>> createObservable() {
        // The token is read when the observable is created, so a login refreshed in the model
        // before then is the one used.
        return getDataManager().controlDevices(getModel().getLoginItem().getToken(), protocols);
    }
}
