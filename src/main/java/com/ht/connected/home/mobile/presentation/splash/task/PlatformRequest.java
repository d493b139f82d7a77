/*
 * Requests the app version data for the Android platform. The reply carries the latest, minimum
 * and store versions that VersionCheckHandler reads.
 */
package com.ht.connected.home.mobile.presentation.splash.task;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.version.VersionInfo;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.splash.SplashPresentationModel;

import io.reactivex.Observable;
import retrofit2.Response;

public class PlatformRequest extends RequestExecutor<Response<ApiResponse<VersionInfo>> , SplashPresentationModel> {

    /**
     * Fixed to "android" in the constructor. The model and context are passed to the parent but
     * are not used by this request.
     */
    private final String platform;

    public PlatformRequest(Context context, ApiFacade dataManager, SplashPresentationModel model) {
        super(context, dataManager, model);
        this.platform = "android";
    }

    @Override
    protected Observable<Response<ApiResponse<VersionInfo>>> createObservable() {
        return getDataManager().getAppVersion(platform);
    }
}
