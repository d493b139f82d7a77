package com.ht.connected.home.mobile.jobs;

import com.google.gson.JsonObject;
import com.ht.connected.home.mobile.standin.AppHarness;
import com.ht.connected.home.mobile.standin.DeviceRoutes;
import com.ht.connected.home.mobile.standin.HomeRoutes;
import com.ht.connected.home.mobile.standin.IrRoutes;
import com.ht.connected.home.mobile.standin.Store;

import org.junit.Test;

// Temporary probe (jB): prints the screens along a path; removed before hand-over.
public class JBProbe extends JobTest {

    void show(String... lines) throws Exception {
        for (String l : lines) {
            System.out.println("== " + l);
            app.step(l);
            System.out.print(app.screen());
        }
    }

    public static class Spy {
        @org.greenrobot.eventbus.Subscribe
        public void on(com.ht.connected.home.mobile.mqtt.event.MessageArrivedEvent e) {
            System.out.println("SPY " + e.getTopic() + " " + e.getMessage());
        }
    }

    @Test
    public void probe() throws Exception {
        Store s = AppHarness.api().store();
        DeviceRoutes.seed(s, "LIGHT_SWITCH");
        IrRoutes.seed(s, "tv");
        JsonObject living = HomeRoutes.room(s, 1, "Living");
        s.table("devices").get(2).addProperty("roomNo", living.get("roomNo").getAsInt());
        JsonObject other = HomeRoutes.user(s, "other@example.com", "other");
        JsonObject beach = HomeRoutes.home(s, other, "Beach house");
        HomeRoutes.share(s, beach.get("no").getAsInt(), s.table("users").get(1), "accept");
        loginToMain();
        System.out.print(app.screen());
        com.ht.connected.home.mobile.mqtt.MqttConnection c = com.ht.connected.home.mobile.mqtt.MqttConnection.instance;
        System.out.println("MQTT " + (c == null ? "none" : c.isConnected() + " client " + c.getClient().isConnected()));
        org.greenrobot.eventbus.EventBus.getDefault().register(new Spy());
        show(System.getProperty("probe.steps", "dump").split(";"));
    }
}
