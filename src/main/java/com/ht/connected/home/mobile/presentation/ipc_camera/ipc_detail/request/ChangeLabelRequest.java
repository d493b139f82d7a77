/*
 * Builds the observable that sends a new label. The label is wrapped in a NicknameRequest and
 * passed to updateGateway with the login token and the model's homeway number. The model must
 * already hold both a login item and a homeway item, or createObservable throws a
 * NullPointerException.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_detail.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.identity.NicknameRequest;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_detail.IpcDetailPresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

public class ChangeLabelRequest extends RequestExecutor<Response<ApiResult>, IpcDetailPresentationModel> {
    /**
     * Fixed at construction, so sending a different label needs a new request object.
     */
    private String label;

    public ChangeLabelRequest(Context context, ApiFacade dataManager, IpcDetailPresentationModel model, String label) {
        super(context, dataManager, model);
        this.label = label;
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        NicknameRequest request = new NicknameRequest();
        request.setNickname(label);

        return getDataManager().updateGateway(getModel().getLoginItem().getToken(), getModel().getHomewayItem().getHomewayNo(), request);
    }
}
