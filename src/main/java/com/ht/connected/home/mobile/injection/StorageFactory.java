package com.ht.connected.home.mobile.injection;

import c.e.d.f_2;

import f.e0.c.p;
import f.e0.d.j_2;
import f.e0.d.k;

/**
 * Returns a new f_2 on every call. Both arguments are checked with j_2.e and are not otherwise
 * used.
 */
final class StorageFactory extends k<f_2> implements p<i.c.b.l.a, i.c.b.i.a, f_2> {

    public static final StorageFactory INSTANCE = new StorageFactory();

    StorageFactory() {
        super(2);
    }

    @Override
    public final f_2 k(i.c.b.l.a single, i.c.b.i.a it) {
        j_2.e(single, "$this$single");
        j_2.e(it, "it");
        return new f_2();
    }
}
