package com.ht.connected.home.mobile.base.viewmodel;

import com.ht.connected.home.mobile.data.api.ApiObservableKt;
import com.ht.connected.home.mobile.api.common.RequestType;
import com.ht.connected.home.mobile.injection.model.security.body.SecurityGuardStatusBody;
import com.ht.connected.home.mobile.preference.GsonPrefs;

import d.b.n.b_2;

import f.e0.d.j_2;
import f.e0.d.k;
import f.x;

/**
 * Sends guard-control changes. Results go to handleResponse and failures to notifyError, in the
 * same pattern as InfoRepository.
 */
public final class SecurityRepository extends BaseViewModel {
    private final SecurityApi securityApi;
    private final GsonPrefs preferenceProvider;

    public SecurityRepository(SecurityApi securityApi, GsonPrefs preferenceProvider) {
        super(preferenceProvider);
        j_2.e(securityApi, "securityApi");
        j_2.e(preferenceProvider, "preferenceProvider");
        this.securityApi = securityApi;
        this.preferenceProvider = preferenceProvider;
    }

    /**
     * Both values are kept by the redirect, which reissues the request with the same guardType and
     * password each time it is called.
     */
    public final void putSecurityGuardControl(String guardType, String password) {
        j_2.e(guardType, "guardType");
        j_2.e(password, "password");
        d.b.n.a compositeDisposable = getCompositeDisposable();
        final class GuardControlRedirect extends k implements f.e0.c.a {
            GuardControlRedirect() {
                super(0);
            }

            @Override
            public Object a() {
                retry();
                return x.a;
            }

            public final void retry() {
                SecurityRepository.this.putSecurityGuardControl(guardType, password);
            }
        }
        // This is the only request here that passes a RequestType, PUT_SERUCIRTY_GUARD_CONTROL. It
        // calls getObservable directly, supplying every argument instead of using the masked
        // variant.
        b_2 subscribe = ApiObservableKt.getObservable(this.securityApi.putSecurityGuardControl(new SecurityGuardStatusBody(guardType, password)), null, getErrorMessage(), this.preferenceProvider, RequestType.PUT_SERUCIRTY_GUARD_CONTROL, new GuardControlRedirect())
                .l(response -> onPutGuardResponse(this, response), throwable -> onPutGuardError(this, throwable));
        j_2.d(subscribe, "fun putSecurityGuardControl(guardType: String, password: String) {\n        compositeDisposable += securityApi.putSecurityGuardControl(SecurityGuardStatusBody(guardType, password)).getObservable(null, _errorMessage, preferenceProvider,\n            ErrorApi.RequestType.PUT_SERUCIRTY_GUARD_CONTROL, redirect = {putSecurityGuardControl(guardType, password)})\n            .subscribe ({ response ->\n                response(response)\n            }, {\n                error()\n            })\n    }");
        ApiObservableKt.addDisposable(compositeDisposable, subscribe);
    }

    private static final void onPutGuardResponse(SecurityRepository securityRepository, j.t response) {
        j_2.e(securityRepository, "this$0");
        j_2.d(response, "response");
        securityRepository.handleResponse(response);
    }

    private static final void onPutGuardError(SecurityRepository securityRepository, Throwable throwable) {
        j_2.e(securityRepository, "this$0");
        securityRepository.notifyError();
    }
}
