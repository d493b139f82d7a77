/*
 * Decides at splash whether the installed app may continue, based on the server's version data. A
 * 200 or 202 reply with result code "100" compares the installed version code with the minimum and
 * latest versions. One outcome goes on to the permission check; the others show an update dialog.
 * Any other result code, any other HTTP code and any network error end in an exit dialog.
 */
package com.ht.connected.home.mobile.presentation.splash.task;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.version.VersionInfo;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.presentation.splash.SplashPresentationModel;
import com.ht.connected.home.mobile.presentation.splash.SplashPresenterImpl;
import com.ht.connected.home.mobile.presentation.splash.SplashView;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.util.CommonUtils;

import retrofit2.Response;

public class VersionCheckHandler extends ResponseHandler<SplashView, SplashPresenterImpl, SplashPresentationModel, Response<ApiResponse<VersionInfo>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<VersionInfo>>> {

    /**
     * Registering itself as result callback routes the reply to onSuccess and onError; the view is
     * also asked to prepare the FCM request.
     */
    public VersionCheckHandler(SplashPresenterImpl presenter) {
        super(presenter);
        getView().prepareFcmRequest();
        super.setResultCallback(this);
    }

    @Override
    public void onError(Throwable throwable) {
        getView().onReady();
        getView().showExitDialog(getContext().getString(R.string.dialog_common_message_network_error_title)
                , getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResponse<VersionInfo>> apiResponseResponse) {
        getView().onReady();
        if (apiResponseResponse.code() == 200 || apiResponseResponse.code() == 202) {
            switch (apiResponseResponse.body().getResultCode()) {
                case "100":
                    // All three versions arrive as strings. The minimum and latest versions must
                    // be integer strings, because Integer.parseInt below throws
                    // NumberFormatException otherwise.
                    String lastestVersion = apiResponseResponse.body().getResultData().getLatestVersion();
                    String minVersion = apiResponseResponse.body().getResultData().getMinVersion();
                    String storeVersion = apiResponseResponse.body().getResultData().getStoreVersion();

                    int versionCode = 0;

                    try {
                        // If the app's own package cannot be found, the comparison is skipped and
                        // the flow continues straight to the permission check.
                        PackageInfo packageInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
                        versionCode = packageInfo.versionCode;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        getView().checkPermissions();
                        return;
                    }

                    // classifyValue places versionCode against the minimum and latest bounds. A
                    // result of 2 continues to permissions. Any other result shows the update
                    // dialog, whose first argument is true only when the result is 0.
                    int s = CommonUtils.classifyValue(versionCode, Integer.parseInt(minVersion), Integer.parseInt(lastestVersion));
                    if (s == 2) {
                        getView().checkPermissions();
                    } else {
                        getView().showUpdateDialog(s != 0 ? false : true, storeVersion);
                    }
                    break;
                default:
                    getView().showExitDialog(getContext().getString(R.string.dialog_common_message_error_title_result_code, apiResponseResponse.body().getResultCode())
                            , ErrorMessages.getErrorMessage(getContext(), apiResponseResponse.body().getResultMessage()));
                    break;
            }
        } else {
            // Outside 200 and 202, the dialog title carries the HTTP code, for example "500", and
            // the text comes from the "message" header.
            getView().showExitDialog(getContext().getString(R.string.dialog_common_message_error_title_code, Integer.toString(apiResponseResponse.code()))
                    , ErrorMessages.getErrorMessage(getContext(), apiResponseResponse.headers().get("message")));
        }
    }
}
