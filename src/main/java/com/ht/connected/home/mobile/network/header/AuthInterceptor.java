/*
 * Rewrites every outgoing OkHttp request to carry a JSON content type and a Bearer Authorization
 * header built from the stored auth_token, then passes it down the chain. header replaces any
 * value the request already had under those names.
 */
package com.ht.connected.home.mobile.network.header;

import com.ht.connected.home.mobile.preference.GsonPrefs;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * auth interceptor
 */
public final class AuthInterceptor implements Interceptor
{
    private final GsonPrefs preferenceProvider;

    @Override
    public Response intercept(Chain chain) throws IOException
    {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request original = chain.request();
        Request.Builder requestBuilder = original.newBuilder();
        requestBuilder.header("Content-Type", "application/json");
        // The token is read on each call, so a newly stored token applies to the next request.
        requestBuilder.header("Authorization", Intrinsics.stringPlus("Bearer ", preferenceProvider.getString("auth_token", "")));
        return chain.proceed(requestBuilder.build());
    }

    public AuthInterceptor(GsonPrefs preferenceProvider)
    {
        Intrinsics.checkNotNullParameter(preferenceProvider, "preferenceProvider");
        this.preferenceProvider = preferenceProvider;
    }
}
