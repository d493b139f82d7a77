package com.ht.connected.home.mobile.di;

import com.ht.connected.home.mobile.base.viewmodel.SipApi;

import f.e0.c.p;
import f.e0.d.j_2;
import f.e0.d.k;
import f.e0.d.r;

import i.c.b.l.a;

import j.u;

final class SipApiFactory extends k<SipApi> implements p<a, i.c.b.i.a, SipApi> {
    public static final SipApiFactory INSTANCE = new SipApiFactory();

    SipApiFactory() {
        super(2);
    }

    @Override
    public final SipApi k(a scope, i.c.b.i.a parameters) {
        j_2.e(scope, "$this$factory");
        j_2.e(parameters, "it");
        i.c.b.j.c_2 qualifier = i.c.b.j.b_2.b("sipv2Retrofit");
        return ((u) scope.c(r.a(u.class), qualifier, null)).b(SipApi.class);
    }
}
