/*
 * All handling runs inside the constructor, so creating the object is the call and nothing is
 * invoked on it afterwards. The decision uses only the HTTP status and, for 200 or 202, the result
 * code taken from an ApiResponse or ApiResult body. The token refresh runs on an io thread and
 * comes back on the main thread, where onRefreshed either passes on the new LoginItem or falls
 * into onRefreshFailed; the held context and listeners are used until then. showHttpError is
 * static so other callers can show the same dialog.
 */
package com.ht.connected.home.mobile.network.server.error;

import android.content.Context;
import android.provider.Settings;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.account.DeviceLoginRequest;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.api.http.ApiService;
import com.ht.connected.home.mobile.api.login.LoginSession;
import com.ht.connected.home.mobile.crypto.CryptoUtils;
import com.ht.connected.home.mobile.dialog.MessageDialog;
import com.ht.connected.home.mobile.preference.AppPrefs;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.login.item.factory.LoginItemFactory;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.util.NavigationUtils;

import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * The HTTP part of every API reply, common to all screens. Status 200 and 202 (and any status the
 * caller lists) go to onHttpSucceceAction, which reads the result code itself. Result code "109"
 * (as the splash auto-login reads it) means the access token expired: the stored refresh token
 * logs in again, a RefreshTokenLogin event carries
 * the new LoginItem, and onHttpRefresh lets the caller retry. Any other status shows a "code N"
 * dialog. The loading listener is told whenever the handler ends the flow itself.
 */
public class NetworkResponseHandler {

    public interface ResponseListener {
        void onHttpRefresh(LoginItem loginItem);

        void onHttpSucceceAction(int code);
    }

    public interface NetworkRefreshLoadingListener {
        void onRefreshLoading();
    }

    /**
     * Compared through equals on resultCode, so a null body or one that is neither ApiResponse nor
     * ApiResult never matches.
     */
    private static final String RESULT_TOKEN_EXPIRED = "109";

    private final Context context;
    private final ResponseListener listener;
    private final NetworkRefreshLoadingListener loadingListener;

    /**
     * No loading listener and no pass codes, so only 200 and 202 reach onHttpSucceceAction.
     */
    public NetworkResponseHandler(Context context, Response<?> response, ResponseListener listener) {
        this(context, response, listener, null);
    }

    public NetworkResponseHandler(Context context, Response<?> response, ResponseListener listener,
                                  NetworkRefreshLoadingListener loadingListener, int... passCodes) {
        this.context = context;
        this.listener = listener;
        this.loadingListener = loadingListener;

        int code = response.code();
        // The token check must come before the plain 200/202 branch, or an expired-token reply
        // would be reported as success. Example: status 200 with result code 109 refreshes, while
        // 200 with code 100 calls onHttpSucceceAction(200).
        if ((code == 200 || code == 202) && RESULT_TOKEN_EXPIRED.equals(resultCode(response.body()))) {
            refreshToken();
        } else if (code == 200 || code == 202 || contains(passCodes, code)) {
            listener.onHttpSucceceAction(code);
        } else {
            // The server's message header, null when absent, is turned into display text by
            // ErrorMessages.getErrorMessage.
            showHttpError(context, code, response.headers().get("message"));
            // The dialog is already showing when the loading listener is told.
            notifyLoading();
        }
    }

    public static void showHttpError(Context context, int code) {
        showHttpError(context, code, null);
    }

    public static void showHttpError(Context context, int code, String message) {
        MessageDialog dialog = new MessageDialog(context, -1);
        // The status number fills the title string's format argument.
        dialog.setTitleText(context.getString(R.string.dialog_common_message_error_title_code, Integer.toString(code)));
        dialog.setMessage(ErrorMessages.getErrorMessage(context, message));
        dialog.setPrimaryVisible(false);
        dialog.setSecondaryListener(null);
        dialog.show();
    }

    /**
     * Logs in again with the stored e-mail and refresh token, as the splash auto-login does.
     */
    private void refreshToken() {
        // The refresh token is stored encrypted and is decrypted just before use.
        String refreshToken = CryptoUtils.getInstance().decrypt(context, AppPrefs.getRefreshToken(context));
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String deviceType = CommonUtils.isTablet(context) ? "Tablet" : "Android";
        // Built from the stored e-mail, push token and refresh token plus this device's id,
        // tablet-or-phone type and locale tag.
        DeviceLoginRequest request = new DeviceLoginRequest("token", AppPrefs.getUserEmail(context), refreshToken,
                deviceId, deviceType, AppPrefs.getPushToken(context), CommonUtils.getLocaleTag(context));

        // The login call runs on an io thread and both handlers run on the main thread, so the
        // listener, dialogs and navigation are touched only there.
        ApiService.getInstance().loginV2("Basic aHQtYXBwLTEuMC1hbmRyb2lkOkNKaGRXUWlPbHNpYUhRdGIyRjFkR2d5WDJGd2NHeA==", request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRefreshed, this::onRefreshFailed);
    }

    private void onRefreshed(Response<ApiResponse<LoginSession>> response) {
        // Success needs status 200 or 202, a body and result code 100; anything else, another 109
        // included, is handled like a failure without a Throwable.
        if ((response.code() == 200 || response.code() == 202) && response.body() != null
                && "100".equals(response.body().getResultCode())) {
            LoginItem loginItem = LoginItemFactory.fromRefreshInfo(context, response.body().getResultData());
            // The event is posted first and onHttpRefresh called after it; the loading listener is
            // not told on this path.
            EventBus.getDefault().post(new RefreshTokenLogin(RefreshTokenLogin.RefreshTokenAction.REFRESH_TOKEN_LOGIN, loginItem));
            listener.onHttpRefresh(loginItem);
        } else {
            onRefreshFailed(null);
        }
    }

    /**
     * Without a new token the session is over: the app restarts and goes to login.
     */
    private void onRefreshFailed(Throwable throwable) {
        // throwable is null when onRefreshed rejected the reply rather than the call failing.
        if (throwable != null) {
            Logger.e(throwable, "token refresh failed");
        }
        notifyLoading();
        // notifyLoading runs first, so the caller ends its progress state before the session
        // handling starts.
        NavigationUtils.handleExpiredSession(context);
    }

    private void notifyLoading() {
        if (loadingListener != null) {
            loadingListener.onRefreshLoading();
        }
    }

    private static String resultCode(Object body) {
        if (body instanceof ApiResponse) {
            return ((ApiResponse<?>) body).getResultCode();
        }
        if (body instanceof ApiResult) {
            return ((ApiResult) body).getResultCode();
        }
        return null;
    }

    private static boolean contains(int[] codes, int code) {
        // A null array, which happens when null is passed explicitly for the varargs, counts as no
        // pass codes.
        if (codes != null) {
            for (int c : codes) {
                if (c == code) {
                    return true;
                }
            }
        }
        return false;
    }
}
