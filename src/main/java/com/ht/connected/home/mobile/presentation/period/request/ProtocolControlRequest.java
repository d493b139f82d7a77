/*
 * Sends a device control call with the model's login token and the protocols given at
 * construction; its Protocols reply type is the one PeriodStateSubscriber handles.
 */
package com.ht.connected.home.mobile.presentation.period.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.period.PeriodPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;

import io.reactivex.Observable;

import retrofit2.Response;

public class ProtocolControlRequest extends RequestExecutor<Response<ApiResponse<Protocols>>, PeriodPresentationModel> {

    private Protocols protocols;

    public ProtocolControlRequest(Context context, ApiFacade apiManager, PeriodPresentationModel coreItem, Protocols protocols) {
        super(context, apiManager, coreItem);
        this.protocols = protocols;
    }

    @Override
    protected Observable<Response<ApiResponse<Protocols>>> createObservable() {
        // The token is read when the observable is created, so a login refreshed in the model
        // before this point is the one sent.
        return getDataManager().controlDevices(getModel().getLoginItem().getToken(), protocols);
    }
}
