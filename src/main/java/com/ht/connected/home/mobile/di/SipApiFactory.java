/*
 * Koin factory definition for SipApi. Each injection fetches a newly built "sipv2Retrofit"
 * Retrofit, which is itself a factory, and creates the interface from it. Every SipApi therefore
 * targets the SIP server URL stored at the time it is injected.
 */
package com.ht.connected.home.mobile.di;

import com.ht.connected.home.mobile.base.viewmodel.SipApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

final class SipApiFactory extends Lambda<SipApi> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, SipApi> {
    public static final SipApiFactory INSTANCE = new SipApiFactory();

    SipApiFactory() {
        super(2);
    }

    @Override
    public final SipApi invoke(Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.qualifier.QualifierKt.named("sipv2Retrofit");
        return ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), qualifier, null)).create(SipApi.class);
    }
}
