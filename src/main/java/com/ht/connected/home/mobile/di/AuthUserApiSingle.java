package com.ht.connected.home.mobile.di;

import com.ht.connected.home.mobile.base.viewmodel.SecurityApi;

import f.e0.c.p;
import f.e0.d.j_2;
import f.e0.d.k;
import f.e0.d.r;

import i.c.b.l.a;

import j.u;

final class AuthUserApiSingle extends k<SecurityApi> implements p<a, i.c.b.i.a, SecurityApi> {
    public static final AuthUserApiSingle INSTANCE = new AuthUserApiSingle();

    AuthUserApiSingle() {
        super(2);
    }

    @Override
    public final SecurityApi k(a scope, i.c.b.i.a parameters) {
        j_2.e(scope, "$this$single");
        j_2.e(parameters, "it");
        i.c.b.j.c_2 qualifier = i.c.b.j.b_2.b("authRetrofit");
        return ((u) scope.c(r.a(u.class), qualifier, null)).b(SecurityApi.class);
    }
}
