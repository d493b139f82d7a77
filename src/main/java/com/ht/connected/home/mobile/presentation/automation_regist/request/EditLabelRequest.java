/*
 * Builds the rename request as one ScenarioV2Info that pairs the current automation's scenario
 * number with the model's changed label. It is sent through ApiFacade.updateScenario with the
 * login token.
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

public class EditLabelRequest extends RequestExecutor<Response<ApiResult>, AutomationRegistPresentationModel> {

    public EditLabelRequest(Context context, ApiFacade dataManager, AutomationRegistPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        // The model must already hold the automation item, the changed label and a LoginItem,
        // because all three are read when the observable is created.
        AutomationItem item = getModel().getAutomationItem();
        List<ScenarioV2Info> list = new ArrayList<>();
        list.add(
                new ScenarioV2Info(
                        item.getScenarioNo(),
                        getModel().getChangeLabel()
                ));
        // Uses the same updateScenario endpoint as UpdateAutomationRequest; only the
        // ScenarioV2Info constructor differs, here taking a label instead of conditions and
        // actions.
        return getDataManager().updateScenario(
                getModel().getLoginItem().getToken(),
                list);
    }
}
