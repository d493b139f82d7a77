/*
 * Supplies the construction function that ApiModule registers as SecurityRepository's singleton
 * definition. Through SingleInstanceFactory it runs only on the first request for that repository.
 */
package com.ht.connected.home.mobile.injection;

import com.ht.connected.home.mobile.base.viewmodel.SecurityApi;
import com.ht.connected.home.mobile.base.viewmodel.SecurityRepository;
import com.ht.connected.home.mobile.preference.GsonPrefs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds SecurityRepository from SecurityApi and GsonPrefs resolved through single.get. Both types
 * need definitions in some module returned by getModules.
 */
final class SecurityRepositoryFactory extends Lambda<SecurityRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, SecurityRepository> {

    /**
     * The single stateless instance that ApiModule places in its BeanDefinition.
     */
    public static final SecurityRepositoryFactory INSTANCE = new SecurityRepositoryFactory();

    SecurityRepositoryFactory() {
        super(2);
    }

    /**
     * Koin passes the resolving scope and the injection parameters. The parameters are checked for
     * null but never read.
     */
    @Override
    public final SecurityRepository invoke(org.koin.core.scope.Scope single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both dependencies are looked up by class alone. If either has no definition, single.get
        // throws and construction stops.
        return new SecurityRepository((SecurityApi) single.get(Reflection.getOrCreateKotlinClass(SecurityApi.class), null, null), (GsonPrefs) single.get(Reflection.getOrCreateKotlinClass(GsonPrefs.class), null, null));
    }
}
