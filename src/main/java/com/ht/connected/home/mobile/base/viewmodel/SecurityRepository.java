/*
 * Sends a security-guard status change, made of a guard type and a password, through SecurityApi's
 * PUT. The outcome is reported through the BaseViewModel handlers this class inherits. The call
 * subscribes at once, hands its subscription to addDisposable with the shared composite, and
 * registers a redirect that reissues the same request with the same two arguments. The
 * InfoRepository calls tag their requests with REQUEST_TYPE_NONE; this one uses
 * RequestType.PUT_SERUCIRTY_GUARD_CONTROL instead.
 */
package com.ht.connected.home.mobile.base.viewmodel;

import com.ht.connected.home.mobile.data.api.ApiObservableKt;
import com.ht.connected.home.mobile.api.common.ErrorApi.RequestType;
import com.ht.connected.home.mobile.injection.model.security.body.SecurityGuardStatusBody;
import com.ht.connected.home.mobile.preference.GsonPrefs;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Extends BaseViewModel, so the composite, the error-message holder and the response handlers come
 * from the superclass.
 */
public final class SecurityRepository extends BaseViewModel {
    private final SecurityApi securityApi;
    private final GsonPrefs preferenceProvider;

    public SecurityRepository(SecurityApi securityApi, GsonPrefs preferenceProvider) {
        super(preferenceProvider);
        Intrinsics.checkNotNullParameter(securityApi, "securityApi");
        Intrinsics.checkNotNullParameter(preferenceProvider, "preferenceProvider");
        this.securityApi = securityApi;
        this.preferenceProvider = preferenceProvider;
    }

    /**
     * Both arguments must be non-null. They are placed in the request body in the order guardType,
     * then password.
     */
    public final void putSecurityGuardControl(String guardType, String password) {
        Intrinsics.checkNotNullParameter(guardType, "guardType");
        Intrinsics.checkNotNullParameter(password, "password");
        io.reactivex.disposables.CompositeDisposable compositeDisposable = getCompositeDisposable();
        // The redirect captures both arguments, so a retry sends an identical body.
        final class GuardControlRedirect extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
            GuardControlRedirect() {
                super(0);
            }

            @Override
            public Unit invoke() {
                retry();
                return Unit.INSTANCE;
            }

            /**
             * Re-enters the public method, which builds a new body and a new subscription on each
             * retry. Nothing here counts retries.
             */
            public final void retry() {
                SecurityRepository.this.putSecurityGuardControl(guardType, password);
            }
        }
        // The request type argument is the only difference from the InfoRepository pattern;
        // getObservable also receives the getErrorMessage() holder and the GsonPrefs.
        Disposable subscribe = ApiObservableKt.getObservable(this.securityApi.putSecurityGuardControl(new SecurityGuardStatusBody(guardType, password)), null, getErrorMessage(), this.preferenceProvider, RequestType.PUT_SERUCIRTY_GUARD_CONTROL, new GuardControlRedirect())
                .subscribe(response -> onPutGuardResponse(this, response), throwable -> onPutGuardError(this, throwable));
        Intrinsics.checkNotNullExpressionValue(subscribe, "fun putSecurityGuardControl(guardType: String, password: String) {\n        compositeDisposable += securityApi.putSecurityGuardControl(SecurityGuardStatusBody(guardType, password)).getObservable(null, _errorMessage, preferenceProvider,\n            ErrorApi.RequestType.PUT_SERUCIRTY_GUARD_CONTROL, redirect = {putSecurityGuardControl(guardType, password)})\n            .subscribe ({ response ->\n                response(response)\n            }, {\n                error()\n            })\n    }");
        ApiObservableKt.addDisposable(compositeDisposable, subscribe);
    }

    /**
     * Each emitted Response goes unchanged to handleResponse.
     */
    private static final void onPutGuardResponse(SecurityRepository securityRepository, retrofit2.Response response) {
        Intrinsics.checkNotNullParameter(securityRepository, "this$0");
        Intrinsics.checkNotNullExpressionValue(response, "response");
        securityRepository.handleResponse(response);
    }

    /**
     * The throwable is dropped, so notifyError receives no detail of the failure.
     */
    private static final void onPutGuardError(SecurityRepository securityRepository, Throwable throwable) {
        Intrinsics.checkNotNullParameter(securityRepository, "this$0");
        securityRepository.notifyError();
    }
}
