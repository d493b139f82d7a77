/*
 * Declares one Retrofit PUT that sends a SecurityGuardStatusBody and returns an Observable of the
 * raw Response wrapping ApiResponse<Object>.
 */
package com.ht.connected.home.mobile.base.viewmodel;

import com.ht.connected.home.mobile.api.common.ApiResponse;
import com.ht.connected.home.mobile.injection.model.security.body.SecurityGuardStatusBody;

import io.reactivex.Observable;

public interface SecurityApi {
    @retrofit2.http.PUT("imazu/security/guard/status")
    Observable<retrofit2.Response<ApiResponse<Object>>> putSecurityGuardControl(
            @retrofit2.http.Body SecurityGuardStatusBody securityGuardStatusBody
    );
}
