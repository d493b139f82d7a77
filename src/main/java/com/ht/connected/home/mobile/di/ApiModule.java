/*
 * Builds a Koin module whose one definition registers a GsonPrefs singleton in the root scope.
 * ApiModuleDefinition runs when the module is built and writes the definition into it.
 * ApiServiceFactory runs later, on first lookup, and creates the instance from the Android context
 * and the Gson resolved from the same scope. A Gson definition and an Android context must
 * therefore be available before GsonPrefs is requested.
 */
package com.ht.connected.home.mobile.di;

import com.google.gson.Gson;

import com.ht.connected.home.mobile.preference.GsonPrefs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import kotlin.Unit;

import org.koin.core.definition.Kind;
import org.koin.core.module.Module;

import java.util.List;

public final class ApiModule {

	/**
	 * Built once when the class loads. The false argument means definitions are not created
	 * eagerly at start unless the module says otherwise.
	 */
	private static final Module module = org.koin.dsl.ModuleKt.module(false, ApiModuleDefinition.INSTANCE);

	public static final Module getModule() {
		return module;
	}

	static final class ApiModuleDefinition extends Lambda implements Function1 {

		/**
		 * Shared stateless instance handed to module() as its declaration block.
		 */
		public static final ApiModuleDefinition INSTANCE = new ApiModuleDefinition();

		ApiModuleDefinition() {
			super(1);
		}

		// GsonPrefs를 루트 스코프의 싱글톤으로 등록
		public final void defineModule(Module module) {
			Intrinsics.checkNotNullParameter(module, "$this$module");
			// Despite the variable name, this is the factory lambda that creates GsonPrefs, not an
			// instance of it.
			ApiServiceFactory gsonPrefs = ApiServiceFactory.INSTANCE;

			Kind kind = Kind.Singleton;
			org.koin.core.registry.ScopeRegistry.Companion rootQualifier = org.koin.core.registry.ScopeRegistry.Companion;
			org.koin.core.qualifier.StringQualifier scopeQualifier = rootQualifier.getRootScopeQualifier();
			List secondaryTypes = kotlin.collections.CollectionsKt.emptyList();
			// Primary type GsonPrefs with no qualifier and no secondary types, so it can be looked
			// up only by GsonPrefs itself.
			org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(GsonPrefs.class), null, gsonPrefs, kind, secondaryTypes);
			// The key comes from the type, no name, and the root scope qualifier. A second
			// GsonPrefs definition would share this key.
			String beanName = org.koin.core.definition.BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, rootQualifier.getRootScopeQualifier());
			// SingleInstanceFactory creates the object on first get and then returns that same
			// instance.
			org.koin.core.instance.SingleInstanceFactory instanceFactory = new org.koin.core.instance.SingleInstanceFactory<>(beanDefinition);
			// The false flag does not allow an existing mapping to be overridden, so another
			// definition already saved under this key is not replaced.
			module.saveMapping(beanName, instanceFactory, false);
			// Eager creation at startup happens only when the module was built with createdAtStart
			// set.
			if (module.getCreatedAtStart()) {
				module.getEagerInstances().add(instanceFactory);
			}
			// The pair is built and dropped; the registration is already complete.
			new Pair(module, instanceFactory);
		}

		@Override
		public Object invoke(Object module) {
			defineModule((Module) module);
			return Unit.INSTANCE;
		}

		static final class ApiServiceFactory extends Lambda<GsonPrefs> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, GsonPrefs> {

			public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

			ApiServiceFactory() {
				super(2);
			}

			@Override
			public final GsonPrefs invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
				Intrinsics.checkNotNullParameter(scope, "$this$single");
				Intrinsics.checkNotNullParameter(parameters, "it");
				// androidContext throws if Koin was started without an Android context. The Gson
				// lookup fails if no Gson definition is reachable from this scope.
				return new GsonPrefs(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
			}
		}
	}

}
