/*
 * Supplies the observable that asks the server to execute a scenario, identified by the int given
 * at construction. Only the token and that int are sent.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.automation.task;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationPresentationModel;

import retrofit2.Response;

public class AutomationStatusLoader extends RequestExecutor<Response<ApiResult>, AutomationPresentationModel> {

    private int position;

    public AutomationStatusLoader(Context context, ApiFacade dataManager,
                                  AutomationPresentationModel model, int position) {
        super(context, dataManager, model);
        // Stored so that createObservable, which takes no arguments, can pass it on.
        this.position = position;
    }

    @Override
    protected io.reactivex.Observable<Response<ApiResult>> createObservable() {
        // Unlike the other loaders, this one reads no home number from the model.
        return getDataManager().executeScenario(getModel().getLoginItem().getToken(), position);
    }
}
