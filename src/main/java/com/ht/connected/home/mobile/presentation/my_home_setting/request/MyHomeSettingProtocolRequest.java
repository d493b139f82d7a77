package com.ht.connected.home.mobile.presentation.my_home_setting.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;

import io.reactivex.Observable;

import retrofit2.Response;

public class MyHomeSettingProtocolRequest extends RequestExecutor<Response<ApiResponse<Protocols>>, MyHomeSettingPresentationModel> {

    public MyHomeSettingProtocolRequest(Context context, ApiFacade dataManager, MyHomeSettingPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResponse<Protocols>>> createObservable() {
        // Token and the selected home's number are read from the model each time this is called,
        // so a rerun after a token refresh uses the stored new login. The selected home becomes
        // current only once its homeways are back.
        return getDataManager().getDevices(getModel().getLoginItem().getToken(), getModel().getSelectMyHomeItem().getMyHomeNo(), null, "homeway");
    }

}
