/*
 * Chains three server calls with concatMap, so the scenario fetches run one after another and the
 * delete starts only once every list is in. Any result code other than "100" stops the chain with
 * a single response carrying that code. That code comes either from the home list or from the
 * first failing scenario list. Failures and the final answer all travel as successful Retrofit
 * responses, so the handler reads only the result code.
 */
package com.ht.connected.home.mobile.presentation.reset.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.reset.ResetPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeEntity;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ScenarioListV2Entity;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ScenarioV2Entity;
import com.ht.connected.home.mobile.scenario.request.ScenarioNoListRequest;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Deletes every scenario of the homes the user belongs to (not those only invited to): the home
 * list, each home's scenario list, then one delete call with all their numbers, all with the token
 * of the model's login item. An answer other than "100" (e.g. "109") goes to the handler as the
 * result; with no scenarios nothing is deleted and "100" is the result.
 */
public class ResetScenarioRequest extends RequestExecutor<Response<ApiResult>, ResetPresentationModel> {

    public ResetScenarioRequest(final Context context,
                                final ApiFacade dataManager,
                                final ResetPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        // The token is read once and reused for the home list, every scenario fetch and the
        // delete.
        final String token = getModel().getLoginItem().getToken();
        // A failed home list ends the chain at once with its code and message. Otherwise toList
        // waits for every fetch, so delete gets one response per kept home, in home order. With no
        // homes left after the filter, the list is empty and delete returns "100".
        return getDataManager().fetchHomeList(token)
                .concatMap(homes -> !"100".equals(homes.body().getResultCode())
                        ? Observable.just(result(homes.body().getResultCode(), homes.body().getResultMessage()))
                        : Observable.fromIterable(homes.body().getResultData().getHomes())
                                .filter(home -> !HomeEntity.ROLE_REQUEST.equals(home.getInvite()))
                                .concatMap((HomeEntity home) -> getDataManager().fetchScenarios(token, home.getNo()))
                                .toList()
                                .toObservable()
                                .concatMap(lists -> delete(token, lists)));
    }

    /**
     * Collects scenario numbers from the lists in order. Example: two homes with scenarios [3, 5]
     * and [] give one delete call with [3, 5].
     */
    private Observable<Response<ApiResult>> delete(String token, List<Response<ScenarioListV2Entity>> lists) {
        ScenarioNoListRequest request = new ScenarioNoListRequest();
        request.setScenarioNos(new ArrayList<>());
        for (Response<ScenarioListV2Entity> scenarios : lists) {
            // The first failing list wins: its body is returned as the result, so no delete call
            // is made for any home.
            if (!"100".equals(scenarios.body().getResultCode())) {
                return Observable.just(Response.success((ApiResult) scenarios.body()));
            }
            for (ScenarioV2Entity scenario : scenarios.body().getSecenarioList()) {
                request.scenarioNos.add(scenario.getScenarioNo());
            }
        }
        // An empty number list skips the server call and reports success.
        return request.scenarioNos.isEmpty() ? Observable.just(result("100", null)) : getDataManager().deleteScenario(token, request);
    }

    /**
     * Wraps a code and message in a successful Response, so locally made answers look the same as
     * server answers downstream.
     */
    private static Response<ApiResult> result(String code, String message) {
        ApiResult result = new ApiResult();
        result.setResultCode(code);
        result.setResultMessage(message);
        return Response.success(result);
    }
}
