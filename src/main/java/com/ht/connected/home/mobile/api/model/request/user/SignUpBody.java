package com.ht.connected.home.mobile.api.model.request.user;

import com.ht.connected.home.mobile.account.SignUpRequest;

/**
 * Sign-up body built by the sign-up screen. Same JSON as SignUpRequest, whose fields and setters it
 * uses; the facade sends it as that request.
 */
public class SignUpBody extends SignUpRequest {
    public SignUpBody(String userEmail, String password, String nickname, String locale, String timezone) {
        super(userEmail, password, nickname, locale, timezone);
    }
}
