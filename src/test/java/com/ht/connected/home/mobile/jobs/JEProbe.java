package com.ht.connected.home.mobile.jobs;

import com.ht.connected.home.mobile.standin.AppHarness;
import com.ht.connected.home.mobile.standin.IrRoutes;

import org.junit.Test;

/** Exploration of the IR jobs (temporary). */
public class JEProbe extends JobTest {

    @Test
    public void explore() throws Exception {
        String ir = System.getProperty("probe.ir", "tv");
        IrRoutes.seed(AppHarness.api().store(), ir.isEmpty() ? new String[0] : ir.split(","));
        com.ht.connected.home.mobile.standin.HomeRoutes.room(AppHarness.api().store(), 1, "Living room");
        loginToMain();
        for (String s : System.getProperty("probe.steps", "dump").split(";")) {
            System.out.println("== " + s);
            app.step(s);
            System.out.print(app.screen());
        }
    }
}
