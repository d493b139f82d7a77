/*
 * Builds a request against the selected scenario. createObservable wraps the scenario's number in
 * a ScenarioNoListRequest and passes it, with the login token, to deleteScenario.
 */
package com.ht.connected.home.mobile.presentation.modify.scenarioload;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.scenario.request.ScenarioNoListRequest;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class ModifyScenarioDetailRequest extends RequestExecutor<Response<ApiResult>, ModifyPresentationModel> {

    public ModifyScenarioDetailRequest(Context context, ApiFacade dataManager, ModifyPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        // The cast requires the selected item to be an AutomationItem; any other type throws
        // ClassCastException here, before any request is made.
        AutomationItem item = (AutomationItem) getModel().getSelectModifyGroupItem();

        ScenarioNoListRequest request = new ScenarioNoListRequest();
        // The list always holds exactly one number, so each request targets one scenario. For
        // example, the list is [12] when the selected item's scenario number is 12.
        List<Integer> list = new ArrayList<>();
        list.add(item.getScenarioNo());
        request.setScenarioNos(list);
        return getDataManager()
                .deleteScenario(getModel().getLoginItem().getToken(), request);
    }
}
