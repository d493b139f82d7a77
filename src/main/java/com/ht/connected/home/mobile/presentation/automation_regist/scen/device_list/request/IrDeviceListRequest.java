/*
 * Builds the IR remote list call from the shared model's login token and home number, and
 * IrDeviceListPresenter handles its response. The token and home number are read when
 * createObservable runs, so any call built after a token refresh uses the login item stored by
 * that refresh.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list.AutomationDeviceListPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrResponseEntity;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * IR리모콘 리스트를 조회합니다.
 */
public class IrDeviceListRequest extends RequestExecutor<Response<IrResponseEntity>, AutomationDeviceListPresentationModel> {

    /**
     * 생성자
     *
     * @param context     컨텍스트
     * @param dataManager 네트워크 요청자
     * @param model       모델
     */
    public IrDeviceListRequest(Context context, ApiFacade dataManager, AutomationDeviceListPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<IrResponseEntity>> createObservable() {
        return getDataManager().getIrList(getModel().getLoginItem().getToken(), getModel().getMyHomeItem().getMyHomeNo());
    }
}
