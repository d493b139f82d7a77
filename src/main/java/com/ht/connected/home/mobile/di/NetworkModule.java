/*
 * Koin definition block that fills the module ApiNetwork creates. For each definition it builds a
 * BeanDefinition, computes the index key Koin looks it up by, wraps it in a single or factory
 * instance holder and saves the mapping. Lookups resolve lazily, so the order of registration does
 * not matter to the lambdas that call scope.get. The two Retrofit definitions differ only by
 * qualifier, and no unqualified Retrofit is registered here.
 */
package com.ht.connected.home.mobile.di;

import com.ht.connected.home.mobile.base.viewmodel.InfoApi;
import com.ht.connected.home.mobile.base.viewmodel.SecurityApi;
import com.ht.connected.home.mobile.base.viewmodel.SipApi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import kotlin.Unit;

import org.koin.core.definition.Kind;
import org.koin.core.module.Module;

import retrofit2.Retrofit;

import java.util.List;

// Registers the auth Retrofit and its APIs as singletons, the SIP Retrofit and its API as factories.
final class NetworkModule extends Lambda implements Function1 {
    public static final NetworkModule INSTANCE = new NetworkModule();

    NetworkModule() {
        super(1);
    }

    public final void registerDefinitions(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Must equal the string used in AuthApiSingle and AuthUserApiSingle, otherwise their
        // lookups fail at injection time.
        org.koin.core.qualifier.StringQualifier authRetrofitQualifier = org.koin.core.qualifier.QualifierKt.named("authRetrofit");
        AuthRetrofitSingle authRetrofitFunction = AuthRetrofitSingle.INSTANCE;
        // Reused for all three auth definitions, so each of them is created at most once per Koin
        // application.
        Kind kind = Kind.Singleton;
        org.koin.core.registry.ScopeRegistry.Companion rootScope = org.koin.core.registry.ScopeRegistry.Companion;
        org.koin.core.qualifier.StringQualifier authRetrofitScope = rootScope.getRootScopeQualifier();
        // With no secondary types, each definition is bound only to its primary class and cannot
        // be fetched through a supertype.
        List authRetrofitTypes = kotlin.collections.CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition authRetrofitDefinition = new org.koin.core.definition.BeanDefinition(authRetrofitScope, Reflection.getOrCreateKotlinClass(Retrofit.class), authRetrofitQualifier, authRetrofitFunction, kind, authRetrofitTypes);
        // The key joins type, qualifier and scope qualifier, so the two Retrofit definitions get
        // distinct keys through their qualifiers alone.
        String authRetrofitName = org.koin.core.definition.BeanDefinitionKt.indexKey(authRetrofitDefinition.getPrimaryType(), authRetrofitQualifier, rootScope.getRootScopeQualifier());
        org.koin.core.instance.SingleInstanceFactory authRetrofitFactory = new org.koin.core.instance.SingleInstanceFactory(authRetrofitDefinition);
        // Passing false disallows override, so registering a second definition with the same key
        // raises a Koin error instead of replacing the first.
        module.saveMapping(authRetrofitName, authRetrofitFactory, false);
        // ApiNetwork creates the module with createdAtStart false, so this branch and the two like
        // it add nothing.
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(authRetrofitFactory);
        }
        new Pair(module, authRetrofitFactory);
        AuthApiSingle authApiFunction = AuthApiSingle.INSTANCE;
        org.koin.core.qualifier.StringQualifier authApiScope = rootScope.getRootScopeQualifier();
        List authApiTypes = kotlin.collections.CollectionsKt.emptyList();
        // The null qualifier makes InfoApi resolvable by type alone. The same holds for
        // SecurityApi and SipApi below.
        org.koin.core.definition.BeanDefinition authApiDefinition = new org.koin.core.definition.BeanDefinition(authApiScope, Reflection.getOrCreateKotlinClass(InfoApi.class), null, authApiFunction, kind, authApiTypes);
        String authApiName = org.koin.core.definition.BeanDefinitionKt.indexKey(authApiDefinition.getPrimaryType(), null, rootScope.getRootScopeQualifier());
        org.koin.core.instance.SingleInstanceFactory authApiFactory = new org.koin.core.instance.SingleInstanceFactory(authApiDefinition);
        module.saveMapping(authApiName, authApiFactory, false);
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(authApiFactory);
        }
        new Pair(module, authApiFactory);
        AuthUserApiSingle authUserFunction = AuthUserApiSingle.INSTANCE;
        org.koin.core.qualifier.StringQualifier authUserApiScope = rootScope.getRootScopeQualifier();
        List authUserApiTypes = kotlin.collections.CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition authUserApiDefinition = new org.koin.core.definition.BeanDefinition(authUserApiScope, Reflection.getOrCreateKotlinClass(SecurityApi.class), null, authUserFunction, kind, authUserApiTypes);
        String authUserApiName = org.koin.core.definition.BeanDefinitionKt.indexKey(authUserApiDefinition.getPrimaryType(), null, rootScope.getRootScopeQualifier());
        org.koin.core.instance.SingleInstanceFactory authUserApiFactory = new org.koin.core.instance.SingleInstanceFactory(authUserApiDefinition);
        module.saveMapping(authUserApiName, authUserApiFactory, false);
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(authUserApiFactory);
        }
        new Pair(module, authUserApiFactory);
        // Must equal the qualifier that SipApiFactory asks for.
        org.koin.core.qualifier.StringQualifier sipRetrofitQualifier = org.koin.core.qualifier.QualifierKt.named("sipv2Retrofit");
        SipRetrofitFactory sipRetrofitFunction = SipRetrofitFactory.INSTANCE;
        // With the factory kind, every lookup builds a new instance. Each SipApi therefore gets a
        // new Retrofit and client, and the SIP URL is read again.
        Kind factoryKind = Kind.Factory;
        org.koin.core.qualifier.StringQualifier sipRetrofitScope = rootScope.getRootScopeQualifier();
        List sipRetrofitTypes = kotlin.collections.CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition sipRetrofitDefinition = new org.koin.core.definition.BeanDefinition(sipRetrofitScope, Reflection.getOrCreateKotlinClass(Retrofit.class), sipRetrofitQualifier, sipRetrofitFunction, factoryKind, sipRetrofitTypes);
        String sipRetrofitName = org.koin.core.definition.BeanDefinitionKt.indexKey(sipRetrofitDefinition.getPrimaryType(), sipRetrofitQualifier, sipRetrofitScope);
        org.koin.core.instance.FactoryInstanceFactory sipRetrofitFactory = new org.koin.core.instance.FactoryInstanceFactory(sipRetrofitDefinition);
        module.saveMapping(sipRetrofitName, sipRetrofitFactory, false);
        // Factory definitions are never added to the eager instances, whatever the module flag
        // says.
        new Pair(module, sipRetrofitFactory);
        SipApiFactory sipApiFunction = SipApiFactory.INSTANCE;
        org.koin.core.qualifier.StringQualifier sipApiScope = rootScope.getRootScopeQualifier();
        List sipApiTypes = kotlin.collections.CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition sipApiDefinition = new org.koin.core.definition.BeanDefinition(sipApiScope, Reflection.getOrCreateKotlinClass(SipApi.class), null, sipApiFunction, factoryKind, sipApiTypes);
        String sipApiName = org.koin.core.definition.BeanDefinitionKt.indexKey(sipApiDefinition.getPrimaryType(), null, sipApiScope);
        org.koin.core.instance.FactoryInstanceFactory sipApiFactory = new org.koin.core.instance.FactoryInstanceFactory(sipApiDefinition);
        module.saveMapping(sipApiName, sipApiFactory, false);
        new Pair(module, sipApiFactory);
    }

    @Override
    public Object invoke(Object module) {
        registerDefinitions((Module) module);
        return Unit.INSTANCE;
    }
}
