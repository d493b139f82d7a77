package com.ht.connected.home.mobile.base.viewmodel;

import com.ht.connected.home.mobile.api.push.PostPushTokenRequest;
import com.ht.connected.home.mobile.api.push.PushResultResponse;

import d.b.j_2;

import j.b0.b_2;

/**
 * Registers and removes a push token on the same path. Removal sends the token as a query value;
 * registration sends it in a request body.
 */
public interface SipApi {
    @j.b0.o("SipPushTokenServer/sip/setPushTokenAT")
    j_2<j.t<PushResultResponse>> postPushTokenAT(
            @j.b0.a PostPushTokenRequest postPushTokenRequest
    );

    @b_2("SipPushTokenServer/sip/setPushTokenAT")
    j_2<j.t<PushResultResponse>> deletePushTokenAT(
            @j.b0.t("token") String token
    );
}
