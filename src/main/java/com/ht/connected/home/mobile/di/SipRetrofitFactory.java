/*
 * Builds the SIP Retrofit: GsonPrefs from the scope is wrapped in an AuthInterceptor for the
 * client, and the base URL comes from the stored SIP config through ApiNetwork. It is registered
 * as a factory, so a new client and URL are made for every SipApi.
 */
package com.ht.connected.home.mobile.di;

import com.ht.connected.home.mobile.network.header.AuthInterceptor;
import com.ht.connected.home.mobile.preference.GsonPrefs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

final class SipRetrofitFactory extends Lambda<Retrofit> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, Retrofit> {
    public static final SipRetrofitFactory INSTANCE = new SipRetrofitFactory();

    SipRetrofitFactory() {
        super(2);
    }

    @Override
    public final Retrofit invoke(Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // GsonPrefs is looked up twice, once for the interceptor and once for the URL. If the
        // stored server IP is not a valid host, Retrofit's baseUrl throws IllegalArgumentException
        // here.
        return ApiNetwork.createRetrofit(ApiNetwork.createHttpClient(new AuthInterceptor((GsonPrefs) scope.get(Reflection.getOrCreateKotlinClass(GsonPrefs.class), null, null))), ApiNetwork.getSipConnectedUrl((GsonPrefs) scope.get(Reflection.getOrCreateKotlinClass(GsonPrefs.class), null, null)));
    }
}
