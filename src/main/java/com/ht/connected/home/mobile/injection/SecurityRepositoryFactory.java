package com.ht.connected.home.mobile.injection;

import com.ht.connected.home.mobile.base.viewmodel.SecurityApi;
import com.ht.connected.home.mobile.base.viewmodel.SecurityRepository;
import com.ht.connected.home.mobile.preference.GsonPrefs;

import f.e0.c.p;
import f.e0.d.j_2;
import f.e0.d.k;
import f.e0.d.r;

/**
 * Builds SecurityRepository from SecurityApi and GsonPrefs resolved through single.c. Both types
 * need definitions in some module returned by getModules.
 */
final class SecurityRepositoryFactory extends k<SecurityRepository> implements p<i.c.b.l.a, i.c.b.i.a, SecurityRepository> {

    public static final SecurityRepositoryFactory INSTANCE = new SecurityRepositoryFactory();

    SecurityRepositoryFactory() {
        super(2);
    }

    @Override
    public final SecurityRepository k(i.c.b.l.a single, i.c.b.i.a it) {
        j_2.e(single, "$this$single");
        j_2.e(it, "it");
        return new SecurityRepository((SecurityApi) single.c(r.a(SecurityApi.class), null, null), (GsonPrefs) single.c(r.a(GsonPrefs.class), null, null));
    }
}
