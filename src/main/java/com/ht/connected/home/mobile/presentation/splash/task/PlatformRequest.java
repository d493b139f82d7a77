package com.ht.connected.home.mobile.presentation.splash.task;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.version.VersionInfo;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.splash.SplashPresentationModel;

import d.b.j_2;
import j.t;

public class PlatformRequest extends RequestExecutor<t<ApiResponse<VersionInfo>> , SplashPresentationModel> {

    private final String platform;

    public PlatformRequest(Context context, ApiFacade dataManager, SplashPresentationModel model) {
        super(context, dataManager, model);
        // Always "android", so tablets send the same platform here, unlike DeviceInfoRequest,
        // which sends "Tablet".
        this.platform = "android";
    }

    @Override
    protected j_2<t<ApiResponse<VersionInfo>>> createObservable() {
        // The fixed platform string is the only argument; nothing is read from the model.
        return getDataManager().fetchAlarms(platform);
    }
}
