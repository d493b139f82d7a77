package com.ht.connected.home.mobile.injection;

import c.e.d.f_2;

import f.e0.c.l;
import f.e0.d.j_2;
import f.e0.d.k;
import f.e0.d.r;
import f.o;
import f.x;

import i.c.b.d.b_2;
import i.c.b.d.d_2;
import i.c.b.k.c_2;

/**
 * Fills a module with a single singleton definition for f_2, which StorageFactory builds.
 */
final class StorageModule extends k implements l {

    public static final StorageModule INSTANCE = new StorageModule();

    StorageModule() {
        super(1);
    }

    /**
     * The key is built from the definition's class and the scope value also stored in the
     * definition. The instance factory is added to receiver.b() only when receiver.a() is true.
     */
    public final void defineModule(i.c.b.h.a receiver) {
        j_2.e(receiver, "$this$module");
        StorageFactory storageFactory = StorageFactory.INSTANCE;
        d_2 kind = d_2.Singleton;
        c_2.a scopeCompanion = c_2.a_4;
        i.c.b.d.a definition = new i.c.b.d.a<>(scopeCompanion.a(), r.a(f_2.class), null, storageFactory, kind, f.z.l.f());
        String factoryKey = b_2.a(definition.b(), null, scopeCompanion.a());
        i.c.b.f.d_2 instanceFactory = new i.c.b.f.d_2<>(definition);
        i.c.b.h.a.f(receiver, factoryKey, instanceFactory, false, 4, null);
        if (receiver.a()) {
            receiver.b().add(instanceFactory);
        }
        new o<>(receiver, instanceFactory);
    }

    /**
     * Entry point for the one-argument function type. The argument is cast to the module type, so
     * any other type throws ClassCastException.
     */
    @Override
    public Object f(Object obj) {
        defineModule((i.c.b.h.a) obj);
        return x.a;
    }
}
