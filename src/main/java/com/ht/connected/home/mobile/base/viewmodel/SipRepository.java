/*
 * Registers and removes a push token through SipApi and reports each outcome to one SipCallback
 * set by setCallback, instead of using the BaseViewModel handlers. Each request is wrapped by
 * ApiObservableKt.getObservable with a redirect that repeats it, and its subscription is handed to
 * addDisposable with the shared composite. Emitted responses go to notifyResponse, which sorts
 * them into success, retryable error or plain error. Subscription errors go to notifySipError. The
 * callback should be set before requests are issued, because outcomes that arrive while it is null
 * are dropped.
 */
package com.ht.connected.home.mobile.base.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ht.connected.home.mobile.data.api.ApiObservableKt;
import com.ht.connected.home.mobile.api.push.PostPushTokenAT;
import com.ht.connected.home.mobile.api.push.PushResultResponse;
import com.ht.connected.home.mobile.api.common.ErrorApi;
import com.ht.connected.home.mobile.preference.GsonPrefs;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Not final, unlike the other repositories. notifyResponse and notifySipError are protected final,
 * so subclasses can call them but not replace them.
 */
public class SipRepository extends BaseViewModel {
    /**
     * A single listener slot: setCallback replaces it, and null turns all reporting off. It is
     * read again at each dispatch point.
     */
    private SipCallback<Object> callback;
    /**
     * notifySipError reads this value and passes it through Intrinsics.checkNotNull before onError whenever a
     * callback is set.
     */
    private final MutableLiveData<String> sipErrorMessage = new MutableLiveData<>();
    private final SipApi sipApi;
    private final GsonPrefs preferenceProvider;

    public SipRepository(SipApi sipApi, GsonPrefs preferenceProvider) {
        super(preferenceProvider);
        Intrinsics.checkNotNullParameter(sipApi, "sipApi");
        Intrinsics.checkNotNullParameter(preferenceProvider, "preferenceProvider");
        this.sipApi = sipApi;
        this.preferenceProvider = preferenceProvider;
    }

