/*
 * Drives the homeway registration screen. Step changes are written into the presentation model and
 * then pushed to the view. A registration call builds a request, subscribes it with a callback,
 * and keeps the subscription in the base presenter's disposables. The callback can call
 * requestRegist again after a login refresh, so the same room and device IDs travel with both the
 * request and the callback.
 */
package com.ht.connected.home.mobile.presentation.product_resist;

import android.content.Context;

import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.product_resist.event.StepStateEvent;
import com.ht.connected.home.mobile.presentation.product_resist.request.HomewayRegistCallback;
import com.ht.connected.home.mobile.presentation.product_resist.request.HomewayRegistRequest;
import com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.WifiInfoItem;

import retrofit2.Response;

public class HomewayRegistPresenterImpl extends BasePresenter<HomewayRegistView, HomewayRegistPresentationModel> implements HomewayRegistPresenter {

    /**
     * @param applicationContext Application Context
     * @param baseView           the base view
     * @param baseModel          the base model
     */
    public HomewayRegistPresenterImpl(Context applicationContext, HomewayRegistView baseView, HomewayRegistPresentationModel baseModel) {
        super(applicationContext, baseView, baseModel);
        // Hands this presenter to the view during construction, so the base constructor must
        // already have stored the view.
        getView().render(this);
    }

    // 현재 어떤 스텝도 별도로 처리하지 않음
    private void checkStep(StepStateEvent.Step nextStep) {
        switch (nextStep) {
            case STEP_1:
                break;
            case STEP_2:
                break;
            case STEP_3:
                break;
            case STEP_4:
                break;
            case STEP_5:
                break;
            case STEP_6:
                break;
            case STEP_7:
                break;
        }
    }

    /**
     * 현재 스텝 변경
     */
    @Override
    public void changeStep(StepStateEvent.Step nextStep) {
        checkStep(nextStep);

        // The model holds the new step before the view is redrawn, so getModel stays consistent
        // with what the view shows.
        getPresentationModel().setNowStepState(nextStep);

        // 버튼 처리
        getView().updateButtons(nextStep);

        getView().updateStepUi(nextStep);
    }

    /**
     * 데이터 반환
     */
    @Override
    public HomewayRegistPresentationModel getModel() {
        return getPresentationModel();
    }

    @Override
    public void requestRegist(int roomId, int deviceId) {
        // Returns early when the network check fails, so no request or subscription is created.
        if (!NetworkChecks.checkNetworkOrShowError(getContext())) {
            return;
        }

        final RequestExecutor<Response<ApiResult>, HomewayRegistPresentationModel> executor = new HomewayRegistRequest(getContext(), getDataManager(), getPresentationModel(), roomId, deviceId);
        // The subscription is kept in the disposables collection held by the base presenter.
        getDisposables().add(executor.subscribe(new HomewayRegistCallback(this, roomId, deviceId)));
    }

    @Override
    public void selectShareWifiInfo(WifiInfoItem item) {
        getPresentationModel().setSelectShareWifiInfoItem(item);
    }
}
