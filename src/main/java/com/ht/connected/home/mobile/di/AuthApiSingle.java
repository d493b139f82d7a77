package com.ht.connected.home.mobile.di;

import com.ht.connected.home.mobile.base.viewmodel.InfoApi;

import f.e0.c.p;
import f.e0.d.j_2;
import f.e0.d.k;
import f.e0.d.r;

import i.c.b.l.a;

import j.u;

final class AuthApiSingle extends k<InfoApi> implements p<a, i.c.b.i.a, InfoApi> {
    public static final AuthApiSingle INSTANCE = new AuthApiSingle();

    AuthApiSingle() {
        super(2);
    }

    @Override
    public final InfoApi k(a scope, i.c.b.i.a parameters) {
        j_2.e(scope, "$this$single");
        j_2.e(parameters, "it");
        i.c.b.j.c_2 qualifier = i.c.b.j.b_2.b("authRetrofit");
        return ((u) scope.c(r.a(u.class), qualifier, null)).b(InfoApi.class);
    }
}
