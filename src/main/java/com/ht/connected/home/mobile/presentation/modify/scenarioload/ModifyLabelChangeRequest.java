/*
 * Builds the request that changes the selected scenario's label. It sends updateScenario a
 * one-element list: a ScenarioV2Info that pairs the scenario number with the model's new label,
 * sent with the login token.
 */
package com.ht.connected.home.mobile.presentation.modify.scenarioload;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.scenario.request.ScenarioV2Info;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class ModifyLabelChangeRequest extends RequestExecutor<Response<ApiResult>, ModifyPresentationModel> {

    public ModifyLabelChangeRequest(Context context, ApiFacade dataManager, ModifyPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        // The selected group item is cast to AutomationItem, so this request applies only when the
        // modify list holds automation items; any other type throws ClassCastException.
        AutomationItem item = (AutomationItem) getModel().getSelectModifyGroupItem();

        List<ScenarioV2Info> list = new ArrayList<>();
        list.add(new ScenarioV2Info(item.getScenarioNo(), getModel().getChangeLabel()));

        return getDataManager()
                .updateScenario(getModel().getLoginItem().getToken(), list);
    }
}
