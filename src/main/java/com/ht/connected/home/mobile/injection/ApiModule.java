/*
 * Fills the Koin module created in AppModules with singleton definitions for InfoRepository,
 * SecurityRepository and SipRepository. Each registration takes the same steps: wrap the type's
 * factory in a root-scoped BeanDefinition, compute its index key, wrap the definition in a
 * SingleInstanceFactory, save the mapping under that key, and add it to the eager list when the
 * module is created at start. The factories resolve their Api and GsonPrefs types from the scope,
 * so those types must be defined in another module of the list.
 */
package com.ht.connected.home.mobile.injection;

import com.ht.connected.home.mobile.base.viewmodel.InfoRepository;
import com.ht.connected.home.mobile.base.viewmodel.SecurityRepository;
import com.ht.connected.home.mobile.base.viewmodel.SipRepository;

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
 * A stateless function object. AppModules passes INSTANCE to ModuleKt.module, which calls invoke
 * with the new module.
 */
final class ApiModule extends Lambda implements Function1 {

    public static final ApiModule INSTANCE = new ApiModule();

    ApiModule() {
        super(1);
    }

    public final void defineModule(org.koin.core.module.Module receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$module");

        InfoRepositoryFactory infoFactory = InfoRepositoryFactory.INSTANCE;
        Kind infoKind = Kind.Singleton;
        ScopeRegistry.Companion infoScopeCompanion = ScopeRegistry.Companion;
        // Arguments: root scope qualifier, the primary class, no qualifier, the factory,
        // Kind.Singleton and an empty list of secondary types. The repository is therefore found
        // only by its own class.
        org.koin.core.definition.BeanDefinition infoDefinition = new org.koin.core.definition.BeanDefinition<>(infoScopeCompanion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(InfoRepository.class), null, infoFactory, infoKind, kotlin.collections.CollectionsKt.emptyList());
        // The key combines the class, the null qualifier and the root scope qualifier, so two
        // unqualified definitions of the same class produce the same key.
        String infoFactoryKey = BeanDefinitionKt.indexKey(infoDefinition.getPrimaryType(), null, infoScopeCompanion.getRootScopeQualifier());
        // SingleInstanceFactory builds the repository on first resolution and returns that same
        // object afterward, which is what makes it a singleton.
        org.koin.core.instance.SingleInstanceFactory infoInstanceFactory = new org.koin.core.instance.SingleInstanceFactory<>(infoDefinition);
        // Makes the definition findable by the key from the previous step.
        receiver.saveMapping(infoFactoryKey, infoInstanceFactory, false);
        // Only when receiver.getCreatedAtStart() holds is the factory also added to receiver.getEagerInstances(). The same check
        // follows each of the three registrations.
        if (receiver.getCreatedAtStart()) {
            receiver.getEagerInstances().add(infoInstanceFactory);
        }
        new Pair<>(receiver, infoInstanceFactory);

        // Same steps for SecurityRepository, with its own factory and its own key.
        SecurityRepositoryFactory securityFactory = SecurityRepositoryFactory.INSTANCE;
        Kind securityKind = Kind.Singleton;
        ScopeRegistry.Companion securityScopeCompanion = ScopeRegistry.Companion;
        org.koin.core.definition.BeanDefinition securityDefinition = new org.koin.core.definition.BeanDefinition<>(securityScopeCompanion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SecurityRepository.class), null, securityFactory, securityKind, kotlin.collections.CollectionsKt.emptyList());
        String securityFactoryKey = BeanDefinitionKt.indexKey(securityDefinition.getPrimaryType(), null, securityScopeCompanion.getRootScopeQualifier());
        org.koin.core.instance.SingleInstanceFactory securityInstanceFactory = new org.koin.core.instance.SingleInstanceFactory<>(securityDefinition);
        receiver.saveMapping(securityFactoryKey, securityInstanceFactory, false);
        if (receiver.getCreatedAtStart()) {
            receiver.getEagerInstances().add(securityInstanceFactory);
        }
        new Pair<>(receiver, securityInstanceFactory);

        // Same steps for SipRepository. This is the last of the three registrations.
        SipRepositoryFactory sipFactory = SipRepositoryFactory.INSTANCE;
        Kind sipKind = Kind.Singleton;
        ScopeRegistry.Companion sipScopeCompanion = ScopeRegistry.Companion;
        org.koin.core.definition.BeanDefinition sipDefinition = new org.koin.core.definition.BeanDefinition<>(sipScopeCompanion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SipRepository.class), null, sipFactory, sipKind, kotlin.collections.CollectionsKt.emptyList());
        String sipFactoryKey = BeanDefinitionKt.indexKey(sipDefinition.getPrimaryType(), null, sipScopeCompanion.getRootScopeQualifier());
        org.koin.core.instance.SingleInstanceFactory sipInstanceFactory = new org.koin.core.instance.SingleInstanceFactory<>(sipDefinition);
        receiver.saveMapping(sipFactoryKey, sipInstanceFactory, false);
        if (receiver.getCreatedAtStart()) {
            receiver.getEagerInstances().add(sipInstanceFactory);
        }
        new Pair<>(receiver, sipInstanceFactory);
    }

    @Override
    public Object invoke(Object module) {
        // The argument is cast to Module, so any other type throws ClassCastException. The Unit
        // result carries nothing.
        defineModule((org.koin.core.module.Module) module);
        return Unit.INSTANCE;
    }
}
