/*
 * Builds the getDevices request whose Protocols result fills the modify list, taking the token and
 * home number from the model at the moment the observable is created.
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
 * 목록 화면에 표시할 프로토콜 목록을 요청하는 클래스
 *
 */
public class ProtocolListLoader extends RequestExecutor<Response<ApiResponse<Protocols>>, ModifyPresentationModel> {

    /**
     * Context and ApiFacade are passed on to RequestExecutor; the model is read later by
     * createObservable.
     */
    public ProtocolListLoader(Context context, ApiFacade apiFacade, ModifyPresentationModel model) {
        super(context, apiFacade, model);
    }

    @Override
    protected Observable<Response<ApiResponse<Protocols>>> createObservable() {
        // Only HOMEWAY_MODIFY narrows the request by passing "homeway" as the final argument;
        // other types pass null, and the third argument is always null here.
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
