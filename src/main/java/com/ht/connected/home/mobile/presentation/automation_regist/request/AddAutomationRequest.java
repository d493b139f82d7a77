/*
 * Builds the observable that saves the model's current scenario. The single ScenarioV2Entity is
 * wrapped in a one-element list and sent through ApiFacade.saveScenarios with the token from the
 * model's LoginItem.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.request;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.presentation.automation_regist.AutomationRegistPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ScenarioV2Entity;

import io.reactivex.Observable;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class AddAutomationRequest extends RequestExecutor<Response<ApiResult>, AutomationRegistPresentationModel> {

    public AddAutomationRequest(Context context, ApiFacade dataManager, AutomationRegistPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        List<ScenarioV2Entity> list = new ArrayList<>();
        list.add( getModel().getScenarioEntity());
        return getDataManager().saveScenarios(
                getModel().getLoginItem().getToken(),
                list);
    }
}
