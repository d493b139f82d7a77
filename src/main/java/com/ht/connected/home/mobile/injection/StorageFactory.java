package com.ht.connected.home.mobile.injection;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns a new Gson on every call. Both arguments are checked with Intrinsics.checkNotNullParameter and are not otherwise
 * used.
 */
final class StorageFactory extends Lambda<Gson> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Gson> {

    public static final StorageFactory INSTANCE = new StorageFactory();

    StorageFactory() {
        super(2);
    }

    @Override
    public final Gson invoke(org.koin.core.scope.Scope single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new Gson();
    }
}
