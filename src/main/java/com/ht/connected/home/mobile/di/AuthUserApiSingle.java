/*
 * Koin single definition for SecurityApi, built from the same "authRetrofit" Retrofit that InfoApi
 * uses. The two interfaces therefore share one client, one header interceptor and one base URL. A
 * change to the qualifier string must be matched in NetworkModule and AuthApiSingle.
 */
package com.ht.connected.home.mobile.di;

import com.ht.connected.home.mobile.base.viewmodel.SecurityApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

final class AuthUserApiSingle extends Lambda<SecurityApi> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, SecurityApi> {
    public static final AuthUserApiSingle INSTANCE = new AuthUserApiSingle();

    AuthUserApiSingle() {
        super(2);
    }

    @Override
    public final SecurityApi invoke(Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.qualifier.QualifierKt.named("authRetrofit");
        return ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), qualifier, null)).create(SecurityApi.class);
    }
}
