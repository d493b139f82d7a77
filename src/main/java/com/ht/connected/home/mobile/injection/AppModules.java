package com.ht.connected.home.mobile.injection;

import com.ht.connected.home.mobile.di.ApiNetwork;
import com.ht.connected.home.mobile.injection.module.ApiServiceModule;

import f.z.l;

import i.c.c.b_2;

import java.util.List;

/**
 * Holds the module list in the order given. It is built once, when the class loads, and getModules
 * always returns that same list.
 */
public final class AppModules {
    private static final i.c.b.h.a storageModule = b_2.b(false, StorageModule.INSTANCE, 1, null);
    private static final i.c.b.h.a apiModule = b_2.b(false, ApiModule.INSTANCE, 1, null);

    private static final List<i.c.b.h.a> allModules = l.h(new i.c.b.h.a[]{ApiNetwork.getNetworkModule(), storageModule, ApiServiceModule.getModule(), apiModule});

    public static final List<i.c.b.h.a> getModules() {
        return allModules;
    }
}
