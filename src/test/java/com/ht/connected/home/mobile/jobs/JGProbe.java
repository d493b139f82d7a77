package com.ht.connected.home.mobile.jobs;

import android.content.Intent;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity;
import com.ht.connected.home.mobile.standin.AppHarness;
import com.ht.connected.home.mobile.standin.Steps;

import org.junit.Test;
import org.parceler.Parcels;

import java.nio.file.Paths;

/** Scratch probe of jG (removed at the end). */
public class JGProbe extends JobTest {

    @Test
    public void probe() throws Exception {
        if (System.getProperty("home.type") != null) {
            AppHarness.api().store().table("homes").get(1).addProperty("type", System.getProperty("home.type"));
        }
        if (System.getProperty("seed.devices") != null) {
            com.ht.connected.home.mobile.standin.DeviceRoutes.seed(AppHarness.api().store(), System.getProperty("seed.devices").split(","));
        }
        if (System.getProperty("seed.ir") != null) {
            com.ht.connected.home.mobile.standin.IrRoutes.seed(AppHarness.api().store(), System.getProperty("seed.ir").split(","));
        }
        if (System.getProperty("seed.scenario") != null) {
            com.google.gson.JsonObject sc = com.google.gson.JsonParser.parseString(System.getProperty("seed.scenario")).getAsJsonObject();
            AppHarness.api().store().table("scenarios").insert("scenarioNo", sc);
        }
        if (System.getProperty("seed.history") != null) {
            for (String k : System.getProperty("seed.history").split(",")) {
                if (k.equals("image") || k.equals("video")) {
                    com.ht.connected.home.mobile.standin.HistoryRoutes.deviceCapture(AppHarness.api(), 1, "DOORBELL", "Front door", "Someone is at the door", k);
                } else {
                    com.ht.connected.home.mobile.standin.HistoryRoutes.record(AppHarness.api().store(), 1, "device", k, k + " dev", k + " event", null);
                }
            }
        }
        String open = System.getProperty("open");
        app.launch();
        if (open != null) {
            LoginItem login = new LoginItem();
            login.setToken(AppHarness.api().store().issueAccessToken(1));
            login.setRefreshToken(AppHarness.api().store().issueRefreshToken(1));
            login.setUserEmail("tester@example.com");
            login.setNickName("tester");
            MyHomeItem home = new MyHomeItem();
            home.setMyHomeNo(1);
            home.setLabel("My home");
            home.setMyHomeType(System.getProperty("home.type", "basic"));
            home.setMyHomeLevelType(MyHomeItem.MyHomeLevelType.MASTER);
            home.setHomeInviteType(MyHomeItem.HomeInviteType.ACCEPT);
            HomeAuthEntity auth = new HomeAuthEntity();
            auth.setAllAuth(true);
            home.setHomeAuth(auth);
            Intent i = new Intent().setClassName(app.app(), open).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("loginItem", Parcels.wrap(login));
            i.putExtra("myHomeItem", Parcels.wrap(home));
            i.putExtra("inviteCount", 3);
            app.app().startActivity(i);
            app.settle();
            System.out.println("stack: " + app.activities());
        }
        System.out.print(app.screen());
        String steps = System.getProperty("steps");
        if (steps != null) {
            Steps.runFile(app, Paths.get(steps), System.out);
        }
        if (System.getProperty("inspect") != null) {
            android.view.View v = com.ht.connected.home.mobile.standin.Screen.find(app, System.getProperty("inspect"));
            dumpTree(v, "");
        }
    }

    static void dumpTree(android.view.View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + (v.getId() > 0 ? " #" + v.getResources().getResourceEntryName(v.getId()) : "") + (v.isClickable() ? " CLICK" : "") + (v.getTag() instanceof String ? " tag=" + v.getTag() : "") + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight()
                + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dumpTree(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
        }
    }
}
