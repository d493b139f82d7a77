package com.ht.connected.home.mobile.common.ui.base;

import f.x;

import i.c.a.b.a.a;
import i.c.b.b_2;

import com.ht.connected.home.mobile.injection.AppModules;

/**
 * The callback receives the koinApplication, passes it this controller, then loads
 * AppModules.getModules(). It must return x.a.
 */
public class MainHomeController extends b.o.b_2 {


    @Override
    public void onCreate() {
        super.onCreate();
        i.c.b.c.a.a(new f.e0.c.l() {
            @Override
            public Object f(Object o) {
                b_2 koinApplication = (b_2) o;
                a.c(koinApplication, null, 1, null);
                a.a(koinApplication, MainHomeController.this);
                koinApplication.d(AppModules.getModules());
                return x.a;
            }
        });
    }
}
