/*
 * Requests the current home's device data as Protocols for the modify screen, using the login
 * token and home number held in the model.
 */
package com.ht.connected.home.mobile.presentation.modify.edit;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * 프로토콜 목록을 요청하는 클래스
 */
public class HomewayProtocolLoader extends RequestExecutor<Response<ApiResponse<Protocols>>, ModifyPresentationModel> {

    /**
     * The model passed here is read again each time createObservable runs, so it reflects the
     * latest login item.
     */
    public HomewayProtocolLoader(Context context, ApiFacade apiFacade, ModifyPresentationModel model) {
        super(context, apiFacade, model);
    }

    @Override
    protected Observable<Response<ApiResponse<Protocols>>> createObservable() {
        // HOMEWAY_MODIFY passes "homeway" as the last getDevices argument, and every other modify
        // type passes null there; the third argument is null on both paths.
        if (getModel().getModifyType() == ModifyPresentationModel.ModifyType.HOMEWAY_MODIFY) {
            return getDataManager()
                    .getDevices(
                            getModel().getLoginItem().getToken(),
                            getModel().getMyHomeItem().getMyHomeNo(),
                            null,
                            "homeway"
                    );
        }

        return getDataManager()
                .getDevices(
                        getModel().getLoginItem().getToken(),
                        getModel().getMyHomeItem().getMyHomeNo(),
                        null,
                        null
                );
    }

}
