/*
 * Declares two Retrofit calls on the same setPushTokenAT path: a POST carrying a PostPushTokenAT
 * body and a DELETE that passes the token as a query value. Both return Observables of the raw
 * Response wrapping PushResultResponse, with no ApiResponse wrapper.
 */
package com.ht.connected.home.mobile.base.viewmodel;

import com.ht.connected.home.mobile.api.push.PostPushTokenAT;
import com.ht.connected.home.mobile.api.push.PushResultResponse;

import io.reactivex.Observable;

import retrofit2.http.DELETE;

public interface SipApi {
    @retrofit2.http.POST("SipPushTokenServer/sip/setPushTokenAT")
    Observable<retrofit2.Response<PushResultResponse>> postPushTokenAT(
            @retrofit2.http.Body PostPushTokenAT postPushTokenRequest
    );

    @DELETE("SipPushTokenServer/sip/setPushTokenAT")
    Observable<retrofit2.Response<PushResultResponse>> deletePushTokenAT(
            @retrofit2.http.Query("token") String token
    );
}
