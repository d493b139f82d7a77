/*
 * Builds the Observable for a device-control request: controlDevices is called with the model's
 * current login token and the Protocols given to the constructor. Its Observable emits the same
 * Response<ApiResponse<Protocols>> type that TraitProtocolPresenter handles. The token is read
 * only when createObservable runs, so a LoginItem replaced in the model beforehand is the one
 * used.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.protocols;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1PresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;

import io.reactivex.Observable;

import retrofit2.Response;

public class TraitProtocolRequest extends RequestExecutor<Response<ApiResponse<Protocols>>, MainHomeV1PresentationModel> {
    private Protocols protocols;

    public TraitProtocolRequest(Context context, ApiFacade dataManager, MainHomeV1PresentationModel model, Protocols protocols) {
        super(context, dataManager, model);
        this.protocols = protocols;
    }

    @Override
    protected Observable<Response<ApiResponse<Protocols>>> createObservable() {
        return getDataManager().controlDevices(getModel().getLoginItem().getToken(),protocols);
    }
}
