/*
 * Supplies the observable that fetches the home's scenario list, using the token and home number
 * from the shared model. AutomationScenarioRequest turns the result into list items.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.automation.task;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ScenarioListV2Entity;

import retrofit2.Response;

public class AutomationScenarioLoader extends RequestExecutor<Response<ScenarioListV2Entity>, AutomationPresentationModel> {

    public AutomationScenarioLoader(Context context, ApiFacade dataManager, AutomationPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected io.reactivex.Observable<Response<ScenarioListV2Entity>> createObservable() {
        // The model's login item and home item must be set before this runs.
        return getDataManager().fetchScenarios(getModel().getLoginItem().getToken(), getModel().getMyHomeItem().getMyHomeNo());
    }
}
