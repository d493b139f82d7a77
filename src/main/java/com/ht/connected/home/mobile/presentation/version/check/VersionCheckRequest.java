/*
 * Defines the version-check call for the Android platform. The base executor receives the context,
 * data manager and model, and createObservable asks the data manager for the app version info of
 * platform "android". The presenter subscribes a VersionCheckCallback to this request.
 */
package com.ht.connected.home.mobile.presentation.version.check;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.version.VersionInfo;
import com.ht.connected.home.mobile.presentation.version.VersionPresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * displayName: VersionCheckRequest
 * description: VersionCheckRequest 클래스 입니다.
 */
public class VersionCheckRequest extends
        RequestExecutor<
                Response<ApiResponse<VersionInfo>>,
                VersionPresentationModel> {

    /**
     * 안드로이드 플랫폼입니다.
     */
    private final String platform;

    public VersionCheckRequest(
            Context context,
            ApiFacade dataManager,
            VersionPresentationModel presentationModel) {

        super(context, dataManager, presentationModel);
        platform = "android";
    }

    @Override
    protected Observable<Response<ApiResponse<VersionInfo>>> createObservable() {
        // Returns the raw Retrofit response, so the callback can read the HTTP status and headers
        // as well as the body.
        return getDataManager().getAppVersion(platform);
    }
}
