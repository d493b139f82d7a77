/*
 * Builds the application's Koin module list once, at class load, and getModules returns that same
 * list on every call. The two modules built here pass false to ModuleKt.module, so createdAtStart
 * is off and their definitions skip the eager list.
 */
package com.ht.connected.home.mobile.injection;

import com.ht.connected.home.mobile.di.ApiNetwork;

import kotlin.collections.CollectionsKt;

import org.koin.dsl.ModuleKt;

import java.util.List;

public final class AppModules {
    private static final org.koin.core.module.Module storageModule = ModuleKt.module(false, StorageModule.INSTANCE);
    private static final org.koin.core.module.Module apiModule = ModuleKt.module(false, ApiModule.INSTANCE);

    private static final List<org.koin.core.module.Module> allModules = CollectionsKt.listOf(new org.koin.core.module.Module[]{ApiNetwork.getNetworkModule(), storageModule, com.ht.connected.home.mobile.di.ApiModule.getModule(), apiModule});

    public static final List<org.koin.core.module.Module> getModules() {
        return allModules;
    }
}
