/*
 * Builds the device login call for the splash flow. It decrypts the stored refresh token, reads
 * the Android ID and sorts the screen into tablet or phone. It then passes these, together with
 * the model's email, push token and locale tag, to loginV2. The Observable it returns carries the
 * same response type that LoginResponseHandler handles.
 */
package com.ht.connected.home.mobile.presentation.splash.task;

import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.account.DeviceLoginRequest;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.login.LoginSession;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.sip_call.util.DLog;
import com.ht.connected.home.mobile.presentation.splash.SplashPresentationModel;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.crypto.CryptoUtils;

import io.reactivex.Observable;
import retrofit2.Response;

public class DeviceInfoRequest extends RequestExecutor<Response<ApiResponse<LoginSession>>, SplashPresentationModel> {

    private String TAG = DeviceInfoRequest.class.getSimpleName().trim();

    public DeviceInfoRequest(Context context, ApiFacade dataManager, SplashPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResponse<LoginSession>>> createObservable() {
        // The model keeps the refresh token encrypted, so it is decrypted with the context before
        // it goes into the request.
        String refreshToken = CryptoUtils.getInstance().decrypt(getContext(), getModel().getRefreshToken());

        String deviceId = Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        DLog.d(TAG, "Device Id : " + deviceId);

        // Masking screenLayout keeps only the size bits, so screenSize is compared directly with
        // the SCREENLAYOUT_SIZE constants.
        int screenSize = getContext().getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;

        String deviceType;
        // Large and extra-large screens send "Tablet". Every other size, including small and
        // undefined, sends "Android"; the word "Phone" is only logged.
        if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE || screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            DLog.d(TAG, "Tablet");
            deviceType = "Tablet";
        } else {
            DLog.d(TAG, "Phone");
            deviceType = "Android";
        }

        DLog.d(TAG, "Device Type : " + deviceType);

        // The first argument is a fixed Basic authorization header. The request's first field is
        // the literal "token", followed by the email, the decrypted token, the device id and type,
        // the push token and the locale tag.
        return getDataManager().loginV2("Basic aHQtYXBwLTEuMC1hbmRyb2lkOkNKaGRXUWlPbHNpYUhRdGIyRjFkR2d5WDJGd2NHeA=="
                , new DeviceLoginRequest("token", getModel().getUserEmail(), refreshToken
                        , deviceId, deviceType, getModel().getPushToken(), CommonUtils.getLocaleTag(getContext())));
    }
}
