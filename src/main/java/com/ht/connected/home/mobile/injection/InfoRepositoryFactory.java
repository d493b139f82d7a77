/*
 * Supplies the construction function that ApiModule registers as InfoRepository's singleton
 * definition. Through SingleInstanceFactory it runs only on the first request for the repository.
 */
package com.ht.connected.home.mobile.injection;

import com.ht.connected.home.mobile.base.viewmodel.InfoApi;
import com.ht.connected.home.mobile.base.viewmodel.InfoRepository;
import com.ht.connected.home.mobile.preference.GsonPrefs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds InfoRepository from InfoApi and GsonPrefs resolved through single.get. Both types need
 * definitions in some module returned by getModules.
 */
final class InfoRepositoryFactory extends Lambda<InfoRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, InfoRepository> {

    /**
     * The single stateless instance that ApiModule places in its BeanDefinition.
     */
    public static final InfoRepositoryFactory INSTANCE = new InfoRepositoryFactory();

    InfoRepositoryFactory() {
        super(2);
    }

    /**
     * Koin passes the resolving scope and the injection parameters. The parameters are checked for
     * null but never read.
     */
    @Override
    public final InfoRepository invoke(org.koin.core.scope.Scope single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution is by class only, with no qualifier and no parameters. If InfoApi or
        // GsonPrefs has no definition, single.get throws and the repository is not built.
        return new InfoRepository((InfoApi) single.get(Reflection.getOrCreateKotlinClass(InfoApi.class), null, null), (GsonPrefs) single.get(Reflection.getOrCreateKotlinClass(GsonPrefs.class), null, null));
    }
}
