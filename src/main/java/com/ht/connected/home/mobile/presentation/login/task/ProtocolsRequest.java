/*
 * Builds the homeway device request that ends the login chain, using the login token and the
 * number of the home chosen earlier. The third argument is passed as null, and the reply type is
 * the one ProtocolsPresenter handles.
 */
package com.ht.connected.home.mobile.presentation.login.task;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.login.LoginPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;

import io.reactivex.Observable;
import retrofit2.Response;

public class ProtocolsRequest extends RequestExecutor<Response<ApiResponse<Protocols>>, LoginPresentationModel> {
    public ProtocolsRequest(Context context, ApiFacade dataManager, LoginPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResponse<Protocols>>> createObservable() {
        // Needs both the login item and the home item chosen by MyHomeLoadPresenter. The
        // "homeway" key matches the one ProtocolsPresenter passes to FavoriteDataList.
        return getDataManager().getDevices(getModel().getLoginItem().getToken(), getModel().getMyHomeItem().getMyHomeNo()
                , null, "homeway");
    }
}
