/*
 * Builds the learnIrButton call for one learn step: a GatewayModeRequest that starts or stops
 * learning on the model's gateway for the selected item, sent with the user's token.
 */
package com.ht.connected.home.mobile.ircustom.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.gateway.controlpoint.GatewayModeRequest;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.learn.IrCustomLearnPresentationModel;

import io.reactivex.Observable;
import retrofit2.Response;

public class IrCustomLearnRequest extends RequestExecutor<Response<ApiResult>, IrCustomLearnPresentationModel> {

    /**
     * Only LEARN_START sends mode "start"; COMPLETE_STOP, USER_STOP, TIME_OUT_STOP and any other
     * action send "stop".
     */
    private IrCustomLearnPresentationModel.LearnAction learnAction;

    public IrCustomLearnRequest(Context context,
                                ApiFacade apiFacade,
                                IrCustomLearnPresentationModel model,
                                IrCustomLearnPresentationModel.LearnAction learnAction) {
        super(context, apiFacade, model);
        this.learnAction = learnAction;
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        GatewayModeRequest request = new GatewayModeRequest();
        // The gateway number, token and selected item are read from the model when the observable
        // is created, so they must be set by then.
        request.setGatewayNo(getModel().getHomewayItem().getHomewayNo());
        request.setMode(learnAction == IrCustomLearnPresentationModel.LearnAction.LEARN_START ? "start" : "stop");
        // The reply type, Response<ApiResult>, matches the one IrCustomLearnPresenter handles.
        return getDataManager().learnIrButton(
                getModel().getLoginItem().getToken(),
                getModel().getSelectItem().getId(),
                request);
    }

}
