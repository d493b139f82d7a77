package com.ht.connected.home.mobile.injection;

import com.ht.connected.home.mobile.base.viewmodel.InfoRepository;
import com.ht.connected.home.mobile.base.viewmodel.SecurityRepository;
import com.ht.connected.home.mobile.base.viewmodel.SipRepository;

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
 * Registers singleton definitions for InfoRepository, SecurityRepository and SipRepository, each
 * built by its own factory.
 */
final class ApiModule extends k implements l {

    public static final ApiModule INSTANCE = new ApiModule();

    ApiModule() {
        super(1);
    }

    /**
     * The three blocks follow one pattern and differ only in the class and the factory. A new
     * registration should keep the same steps: definition, key from the definition's class and
     * scope, instance factory, registration, then the conditional add.
     */
    public final void defineModule(i.c.b.h.a receiver) {
        j_2.e(receiver, "$this$module");

        InfoRepositoryFactory infoFactory = InfoRepositoryFactory.INSTANCE;
        d_2 infoKind = d_2.Singleton;
        c_2.a infoScopeCompanion = c_2.a_4;
        i.c.b.d.a infoDefinition = new i.c.b.d.a<>(infoScopeCompanion.a(), r.a(InfoRepository.class), null, infoFactory, infoKind, f.z.l.f());
        String infoFactoryKey = b_2.a(infoDefinition.b(), null, infoScopeCompanion.a());
        i.c.b.f.d_2 infoInstanceFactory = new i.c.b.f.d_2<>(infoDefinition);
        i.c.b.h.a.f(receiver, infoFactoryKey, infoInstanceFactory, false, 4, null);
        // Only when receiver.a() holds is the factory also added to receiver.b(). The same check
        // follows each of the three registrations.
        if (receiver.a()) {
            receiver.b().add(infoInstanceFactory);
        }
        new o<>(receiver, infoInstanceFactory);

        SecurityRepositoryFactory securityFactory = SecurityRepositoryFactory.INSTANCE;
        d_2 securityKind = d_2.Singleton;
        c_2.a securityScopeCompanion = c_2.a_4;
        i.c.b.d.a securityDefinition = new i.c.b.d.a<>(securityScopeCompanion.a(), r.a(SecurityRepository.class), null, securityFactory, securityKind, f.z.l.f());
        String securityFactoryKey = b_2.a(securityDefinition.b(), null, securityScopeCompanion.a());
        i.c.b.f.d_2 securityInstanceFactory = new i.c.b.f.d_2<>(securityDefinition);
        i.c.b.h.a.f(receiver, securityFactoryKey, securityInstanceFactory, false, 4, null);
        if (receiver.a()) {
            receiver.b().add(securityInstanceFactory);
        }
        new o<>(receiver, securityInstanceFactory);

        SipRepositoryFactory sipFactory = SipRepositoryFactory.INSTANCE;
        d_2 sipKind = d_2.Singleton;
        c_2.a sipScopeCompanion = c_2.a_4;
        i.c.b.d.a sipDefinition = new i.c.b.d.a<>(sipScopeCompanion.a(), r.a(SipRepository.class), null, sipFactory, sipKind, f.z.l.f());
        String sipFactoryKey = b_2.a(sipDefinition.b(), null, sipScopeCompanion.a());
        i.c.b.f.d_2 sipInstanceFactory = new i.c.b.f.d_2<>(sipDefinition);
        i.c.b.h.a.f(receiver, sipFactoryKey, sipInstanceFactory, false, 4, null);
        if (receiver.a()) {
            receiver.b().add(sipInstanceFactory);
        }
        new o<>(receiver, sipInstanceFactory);
    }

    @Override
    public Object f(Object obj) {
        defineModule((i.c.b.h.a) obj);
        return x.a;
    }
}
