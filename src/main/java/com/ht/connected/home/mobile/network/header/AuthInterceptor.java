package com.ht.connected.home.mobile.network.header;

import com.ht.connected.home.mobile.preference.GsonPrefs;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * auth interceptor
 */
public final class AuthInterceptor implements Interceptor
{
    private final GsonPrefs preferenceProvider;

    /**
     * Unlike HeaderInterceptor, the content type has no charset and the token goes in a bearer
     * Authorization header.
     */
    @Override
    public Response intercept(Chain chain)
    {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request original = chain.c();
        Request.Builder requestBuilder = original.h();
        requestBuilder.a("Content-Type", "application/json");
        // stringPlus turns a null token into the text "null", so the header becomes "Bearer null".
        requestBuilder.a("Authorization", Intrinsics.stringPlus("Bearer ", GsonPrefs.getString$default(preferenceProvider, "auth_token", null, 2, null)));
        return chain.a(requestBuilder.b());
    }

    public AuthInterceptor(GsonPrefs preferenceProvider)
    {
        Intrinsics.checkNotNullParameter(preferenceProvider, "preferenceProvider");
        this.preferenceProvider = preferenceProvider;
    }
}
