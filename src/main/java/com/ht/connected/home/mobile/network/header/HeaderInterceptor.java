/*
 * Rewrites every outgoing OkHttp request with a UTF-8 JSON content type, a fresh transaction id,
 * and the stored auth_token as X-HIT-Access-Token, sent without a Bearer prefix. It then passes
 * the request down the chain.
 */
package com.ht.connected.home.mobile.network.header;

import com.ht.connected.home.mobile.preference.GsonPrefs;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * header interceptor
 */
public final class HeaderInterceptor implements Interceptor
{
    private final GsonPrefs preferenceProvider;

    @Override
    public Response intercept(Chain chain) throws IOException
    {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request original = chain.request();
        Request.Builder requestBuilder = original.newBuilder();
        requestBuilder.header("Content-Type", "application/json; charset=UTF-8");
        // A new id is generated on every pass through this interceptor, so each request carries
        // its own.
        requestBuilder.header("X-HIT-Transaction-Id", TransactionIds.newTransactionId());
        requestBuilder.header("X-HIT-Access-Token", preferenceProvider.getString("auth_token", ""));
        return chain.proceed(requestBuilder.build());
    }

    public HeaderInterceptor(GsonPrefs preferenceProvider)
    {
        Intrinsics.checkNotNullParameter(preferenceProvider, "preferenceProvider");
        this.preferenceProvider = preferenceProvider;
    }
}
