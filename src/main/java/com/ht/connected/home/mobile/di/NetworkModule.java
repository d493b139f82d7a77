package com.ht.connected.home.mobile.di;

import com.ht.connected.home.mobile.base.viewmodel.InfoApi;
import com.ht.connected.home.mobile.base.viewmodel.SecurityApi;
import com.ht.connected.home.mobile.base.viewmodel.SipApi;

import f.e0.c.l;
import f.e0.d.j_2;
import f.e0.d.k;
import f.e0.d.r;
import f.o;
import f.x;

import i.c.b.d.d_2;
import i.c.b.h.a;

import j.u;

import java.util.List;

// Registers the auth Retrofit and its APIs as singletons, the SIP Retrofit and its API as factories.
final class NetworkModule extends k implements l {
    public static final NetworkModule INSTANCE = new NetworkModule();

    NetworkModule() {
        super(1);
    }

    public final void registerDefinitions(a module) {
        j_2.e(module, "$this$module");
        i.c.b.j.c_2 authRetrofitQualifier = i.c.b.j.b_2.b("authRetrofit");
        AuthRetrofitSingle authRetrofitFunction = AuthRetrofitSingle.INSTANCE;
        d_2 kind = d_2.Singleton;
        i.c.b.k.c_2.a rootScope = i.c.b.k.c_2.a_4;
        i.c.b.j.c_2 authRetrofitScope = rootScope.a();
        List authRetrofitTypes = f.z.l.f();
        i.c.b.d.a authRetrofitDefinition = new i.c.b.d.a(authRetrofitScope, r.a(u.class), authRetrofitQualifier, authRetrofitFunction, kind, authRetrofitTypes);
        String authRetrofitName = i.c.b.d.b_2.a(authRetrofitDefinition.b(), authRetrofitQualifier, rootScope.a());
        i.c.b.f.d_2 authRetrofitFactory = new i.c.b.f.d_2(authRetrofitDefinition);
        a.f(module, authRetrofitName, authRetrofitFactory, false, 4, null);
        if (module.a()) {
            module.b().add(authRetrofitFactory);
        }
        new o(module, authRetrofitFactory);
        AuthApiSingle authApiFunction = AuthApiSingle.INSTANCE;
        i.c.b.j.c_2 authApiScope = rootScope.a();
        List authApiTypes = f.z.l.f();
        i.c.b.d.a authApiDefinition = new i.c.b.d.a(authApiScope, r.a(InfoApi.class), null, authApiFunction, kind, authApiTypes);
        String authApiName = i.c.b.d.b_2.a(authApiDefinition.b(), null, rootScope.a());
        i.c.b.f.d_2 authApiFactory = new i.c.b.f.d_2(authApiDefinition);
        a.f(module, authApiName, authApiFactory, false, 4, null);
        if (module.a()) {
            module.b().add(authApiFactory);
        }
        new o(module, authApiFactory);
        AuthUserApiSingle authUserFunction = AuthUserApiSingle.INSTANCE;
        i.c.b.j.c_2 authUserApiScope = rootScope.a();
        List authUserApiTypes = f.z.l.f();
        i.c.b.d.a authUserApiDefinition = new i.c.b.d.a(authUserApiScope, r.a(SecurityApi.class), null, authUserFunction, kind, authUserApiTypes);
        String authUserApiName = i.c.b.d.b_2.a(authUserApiDefinition.b(), null, rootScope.a());
        i.c.b.f.d_2 authUserApiFactory = new i.c.b.f.d_2(authUserApiDefinition);
        a.f(module, authUserApiName, authUserApiFactory, false, 4, null);
        if (module.a()) {
            module.b().add(authUserApiFactory);
        }
        new o(module, authUserApiFactory);
        i.c.b.j.c_2 sipRetrofitQualifier = i.c.b.j.b_2.b("sipv2Retrofit");
        SipRetrofitFactory sipRetrofitFunction = SipRetrofitFactory.INSTANCE;
        d_2 factoryKind = d_2.Factory;
        i.c.b.j.c_2 sipRetrofitScope = rootScope.a();
        List sipRetrofitTypes = f.z.l.f();
        i.c.b.d.a sipRetrofitDefinition = new i.c.b.d.a(sipRetrofitScope, r.a(u.class), sipRetrofitQualifier, sipRetrofitFunction, factoryKind, sipRetrofitTypes);
        String sipRetrofitName = i.c.b.d.b_2.a(sipRetrofitDefinition.b(), sipRetrofitQualifier, sipRetrofitScope);
        i.c.b.f.a sipRetrofitFactory = new i.c.b.f.a(sipRetrofitDefinition);
        a.f(module, sipRetrofitName, sipRetrofitFactory, false, 4, null);
        new o(module, sipRetrofitFactory);
        SipApiFactory sipApiFunction = SipApiFactory.INSTANCE;
        i.c.b.j.c_2 sipApiScope = rootScope.a();
        List sipApiTypes = f.z.l.f();
        i.c.b.d.a sipApiDefinition = new i.c.b.d.a(sipApiScope, r.a(SipApi.class), null, sipApiFunction, factoryKind, sipApiTypes);
        String sipApiName = i.c.b.d.b_2.a(sipApiDefinition.b(), null, sipApiScope);
        i.c.b.f.a sipApiFactory = new i.c.b.f.a(sipApiDefinition);
        a.f(module, sipApiName, sipApiFactory, false, 4, null);
        new o(module, sipApiFactory);
    }

    @Override
    public Object f(Object obj) {
        registerDefinitions((a) obj);
        return x.a;
    }
}
