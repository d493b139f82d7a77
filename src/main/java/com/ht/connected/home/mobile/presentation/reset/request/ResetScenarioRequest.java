package com.ht.connected.home.mobile.presentation.reset.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.reset.ResetPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeEntity;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ScenarioV2Entity;
import com.ht.connected.home.mobile.scenario.request.ScenarioNoListRequest;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Deletes every scenario of the user's homes: the home list, each home's scenario list, then one
 * delete call with all their numbers, all with the token of the model's login item.
 */
public class ResetScenarioRequest extends RequestExecutor<Response<ApiResult>, ResetPresentationModel> {

    public ResetScenarioRequest(final Context context,
                                final ApiFacade dataManager,
                                final ResetPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        final String token = getModel().getLoginItem().getToken();
        return getDataManager().fetchHomeList(token)
                .concatMapIterable(homes -> homes.body().getResultData().getHomes())
                .concatMap((HomeEntity home) -> getDataManager().fetchScenarios(token, home.getNo()))
                .concatMapIterable(scenarios -> scenarios.body().getSecenarioList())
                .map(ScenarioV2Entity::getScenarioNo)
                .toList()
                .toObservable()
                .concatMap(scenarioNos -> {
                    ScenarioNoListRequest request = new ScenarioNoListRequest();
                    request.setScenarioNos(scenarioNos);
                    return getDataManager().submitData(token, request);
                });
    }
}
