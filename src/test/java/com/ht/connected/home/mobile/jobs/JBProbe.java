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
            if (l.equals("drag map")) {
                dragMap();
            } else {
                app.step(l);
            }
            System.out.print(app.screen());
        }
    }

    void dragMap() {
        android.view.View map = app.current().findViewById(com.ht.connected.home.mobile.R.id.map);
        long t = android.os.SystemClock.uptimeMillis();
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 100, 0));
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 60, 80, 0));
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 60, 80, 0));
        app.settle();
    }

    public static class Spy {
        @org.greenrobot.eventbus.Subscribe
        public void on(com.ht.connected.home.mobile.mqtt.event.MessageArrivedEvent e) {
            System.out.println("SPY " + e.getTopic() + " " + e.getMessage());
        }

        @org.greenrobot.eventbus.Subscribe
        public void on(com.ht.connected.home.mobile.ui.event.ItemEvent e) {
            System.out.println("SPY item " + e.getType() + " " + e.getGroupPosition() + " " + e.getData());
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
        HomeRoutes.share(s, beach.get("no").getAsInt(), s.table("users").get(1), System.getProperty("probe.invite", "accept"));
        HomeRoutes.share(s, 1, HomeRoutes.user(s, "guest@example.com", "guest"), "accept");
        HomeRoutes.share(s, 1, HomeRoutes.user(s, "invitee@example.com", "invitee"), "request");
        android.location.Address a = new android.location.Address(java.util.Locale.US);
        a.setAddressLine(0, "1 Lake Road, Springfield");
        org.robolectric.Shadows.shadowOf(new android.location.Geocoder(app.app())).setFromLocation(java.util.Collections.singletonList(a));
        loginToMain();
        System.out.print(app.screen());
        com.ht.connected.home.mobile.mqtt.MqttConnection c = com.ht.connected.home.mobile.mqtt.MqttConnection.instance;
        System.out.println("MQTT " + (c == null ? "none" : c.isConnected() + " client " + c.getClient().isConnected()));
        org.greenrobot.eventbus.EventBus.getDefault().register(new Spy());
        show(System.getProperty("probe.steps", "dump").split(";"));
        String inspect = System.getProperty("probe.inspect");
        if (inspect != null) {
            android.view.View v = app.current().findViewById(app.current().getResources().getIdentifier(inspect, "id", app.app().getPackageName()));
            for (android.view.View x = v; x != null; x = x.getParent() instanceof android.view.View ? (android.view.View) x.getParent() : null) {
                System.out.println("INSPECT " + x.getClass().getSimpleName() + " h=" + x.getHeight() + " mh=" + x.getMeasuredHeight() + " vis=" + x.getVisibility() + " laidOut=" + x.isLaidOut() + (x instanceof android.view.ViewGroup ? " children=" + ((android.view.ViewGroup) x).getChildCount() : ""));
            }
        }
    }
}
