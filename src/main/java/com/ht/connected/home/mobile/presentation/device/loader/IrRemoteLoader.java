/*
 * Builds the IR remote list request for the current home, using the login token and home number
 * read from the shared presentation model when the observable is created.
 */
package com.ht.connected.home.mobile.presentation.device.loader;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.device.DeviceV1PresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrResponseEntity;

import io.reactivex.Observable;

import retrofit2.Response;

public class IrRemoteLoader extends RequestExecutor<Response<IrResponseEntity>, DeviceV1PresentationModel> {

    public IrRemoteLoader(Context context, ApiFacade dataManager, DeviceV1PresentationModel presentationModel) {
        super(context, dataManager, presentationModel);
    }

    @Override
    protected Observable<Response<IrResponseEntity>> createObservable() {
        // The model's login item and home item must both be set, or this call fails before any
        // request is made.
        return getDataManager().getIrList(getModel().getLoginItem().getToken(), getModel().getMyHomeItem().getMyHomeNo());
    }
}