    /**
     * fcmToken must be non-null. It is the only body value this method supplies.
     */
    public final void postPushTokenAT(String fcmToken) {
        Intrinsics.checkNotNullParameter(fcmToken, "fcmToken");
        io.reactivex.disposables.CompositeDisposable compositeDisposable = getCompositeDisposable();
        final class PostPushTokenRedirect extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
            PostPushTokenRedirect() {
                super(0);
            }

            @Override
            public Unit invoke() {
                retry();
                return Unit.INSTANCE;
            }

            public final void retry() {
                SipRepository.this.postPushTokenAT(fcmToken);
            }
        }
        // In PostPushTokenAT(fcmToken, null, null, null, 14, null), mask 14 is binary 1110, which
        // sets bits 1 to 3. The second, third and fourth parameters therefore use
        // PostPushTokenAT's defaults, and only the token is given.
        Disposable subscribe = ApiObservableKt.getObservable(this.sipApi.postPushTokenAT(new PostPushTokenAT(fcmToken, null, null, null, 14, null)), null, null, this.preferenceProvider, ErrorApi.RequestType.REQUEST_TYPE_NONE, new PostPushTokenRedirect())
                .subscribe(response -> onPostResponse(this, response), throwable -> onPostError(this, throwable));
        Intrinsics.checkNotNullExpressionValue(subscribe, "fun postPushTokenAT(fcmToken: String) {\n        compositeDisposable += sipApi.postPushTokenAT(PostPushTokenAT(token=fcmToken)).getObservable(null, null, preferenceProvider, redirect = {postPushTokenAT(fcmToken)})\n            .subscribe ({ response ->\n                sipResponse(response)\n            }, {\n                sipError()\n            })\n    }");
        ApiObservableKt.addDisposable(compositeDisposable, subscribe);
    }

    /**
     * Routes through notifyResponse rather than handleResponse, so the result reaches the
     * SipCallback.
     */
    private static final void onPostResponse(SipRepository sipRepository, retrofit2.Response response) {
        Intrinsics.checkNotNullParameter(sipRepository, "this$0");
        Intrinsics.checkNotNullExpressionValue(response, "response");
        sipRepository.notifyResponse(response);
    }

    /**
     * The throwable is dropped. The callback receives the sipErrorMessage text instead, or the
     * empty string when that text is unset.
     */
    private static final void onPostError(SipRepository sipRepository, Throwable throwable) {
        Intrinsics.checkNotNullParameter(sipRepository, "this$0");
        sipRepository.notifySipError();
    }

    /**
     * The token travels as a query value on the DELETE, and Retrofit URL-encodes it.
     */
    public final void deletePushTokenAT(String fcmToken) {
        Intrinsics.checkNotNullParameter(fcmToken, "fcmToken");
        io.reactivex.disposables.CompositeDisposable compositeDisposable = getCompositeDisposable();
        final class DeletePushTokenRedirect extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
            DeletePushTokenRedirect() {
                super(0);
            }

            @Override
            public Unit invoke() {
                retry();
                return Unit.INSTANCE;
            }

            public final void retry() {
                SipRepository.this.deletePushTokenAT(fcmToken);
            }
        }
        // Like the POST, this call passes null for the error-message holder.
        Disposable subscribe = ApiObservableKt.getObservable(this.sipApi.deletePushTokenAT(fcmToken), null, null, this.preferenceProvider, ErrorApi.RequestType.REQUEST_TYPE_NONE, new DeletePushTokenRedirect())
                .subscribe(response -> onDeleteResponse(this, response), throwable -> onDeleteError(this, throwable));
        Intrinsics.checkNotNullExpressionValue(subscribe, "fun deletePushTokenAT(fcmToken: String) {\n        compositeDisposable += sipApi.deletePushTokenAT(token=fcmToken).getObservable(null, null, preferenceProvider, redirect = {deletePushTokenAT(fcmToken)})\n            .subscribe ({ response ->\n                sipResponse(response)\n            }, {\n                sipError()\n            })\n    }");
        ApiObservableKt.addDisposable(compositeDisposable, subscribe);
    }

    private static final void onDeleteResponse(SipRepository sipRepository, retrofit2.Response response) {
        Intrinsics.checkNotNullParameter(sipRepository, "this$0");
        Intrinsics.checkNotNullExpressionValue(response, "response");
        sipRepository.notifyResponse(response);
    }

    private static final void onDeleteError(SipRepository sipRepository, Throwable throwable) {
        Intrinsics.checkNotNullParameter(sipRepository, "this$0");
        sipRepository.notifySipError();
    }

    /**
     * Replaces any earlier callback. Passing null stops both notifyResponse and notifySipError
     * from reporting.
     */
    public final void setCallback(SipCallback<Object> sipCallback) {
        this.callback = sipCallback;
    }

    /**
     * Routing order: when response.isSuccessful() is true, the response goes to onSuccess. Otherwise, when
     * response.errorBody() is non-null and the error body's result code is one of the listed values, it goes to
     * onRetryableError. Every other case goes to onError with the error body's result message.
     */
    protected final void notifyResponse(retrofit2.Response<PushResultResponse> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // This local copy decides the outer branch: with no callback set, the final else is taken.
        SipCallback<Object> sipCallback = this.callback;
        String resultMessage = null;
        PushResultResponse pushResultResponse;
        if (sipCallback != null) {
            // isSuccessful is Retrofit's check for an HTTP status from 200 to 299. A 2xx response
            // therefore always goes to onSuccess, even when its body carries an error result code.
            if (response.isSuccessful()) {
                SipCallback<Object> successCallback = this.callback;
                if (successCallback == null) {
                    return;
                }
                successCallback.onSuccess(response);
                return;
            }
            // The result code and message of an unsuccessful response are read from its error body.
            if (response.errorBody() != null) {
                // Gson returns null for empty text. In that case body has no result code, so the
                // response is not retryable and resultMessage stays null.
                PushResultResponse body = this.preferenceProvider.getGson().fromJson(ApiObservableKt.readBodyString(response.errorBody()), PushResultResponse.class);
                // Example: an error body with result code 704 makes retryable true, and
                // onRetryableError receives the whole Response.
                Integer resultCode = body == null ? null : body.getResultCode();
                // These result codes are reported through onRetryableError.
                boolean retryable = (resultCode != null && resultCode.intValue() == 701) || (resultCode != null && resultCode.intValue() == 704) || (resultCode != null && resultCode.intValue() == 706) || (resultCode != null && resultCode.intValue() == 705);
                // The callback is read again before each dispatch, and each branch returns without
                // calling anything if it has become null.
                sipCallback = this.callback;
                if (retryable) {
                    if (sipCallback == null) {
                        return;
                    }
                    sipCallback.onRetryableError(response);
                    return;
                }
                if (sipCallback == null) {
                    return;
                }
                pushResultResponse = body;
                if (pushResultResponse != null) {
                    resultMessage = pushResultResponse.getResultMessage();
                }
            } else {
                sipCallback = this.callback;
                if (sipCallback == null) {
                    return;
                }
                // Without an error body, the message is taken from response.body() when that body
                // is present.
                pushResultResponse = response.body();
                if (pushResultResponse != null) {
                    resultMessage = pushResultResponse.getResultMessage();
                }
            }
        } else {
            if (sipCallback == null) {
                return;
            }
            pushResultResponse = response.body();
            if (pushResultResponse != null) {
                resultMessage = pushResultResponse.getResultMessage();
            }
        }
        // resultMessage stays null when the body or its result message is missing. For example, code 705
        // goes to onRetryableError, while code 702 reaches this point with its message.
        Intrinsics.checkNotNull(resultMessage);
        // resultMessage is non-null here. When checkNotNull throws instead, the RxJava 2 lambda
        // observer passes that exception to the error consumer, so notifySipError runs.
        sipCallback.onError(resultMessage);
    }

    /**
     * Called for subscription errors. The throwable is not available here, so the message comes
     * only from sipErrorMessage.
     */
    protected final void notifySipError() {
        SipCallback<Object> sipCallback = this.callback;
        if (sipCallback != null) {
            String errorMessage = this.sipErrorMessage.getValue();
            if (errorMessage == null) {
                // An unset sipErrorMessage becomes the empty string, so onError never receives
                // null from this path.
                errorMessage = "";
            }
            Intrinsics.checkNotNull(errorMessage);
            Intrinsics.checkNotNullExpressionValue(errorMessage, "_sipErrorMessage.value!!");
            sipCallback.onError(errorMessage);
        }
    }

    /**
     * notifyResponse calls at most one of these for each response it handles while a callback is
     * set. notifySipError only ever calls onError.
     */
    public interface SipCallback<T> {
        void onError(String message);

        void onRetryableError(retrofit2.Response<PushResultResponse> response);

        void onSuccess(retrofit2.Response<PushResultResponse> response);
    }
}
