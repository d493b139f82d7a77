/*
 * Turns the version-check response into screen updates. Construction shows progress and registers
 * this object as the result callback, and both outcomes hide progress first. A failure shows a
 * generic network error. An HTTP status other than 200 or 202 shows an error titled with that
 * status, and a result code other than "100" shows an error titled with that result code. Result
 * "100" compares the installed version code with the server's minimum and latest versions to set
 * the store version text and whether updating is enabled.
 */
package com.ht.connected.home.mobile.presentation.version.check;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.version.VersionInfo;
import com.ht.connected.home.mobile.presentation.version.VersionPresentationModel;
import com.ht.connected.home.mobile.presentation.version.VersionPresenterImpl;
import com.ht.connected.home.mobile.presentation.version.VersionView;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.util.CommonUtils;

import retrofit2.Response;

/**
 * displayName: VersionCheckCallback
 * description: VersionCheckCallback 클래스 입니다.
 */
public class VersionCheckCallback extends ResponseHandler<
        VersionView,
        VersionPresenterImpl,
        VersionPresentationModel,
        Response<ApiResponse<VersionInfo>>> implements
        ResponseHandler.ResultCallback<Response<ApiResponse<VersionInfo>>> {

    public VersionCheckCallback(VersionPresenterImpl presenter) {
        super(presenter);
        getView2().showProgress();
        // Registering this object as the result callback routes onSuccess and onError here.
        super.setResultCallback(this);
    }

    @Override
    public void onError(Throwable throwable) {

        getView2().hideProgress();
        getView2().showError(
                getContext2().getString(R.string.dialog_common_message_network_error_title),
                getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResponse<VersionInfo>> apiResponse) {

        getView2().hideProgress();

        String title = "";

        // Any value of code() other than 200 or 202 ends here. The title shows that number, and the
        // message comes from the "message" entry read through headers().
        if (apiResponse.code() != 200 && apiResponse.code() != 202) {
            title = getContext2().getString(
                    R.string.dialog_common_message_error_title_code,
                    Integer.toString(apiResponse.code()));
            getView2().showError(title, ErrorMessages.getErrorMessage(getContext2(), apiResponse.headers().get("message")));
            return;
        }

        // Only result code "100" counts as success; any other string shows the server's result
        // message.
        switch (apiResponse.body().getResultCode()) {

            case "100":
                String latest_version = apiResponse.body().getResultData().getLatestVersion();
                String min_version = apiResponse.body().getResultData().getMinVersion();
                String store_version = apiResponse.body().getResultData().getStoreVersion();

                int versionCode = 0;
                try {
                    // Reads the installed integer versionCode, which is compared with the server's
                    // version strings after they are parsed as integers.
                    PackageInfo pInfo = getContext2().getPackageManager().getPackageInfo(getContext2().getPackageName(), 0);
                    versionCode = pInfo.versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    // If the package is not found, progress is already hidden and the method
                    // returns with no message and no view change.
                    return;
                }

                // Only a classification result of 2 disables the update label; every other result
                // leaves it enabled.
                int result = CommonUtils.classifyValue(versionCode, Integer.parseInt(min_version), Integer.parseInt(latest_version));

                // The store version fills its own text, separate from the installed version name
                // shown by the fragment.
                getView2().setVersionName(store_version);
                getView2().setUpdateEnabled(result != 2);

                break;

            default:

                title = getContext2().getString(
                        R.string.dialog_common_message_error_title_result_code,
                        apiResponse.body().getResultCode());
                getView2().showError(title, ErrorMessages.getErrorMessage(getContext2(), apiResponse.body().getResultMessage()));
                break;
        }
    }
}
