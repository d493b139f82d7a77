/*
 * Supplies the construction function that ApiModule registers as SipRepository's singleton
 * definition. Through SingleInstanceFactory it runs only on the first request, so every caller
 * shares one callback slot.
 */
package com.ht.connected.home.mobile.injection;

import com.ht.connected.home.mobile.base.viewmodel.SipApi;
import com.ht.connected.home.mobile.base.viewmodel.SipRepository;
import com.ht.connected.home.mobile.preference.GsonPrefs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds SipRepository from SipApi and GsonPrefs resolved through single.get. Both types need
 * definitions in some module returned by getModules.
 */
final class SipRepositoryFactory extends Lambda<SipRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, SipRepository> {

    /**
     * The single stateless instance that ApiModule places in its BeanDefinition.
     */
    public static final SipRepositoryFactory INSTANCE = new SipRepositoryFactory();

    SipRepositoryFactory() {
        super(2);
    }

    /**
     * Koin passes the resolving scope and the injection parameters. The parameters are checked for
     * null but never read.
     */
    @Override
    public final SipRepository invoke(org.koin.core.scope.Scope single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both dependencies are looked up by class alone. If either has no definition, single.get
        // throws and construction stops.
        return new SipRepository((SipApi) single.get(Reflection.getOrCreateKotlinClass(SipApi.class), null, null), (GsonPrefs) single.get(Reflection.getOrCreateKotlinClass(GsonPrefs.class), null, null));
    }
}
