package com.ht.connected.home.mobile.injection;

import com.ht.connected.home.mobile.base.viewmodel.SipApi;
import com.ht.connected.home.mobile.base.viewmodel.SipRepository;
import com.ht.connected.home.mobile.preference.GsonPrefs;

import f.e0.c.p;
import f.e0.d.j_2;
import f.e0.d.k;
import f.e0.d.r;

/**
 * Builds SipRepository from SipApi and GsonPrefs resolved through single.c. Both types need
 * definitions in some module returned by getModules.
 */
final class SipRepositoryFactory extends k<SipRepository> implements p<i.c.b.l.a, i.c.b.i.a, SipRepository> {

    public static final SipRepositoryFactory INSTANCE = new SipRepositoryFactory();

    SipRepositoryFactory() {
        super(2);
    }

    @Override
    public final SipRepository k(i.c.b.l.a single, i.c.b.i.a it) {
        j_2.e(single, "$this$single");
        j_2.e(it, "it");
        return new SipRepository((SipApi) single.c(r.a(SipApi.class), null, null), (GsonPrefs) single.c(r.a(GsonPrefs.class), null, null));
    }
}
