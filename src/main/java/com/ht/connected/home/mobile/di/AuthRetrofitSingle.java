/*
 * Builds the Retrofit registered under "authRetrofit": it takes GsonPrefs from the scope, wraps it
 * in a HeaderInterceptor, builds the client through ApiNetwork and points Retrofit at the base
 * URL. As a singleton it runs once, so later preference or property changes affect only what
 * HeaderInterceptor reads per request.
 */
package com.ht.connected.home.mobile.di;

import com.ht.connected.home.mobile.network.header.HeaderInterceptor;
import com.ht.connected.home.mobile.preference.GsonPrefs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

final class AuthRetrofitSingle extends Lambda<Retrofit> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, Retrofit> {
    public static final AuthRetrofitSingle INSTANCE = new AuthRetrofitSingle();

    AuthRetrofitSingle() {
        super(2);
    }

    @Override
    public final Retrofit invoke(Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // GsonPrefs is looked up unqualified, so it must be defined that way in some loaded
        // module, or scope.get throws when this first runs.
        return ApiNetwork.createRetrofit(ApiNetwork.createHttpClient(new HeaderInterceptor((GsonPrefs) scope.get(Reflection.getOrCreateKotlinClass(GsonPrefs.class), null, null))), ApiNetwork.getBaseUrl());
    }
}
