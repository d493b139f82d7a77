/*
 * Builds the request that switches one automation's scenario on or off. It sends a one-element
 * list holding the scenario number and the negated active flag, authorised with the current login
 * token from the shared model.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.automation.task;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationPresentationModel;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;
import com.ht.connected.home.mobile.scenario.request.ScenarioV2Info;

import io.reactivex.Observable;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class ScenarioToggleTask extends RequestExecutor<Response<ApiResult>, AutomationPresentationModel> {
    /**
     * Its scenario entity must be non-null by the time createObservable runs, because the active
     * flag is read there and not in the constructor.
     */
    private AutomationItem automationItem;
    public ScenarioToggleTask(Context context, ApiFacade dataManager, AutomationPresentationModel model, AutomationItem item) {
        super(context, dataManager, model);
        this.automationItem = item;
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        // Requests the opposite of the scenario's current active state
        List<ScenarioV2Info> scenarioStatusList = new ArrayList<>();
        // For example, scenario 5 that is currently inactive is sent as the pair 5 and true.
        scenarioStatusList.add(new ScenarioV2Info(automationItem.getScenarioNo(), !automationItem.getScenarioEntity().isActive()));
        return getDataManager().updateScenario(getModel().getLoginItem().getToken(), scenarioStatusList);
    }
}
