package com.ht.connected.home.mobile.di;

import c.e.d.f_2;

import com.ht.connected.home.mobile.preference.GsonPrefs;

import f.e0.c.l;
import f.e0.c.p;
import f.e0.d.j_2;
import f.e0.d.k;
import f.e0.d.r;
import f.o;
import f.x;

import i.c.b.d.d_2;
import i.c.b.h.a;

import java.util.List;

public final class ApiModule {

	private static final a module = i.c.c.b_2.b(false, ApiModuleDefinition.INSTANCE, 1, null);

	public static final a getModule() {
		return module;
	}

	static final class ApiModuleDefinition extends k implements l {

		public static final ApiModuleDefinition INSTANCE = new ApiModuleDefinition();

		ApiModuleDefinition() {
			super(1);
		}

		// GsonPrefs를 루트 스코프의 싱글톤으로 등록
		public final void defineModule(a module) {
			j_2.e(module, "$this$module");
			ApiServiceFactory gsonPrefs = ApiServiceFactory.INSTANCE;

			d_2 kind = d_2.Singleton;
			i.c.b.k.c_2.a rootQualifier = i.c.b.k.c_2.a_4;
			i.c.b.j.c_2 scopeQualifier = rootQualifier.a();
			List secondaryTypes = f.z.l.f();
			i.c.b.d.a beanDefinition = new i.c.b.d.a<>(scopeQualifier, r.a(GsonPrefs.class), null, gsonPrefs, kind, secondaryTypes);
			String beanName = i.c.b.d.b_2.a(beanDefinition.b(), null, rootQualifier.a());
			i.c.b.f.d_2 instanceFactory = new i.c.b.f.d_2<>(beanDefinition);
			a.f(module, beanName, instanceFactory, false, 4, null);
			if (module.a()) {
				module.b().add(instanceFactory);
			}
			new o(module, instanceFactory);
		}

		@Override
		public Object f(Object obj) {
			defineModule((a) obj);
			return x.a;
		}

		static final class ApiServiceFactory extends k<GsonPrefs> implements p<i.c.b.l.a, i.c.b.i.a, GsonPrefs> {

			public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

			ApiServiceFactory() {
				super(2);
			}

			@Override
			public final GsonPrefs k(i.c.b.l.a scope, i.c.b.i.a parameters) {
				j_2.e(scope, "$this$single");
				j_2.e(parameters, "it");
				return new GsonPrefs(i.c.a.b.a.b_2.a(scope), (f_2) scope.c(r.a(f_2.class), null, null));
			}
		}
	}

}
