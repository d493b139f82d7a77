/*
 * Builds the request that rewrites an existing automation. A ScenarioV2Info is made from the
 * scenario number plus the conditions and actions fields of the item's scenario entity. It is sent
 * with the login token through ApiFacade.updateScenario, the same endpoint that EditLabelRequest
 * uses for renames.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.request;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.scenario.request.ScenarioV2Info;
import com.ht.connected.home.mobile.presentation.automation_regist.AutomationRegistPresentationModel;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;

import io.reactivex.Observable;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class UpdateAutomationRequest extends RequestExecutor<Response<ApiResult>, AutomationRegistPresentationModel> {

    public UpdateAutomationRequest(Context context, ApiFacade dataManager, AutomationRegistPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        // The scenario number comes from the AutomationItem, while conditions and actions come
        // from its scenario entity, so both must be present in the model.
        AutomationItem item = getModel().getAutomationItem();
        List<ScenarioV2Info> list = new ArrayList<>();
        // The condition and action lists are read when createObservable runs, so whatever the
        // model holds at that moment is what gets sent.
        list.add(
                new ScenarioV2Info(
                        item.getScenarioNo(),
                        getModel().getAutomationItem().getScenarioEntity().conditions,
                        getModel().getAutomationItem().getScenarioEntity().actions
                ));
        return getDataManager().updateScenario(
                getModel().getLoginItem().getToken(),
                list);
    }
}
