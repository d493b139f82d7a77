/*
 * Supplies the observable that fetches the home's IR remote list, using the token and home number
 * read from the shared model when it is created. AutomationRemoteRequest processes the result.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.automation.task;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrResponseEntity;

import retrofit2.Response;

public class AutomationRemoteLoader extends RequestExecutor<Response<IrResponseEntity>, AutomationPresentationModel> {

    public AutomationRemoteLoader(Context context, ApiFacade dataManager, AutomationPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected io.reactivex.Observable<Response<IrResponseEntity>> createObservable() {
        // The model's login item and home item must be set before this runs.
        return getDataManager().getIrList(getModel().getLoginItem().getToken(), getModel().getMyHomeItem().getMyHomeNo());
    }
}
