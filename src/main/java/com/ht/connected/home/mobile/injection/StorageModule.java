package com.ht.connected.home.mobile.injection;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import kotlin.Unit;

import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.registry.ScopeRegistry;

/**
 * Fills a module with a single singleton definition for Gson, which StorageFactory builds.
 */
final class StorageModule extends Lambda implements Function1 {

    public static final StorageModule INSTANCE = new StorageModule();

    StorageModule() {
        super(1);
    }

    /**
     * The key is built from the definition's class and the scope value also stored in the
     * definition. The instance factory is added to receiver.getEagerInstances() only when receiver.getCreatedAtStart() is true.
     */
    public final void defineModule(org.koin.core.module.Module receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$module");
        StorageFactory storageFactory = StorageFactory.INSTANCE;
        Kind kind = Kind.Singleton;
        ScopeRegistry.Companion scopeCompanion = ScopeRegistry.Companion;
        org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition<>(scopeCompanion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Gson.class), null, storageFactory, kind, kotlin.collections.CollectionsKt.emptyList());
        String factoryKey = BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeCompanion.getRootScopeQualifier());
        org.koin.core.instance.SingleInstanceFactory instanceFactory = new org.koin.core.instance.SingleInstanceFactory<>(definition);
        receiver.saveMapping(factoryKey, instanceFactory, false);
        if (receiver.getCreatedAtStart()) {
            receiver.getEagerInstances().add(instanceFactory);
        }
        new Pair<>(receiver, instanceFactory);
    }

    /**
     * Entry point for the one-argument function type. The argument is cast to the module type, so
     * any other type throws ClassCastException.
     */
    @Override
    public Object invoke(Object module) {
        defineModule((org.koin.core.module.Module) module);
        return Unit.INSTANCE;
    }
}
