/*
 * Supplies the observable that fetches the current home's device protocols, using the login token
 * and home number from the shared AutomationPresentationModel. AutomationProtocolRequest handles
 * the response.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.automation.task;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;

import retrofit2.Response;

public class AutomationProtocolLoader extends RequestExecutor<Response<ApiResponse<Protocols>>, AutomationPresentationModel> {

    public AutomationProtocolLoader(Context context, ApiFacade dataManager, AutomationPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected io.reactivex.Observable<Response<ApiResponse<Protocols>>> createObservable() {
        // The model's login item and home item must be set before this runs; the last two
        // arguments are passed as null.
        return getDataManager().getDevices(getModel().getLoginItem().getToken(), getModel().getMyHomeItem().getMyHomeNo(), null, null);
    }
}
