package com.ht.connected.home.mobile.injection;

import com.ht.connected.home.mobile.base.viewmodel.InfoApi;
import com.ht.connected.home.mobile.base.viewmodel.InfoRepository;
import com.ht.connected.home.mobile.preference.GsonPrefs;

import f.e0.c.p;
import f.e0.d.j_2;
import f.e0.d.k;
import f.e0.d.r;

/**
 * Builds InfoRepository from InfoApi and GsonPrefs resolved through single.c. Both types need
 * definitions in some module returned by getModules.
 */
final class InfoRepositoryFactory extends k<InfoRepository> implements p<i.c.b.l.a, i.c.b.i.a, InfoRepository> {

    public static final InfoRepositoryFactory INSTANCE = new InfoRepositoryFactory();

    InfoRepositoryFactory() {
        super(2);
    }

    @Override
    public final InfoRepository k(i.c.b.l.a single, i.c.b.i.a it) {
        j_2.e(single, "$this$single");
        j_2.e(it, "it");
        return new InfoRepository((InfoApi) single.c(r.a(InfoApi.class), null, null), (GsonPrefs) single.c(r.a(GsonPrefs.class), null, null));
    }
}
