package com.ht.connected.home.mobile.injection;

import com.ht.connected.home.mobile.di.ApiNetwork;
import com.ht.connected.home.mobile.injection.module.ApiServiceModule;

import kotlin.collections.CollectionsKt;

import org.koin.dsl.ModuleKt;

import java.util.List;

/**
 * Holds the module list in the order given. It is built once, when the class loads, and getModules
 * always returns that same list.
 */
public final class AppModules {
    private static final org.koin.core.module.Module storageModule = ModuleKt.b(false, StorageModule.INSTANCE, 1, null);
    private static final org.koin.core.module.Module apiModule = ModuleKt.b(false, ApiModule.INSTANCE, 1, null);

    private static final List<org.koin.core.module.Module> allModules = CollectionsKt.h(new org.koin.core.module.Module[]{ApiNetwork.getNetworkModule(), storageModule, ApiServiceModule.getModule(), apiModule});

    public static final List<org.koin.core.module.Module> getModules() {
        return allModules;
    }
}
