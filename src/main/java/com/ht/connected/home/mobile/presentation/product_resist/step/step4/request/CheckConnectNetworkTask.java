/*
 * Builds the request observable for the step-4 network check, choosing the API call by the product
 * type held in the presentation model that RequestExecutor keeps.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step4.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.setup.ProvisionConfig;
import com.ht.connected.home.mobile.api.account.AccountResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.product_resist.step.step4.ProductSelectDevicePresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

public class CheckConnectNetworkTask extends RequestExecutor<Response<AccountResult>, ProductSelectDevicePresentationModel> {

    public CheckConnectNetworkTask(Context context, ApiFacade dataManager, ProductSelectDevicePresentationModel model) {
        super(context, dataManager, model);
    }

    /**
     * Emits Response<AccountResult>, the same type CheckConnectNetworkProc.onSuccess takes; the
     * constructor only passes its arguments to the superclass, so no request exists until this
     * method runs.
     */
    @Override
    protected Observable<Response<AccountResult>> createObservable() {
        // A new, unset ProvisionConfig is built on every call. SDB goes through
        // registerSoftApSdb, and every other product type goes through registerSoftApHost.
        ProvisionConfig config = new ProvisionConfig();
        switch (getModel().getProductType()) {
            case SDB:
                return getDataManager().registerSoftApSdb(config);
            default:
                return getDataManager().registerSoftApHost(config);
        }
    }
}
