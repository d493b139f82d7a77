package com.ht.connected.home.mobile.api.model.request.account;

import com.ht.connected.home.mobile.account.RefreshTokenRequest;

/**
 * Logout body carrying the stored refresh token. Same JSON as RefreshTokenRequest, whose field and
 * setter it uses; the facade sends it as that request.
 */
public class RefreshTokenBody extends RefreshTokenRequest {
    public RefreshTokenBody(String refreshToken) {
        super(refreshToken);
    }
}
