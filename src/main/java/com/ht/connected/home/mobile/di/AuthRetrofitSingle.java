package com.ht.connected.home.mobile.di;

import com.ht.connected.home.mobile.network.header.HeaderInterceptor;
import com.ht.connected.home.mobile.preference.GsonPrefs;

import f.e0.c.p;
import f.e0.d.j_2;
import f.e0.d.k;
import f.e0.d.r;

import i.c.b.l.a;

import j.u;

final class AuthRetrofitSingle extends k<u> implements p<a, i.c.b.i.a, u> {
    public static final AuthRetrofitSingle INSTANCE = new AuthRetrofitSingle();

    AuthRetrofitSingle() {
        super(2);
    }

    @Override
    public final u k(a scope, i.c.b.i.a parameters) {
        j_2.e(scope, "$this$single");
        j_2.e(parameters, "it");
        return ApiNetwork.createRetrofit(ApiNetwork.createHttpClient(new HeaderInterceptor((GsonPrefs) scope.c(r.a(GsonPrefs.class), null, null))), ApiNetwork.getBaseUrl());
    }
}
