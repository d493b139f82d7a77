/*
 * Wraps one controlDevices call for a fixed set of protocols, which a response handler of the
 * matching type, such as C2cProtocolSubscriber, consumes. The Protocols object is fixed for each
 * instance, while the login token is looked up in the model each time createObservable runs.
 */
package com.ht.connected.home.mobile.presentation.device_detail.changelabel;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;

import retrofit2.Response;

/**
 * Sends the protocols given at construction to controlDevices, using the model's login token at
 * the time the observable is created.
 */
public class ProtocolsRequest extends RequestExecutor<Response<ApiResponse<Protocols>>, DeviceDetailPresentationModel> {

    /**
     * Sent unchanged on every createObservable call. Sending different protocols needs a new
     * request object.
     */
    private Protocols protocols;

    public ProtocolsRequest(Context context, ApiFacade dataManager, DeviceDetailPresentationModel model, Protocols data) {
        super(context, dataManager, model);
        this.protocols = data;
    }

    @Override
    protected io.reactivex.Observable<Response<ApiResponse<Protocols>>> createObservable() {
        return getDataManager().controlDevices(getModel().getLoginItem().getToken(), protocols);
    }
}
