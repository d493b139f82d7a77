package com.ht.connected.home.mobile.presentation.device.loader;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.device.DeviceV1PresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;

import d.b.j_2;

import j.t;

public class ProtocolListLoader extends RequestExecutor<t<ApiResponse<Protocols>>, DeviceV1PresentationModel> {

    public ProtocolListLoader(Context context, ApiFacade dataManager, DeviceV1PresentationModel presentationModel) {
        super(context, dataManager, presentationModel);
    }

    @Override
    protected j_2<t<ApiResponse<Protocols>>> createObservable() {
        // Token and home number are read from the model on each call, so a login item replaced on
        // refresh is used. The last two arguments are always null.
        return getDataManager().searchProtocols(getModel().getLoginItem().getToken(), getModel().getMyHomeItem().getMyHomeNo(), null, null);
    }
}
