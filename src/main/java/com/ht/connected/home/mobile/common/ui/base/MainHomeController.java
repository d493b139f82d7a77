/*
 * Application entry point that, when the process is created, starts Koin with error-level Android
 * logging, this Application as its Android context, and the modules from AppModules, so
 * dependencies can be injected before any activity runs.
 */
package com.ht.connected.home.mobile.common.ui.base;

import kotlin.Unit;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;

import com.ht.connected.home.mobile.injection.AppModules;

/**
 * The callback receives the koinApplication, passes it this controller, then loads
 * AppModules.getModules(). It must return Unit.INSTANCE.
 */
public class MainHomeController extends androidx.multidex.MultiDexApplication {


    @Override
    public void onCreate() {
        super.onCreate();
        org.koin.core.context.DefaultContextExtKt.startKoin(new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object o) {
                KoinApplication koinApplication = (KoinApplication) o;
                KoinExtKt.androidLogger(koinApplication, org.koin.core.logger.Level.ERROR);
                KoinExtKt.androidContext(koinApplication, MainHomeController.this);
                koinApplication.modules(AppModules.getModules());
                return Unit.INSTANCE;
            }
        });
    }
}
