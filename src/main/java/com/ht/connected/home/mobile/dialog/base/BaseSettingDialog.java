/*
 * Base for setting dialogs that send channel and preset requests through ApiFacade and report the
 * outcome to a RequestCallback. Each request method checks the shared string fields, parses them
 * to ints, shows progress, and runs the call on the io scheduler while observing on the main
 * thread; the subscription is added to disposables. The response goes to a private handler that
 * wraps it in a NetworkResponseHandler: on HTTP success it checks the result code, and on token
 * refresh it stores the new loginItem and resends the same request. Subclasses must set loginItem,
 * pageNumber, userId, listCode and progressBar before calling any request.
 */
package com.ht.connected.home.mobile.dialog.base;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.control.ChannelIndexRequest;
import com.ht.connected.home.mobile.control.ChannelRequest;
import com.ht.connected.home.mobile.control.PresetCallRequest;
import com.ht.connected.home.mobile.control.PresetSaveRequest;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.api.network.NetworkProviderFactory;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.api.source.ProviderFactory;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingDialog;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.dialog.MessageDialog;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public abstract class BaseSettingDialog<T extends ViewDataBinding> extends BaseBindingDialog<T> {

    /**
     * onSuccess receives the payload of a successful request; onFinish is called on result-code
     * errors, network errors and from the completion action handed to NetworkResponseHandler.
     */
    public interface RequestCallback<T> {
        void onSuccess(T data);
        void onFinish();
    }

    /**
     * Kept apart from getContext() and used for the showHttpError calls in the validation
     * branches.
     */
    protected Context context;
    protected ProgressBarLayout progressBar;

    /**
     * Holds every request subscription so dismiss() can cancel them all at once.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();
    protected ApiFacade apiService = ApiFacade.getInstance(ProviderFactory.getDataSourceProvider(), NetworkProviderFactory.getMyHomeDataSourceProvider());

    /**
     * Supplies the token for most requests and the IPC token for requestCodeItem; onHttpRefresh
     * replaces it before a request is resent.
     */
    protected LoginItem loginItem;
    protected MyHomeItem myHomeItem;
    protected String listCode;
    protected String userId;
    /**
     * Kept as a string and parsed with Integer.parseInt, so a non-numeric value throws
     * NumberFormatException instead of reaching the server.
     */
    protected String pageNumber;

    public BaseSettingDialog(Context context, int style) {
        super(context, style);
        this.context = context;
    }

    /**
     * Handles the getPresetList response: on HTTP success it checks the result code, and on
     * refresh it stores the new login item and calls loadLoginItem again with the same callback,
     * so the list is fetched again with the new token.
     */
    private void requestLoginItem(RequestCallback callback, Response<? extends ApiResponse> response){
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpSucceceAction(int statusCode) {
                hideProgress();
                // For example, "100" passes getResultData() to onSuccess, while "200" calls
                // onFinish and shows a dialog whose title is built from "200" and whose body comes
                // from ErrorMessages for the result message.
                switch (response.body().getResultCode()){
                    case "100":      // 요청 처리 성공
                        callback.onSuccess(response.body().getResultData());
                        break;
                    default:
                        callback.onFinish();
                        showErrorDialog(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));

                }
            }

            @Override
            public void onHttpRefresh(LoginItem newLoginItem) {
                loginItem = newLoginItem;
                loadLoginItem(callback);
            }

        }, () -> onRefreshFinished(callback));
    }

    /**
     * Runs when the call fails before any response: it ends the callback, hides progress and shows
     * the generic network error dialog.
     */
    private void onRequestError(RequestCallback callback, Throwable throwable) {
        callback.onFinish();
        hideProgress();
        showErrorDialog(getContext().getString(R.string.dialog_common_message_network_error_title), getContext().getString(R.string.dialog_common_message_network_error_contents));
    }
    private void onRequestFinished(RequestCallback callback) {
        callback.onFinish();
        hideProgress();
    }

    /**
     * Same flow as requestLoginItem but for savePreset; the refresh branch resends requestPairItem
     * with the same nickname and presetNumber.
     */
    private void requestWithPair(RequestCallback callback, String nickname, String presetNumber, Response<? extends ApiResponse> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpSucceceAction(int statusCode) {
                hideProgress();
                switch (response.body().getResultCode()) {
                    case "100":
                        callback.onSuccess(response.body().getResultData());
                        break;

                    default:
                        callback.onFinish();
                        showErrorDialog(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }
            }

            @Override
            public void onHttpRefresh(LoginItem newLoginItem) {
                loginItem = newLoginItem;
                requestPairItem(nickname, presetNumber, callback);
            }
        }, () -> onRequestFinished(callback));
    }

    private void onPairRequestError(RequestCallback callback, Throwable throwable) {
        callback.onFinish();
        hideProgress();
        showErrorDialog(getContext().getString(R.string.dialog_common_message_network_error_title), getContext().getString(R.string.dialog_common_message_network_error_contents));
    }
    private void onPairRequestFinished(RequestCallback callback) {
        callback.onFinish();
        hideProgress();
    }

    /**
     * Unlike the other handlers, no result code is checked: any HTTP success passes the raw body
     * to onSuccess.
     */
    private void requestWithCode(RequestCallback callback, String index, Response<?> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpSucceceAction(int statusCode) {
                hideProgress();
                callback.onSuccess(response.body());
            }

            @Override
            public void onHttpRefresh(LoginItem newLoginItem) {
                loginItem = newLoginItem;
                requestCodeItem(index, callback);
            }
        }, () -> onPairRequestFinished(callback));
    }

    private void onCodeRequestError(RequestCallback callback, Throwable throwable) {
        callback.onFinish();
        hideProgress();
        showErrorDialog(getContext().getString(R.string.dialog_common_message_network_error_title), getContext().getString(R.string.dialog_common_message_network_error_contents));
    }
    private void onCodeRequestFinished(RequestCallback callback) {
        callback.onFinish();
        hideProgress();
    }

    /**
     * On result code "100" the callback receives the result message string, not result data.
     */
    private void requestWithResult(RequestCallback callback, String presetNumber, Response<ApiResult> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpSucceceAction(int statusCode) {
                hideProgress();
                switch (response.body().getResultCode()) {
                    case "100":
                        callback.onSuccess(response.body().getResultMessage());
                        break;

                    default:
                        callback.onFinish();
                        showErrorDialog(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }
            }

            @Override
            public void onHttpRefresh(LoginItem newLoginItem) {
                loginItem = newLoginItem;
                requestResultItem(presetNumber, callback);
            }
        }, () -> onCodeRequestFinished(callback));
    }

    private void onResultRequestError(RequestCallback callback, Throwable throwable) {
        callback.onFinish();
        hideProgress();
        showErrorDialog(getContext().getString(R.string.dialog_common_message_network_error_title), getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    private void onRefreshFinished(RequestCallback callback) {
        callback.onFinish();
        hideProgress();
    }

    /**
     * Fetches the preset list for the current page, for example pageNumber "3" and userId "u"
     * build ChannelRequest("u", 3).
     */
    protected void loadLoginItem(RequestCallback callback) {
        // A missing page or user shows HTTP error 10001 and returns without calling the callback,
        // so onFinish is not called.
        if (TextUtils.isEmpty(pageNumber) || TextUtils.isEmpty(userId)) {
            NetworkResponseHandler.showHttpError(context, 10001);
            return;
        }

        int page = Integer.parseInt(pageNumber);
        ChannelRequest req = new ChannelRequest(userId, page);

        // A null callback stops here after parsing, so a bad pageNumber still throws but no
        // request is sent.
        if(callback == null)
            return;

        showProgress();
        // io for the call and the main thread for the handler, because the handlers hide progress
        // and show dialogs.
        disposables.add(apiService.getPresetList(loginItem.getToken(), req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> requestLoginItem(callback, response),
                        throwable -> onRequestError(callback, throwable)
                    ));
    }

    /**
     * Shows a dialog with only the secondary button, which closes it.
     */
    protected void showErrorDialog(String title, String message) {
        MessageDialog messageDialog = new MessageDialog(getContext(), -1);
        messageDialog.setTitleText(title);
        messageDialog.setMessage(message);
        messageDialog.setPrimaryVisible(false);
        messageDialog.setSecondaryListener(view -> {
            messageDialog.dismiss();
        });
        messageDialog.show();
    }

    protected void showProgress() {
        progressBar.show();
    }

    /**
     * Saves a preset under a nickname; userId is not checked here, only pageNumber, presetNumber
     * and nickname.
     */
    protected void requestPairItem(String nickname, String presetNumber, RequestCallback callback) {
        if (TextUtils.isEmpty(pageNumber) || TextUtils.isEmpty(presetNumber) || TextUtils.isEmpty(nickname)) {
            NetworkResponseHandler.showHttpError(context, 10001);
            return;
        }

        int page = Integer.parseInt(pageNumber);
        int preset = Integer.parseInt(presetNumber);

        PresetSaveRequest req = new PresetSaveRequest(userId, nickname, page, preset);

        if(callback == null)
            return;

        showProgress();
        disposables.add(apiService.savePreset(loginItem.getToken(), req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> requestWithPair(callback, nickname, presetNumber, response),
                        throwable -> onPairRequestError(callback, throwable)
                ));
    }

    /**
     * Progress is shown before parsing. The request carries the IPC token inside the body and
     * passes listCode to moveIpcPreset instead of loginItem.getToken().
     */
    public void requestCodeItem(String index, RequestCallback callback) {
        if (TextUtils.isEmpty(pageNumber) || TextUtils.isEmpty(index)) {
            NetworkResponseHandler.showHttpError(context, 10001);
            return;
        }

        showProgress();

        int page = Integer.parseInt(pageNumber);
        int indexNumber = Integer.parseInt(index);
        // The index is parsed like the page, so "2" becomes 2; there is no null check on callback,
        // so it must be non-null.
        ChannelIndexRequest req = new ChannelIndexRequest(loginItem.getIpcToken(), userId, page, indexNumber);

        disposables.add(apiService.moveIpcPreset(listCode, req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> requestWithCode(callback, index, response),
                        throwable -> onCodeRequestError(callback, throwable)
                ));
    }

    /**
     * Disposing cancels pending requests so their handlers do not touch a closed dialog; any
     * request added after this is disposed at once by the CompositeDisposable.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        disposables.dispose();
    }

    /**
     * Sends a PresetCallRequest to removeIpcPreset; the result message reaches onSuccess through
     * requestWithResult.
     */
    protected void requestResultItem(String presetNumber, RequestCallback callback) {
        if (TextUtils.isEmpty(pageNumber) || TextUtils.isEmpty(presetNumber)) {
            NetworkResponseHandler.showHttpError(context, 10001);
            return;
        }

        int page = Integer.parseInt(pageNumber);
        int preset = Integer.parseInt(presetNumber);

        PresetCallRequest req = new PresetCallRequest(userId, page, preset);

        if(callback == null)
            return;

        showProgress();
        disposables.add(apiService.removeIpcPreset(loginItem.getToken(), req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> requestWithResult(callback, presetNumber, response),
                        throwable -> onResultRequestError(callback, throwable)
                ));
    }

    protected void hideProgress() {
        progressBar.hide();
    }
}
