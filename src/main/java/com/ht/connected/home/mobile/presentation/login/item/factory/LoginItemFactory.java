/*
 * Turns either login reply into a LoginItem by copying the same six values, so both paths give
 * items of one shape. The two methods differ only in their source type, so a new field must be
 * added to both.
 */
package com.ht.connected.home.mobile.presentation.login.item.factory;

import android.content.Context;

import com.ht.connected.home.mobile.api.login.LoginResult;
import com.ht.connected.home.mobile.api.login.LoginSession;
import com.ht.connected.home.mobile.crypto.CryptoUtils;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;

/**
 * Builds the LoginItem from a login reply (the e-mail login's LoginResult or the token login's
 * LoginSession, which carry the same keys). The access token becomes the Authorization header value
 * ("tokenType accessToken"); the refresh token is stored encrypted, as the requests that send it
 * decrypt it first.
 */
public class LoginItemFactory {

    public static LoginItem fromRefreshInfo(Context context, LoginSession session) {
        LoginItem loginItem = new LoginItem();
        // Example: a token type "Bearer" and an access token "abc" give "Bearer abc". A null token
        // type gives "null abc", because string concatenation does not skip null.
        loginItem.setToken(session.tokenType + " " + session.getAccessToken());
        // Only the encrypted form of the refresh token is put on the item.
        loginItem.setRefreshToken(CryptoUtils.getInstance().encrypt(context, session.getRefreshToken()));
        loginItem.setUserEmail(session.getUserEmail());
        loginItem.setNickName(session.getNickname());
        loginItem.setIpcToken(session.getIpcToken());
        // The reply's ipc domain is stored as areaDomain.
        loginItem.setAreaDomain(session.getIpcDomain());
        return loginItem;
    }

    public static LoginItem fromLoginResult(Context context, LoginResult result) {
        LoginItem loginItem = new LoginItem();
        // Same header format as fromRefreshInfo.
        loginItem.setToken(result.tokenType + " " + result.getAccessToken());
        loginItem.setRefreshToken(CryptoUtils.getInstance().encrypt(context, result.getRefreshToken()));
        loginItem.setUserEmail(result.getUserEmail());
        loginItem.setNickName(result.getNickname());
        loginItem.setIpcToken(result.getIpcToken());
        loginItem.setAreaDomain(result.getIpcDomain());
        return loginItem;
    }
}
