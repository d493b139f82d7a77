/*
 * Builds the request that fetches the scenario list for the current home, using the login token
 * and home number read from the shared model. The response type is the one
 * ModifyScenarioListLoader handles.
 */
package com.ht.connected.home.mobile.presentation.modify.scenarioload;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ScenarioListV2Entity;

import io.reactivex.Observable;

import retrofit2.Response;

public class ModifyScenarioListRequest extends RequestExecutor<Response<ScenarioListV2Entity>, ModifyPresentationModel> {

    public ModifyScenarioListRequest(Context context, ApiFacade dataManager, ModifyPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ScenarioListV2Entity>> createObservable() {
        ModifyPresentationModel presentationModel = getModel();
        // The model must hold a LoginItem and a MyHomeItem before this runs. A request created
        // after onHttpRefresh stores a new LoginItem reads the new token.
        return getDataManager().fetchScenarios(presentationModel.getLoginItem().getToken(), presentationModel.getMyHomeItem().getMyHomeNo());
    }
}
