package com.ht.connected.home.mobile.jobs;

import android.content.Intent;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity;
import com.ht.connected.home.mobile.standin.AppHarness;
import com.ht.connected.home.mobile.standin.DeviceRoutes;
import com.ht.connected.home.mobile.standin.Steps;

import org.junit.Test;
import org.parceler.Parcels;

import java.nio.file.Paths;

/** Scratch probe of jC (removed at the end). */
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class JCProbe extends JobTest {

    public static class Spy {
        @org.greenrobot.eventbus.Subscribe
        public void on(com.ht.connected.home.mobile.ui.event.ItemEvent e) {
            System.out.println("SPY ItemEvent " + e.getType() + " " + e.getData() + " child " + e.getChildPosition());
        }
    }

    @Test
    public void probe() throws Exception {
        String types = System.getProperty("seed", "");
        if (!types.isEmpty()) {
            DeviceRoutes.seed(AppHarness.api().store(), types.split(","));
        }
        String open = System.getProperty("open");
        if (open == null) {
            app.launch();
        } else {
            com.ht.connected.home.mobile.session.ServerConfig.serverHost = com.ht.connected.home.mobile.session.ServerConfig.serverHosts[0];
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
            app.launch(i);
        }
        System.out.print(app.screen());
        android.view.View rv = com.ht.connected.home.mobile.standin.Screen.find(app, "rv_device");
        if (rv != null) {
            androidx.recyclerview.widget.RecyclerView r = (androidx.recyclerview.widget.RecyclerView) rv;
            System.out.println("rv_device children " + r.getChildCount() + " h=" + r.getHeight() + " w=" + r.getWidth() + " parent h=" + ((android.view.View) r.getParent()).getHeight());
        }
        org.greenrobot.eventbus.EventBus.getDefault().register(new Spy());
        String steps = System.getProperty("steps");
        if (steps != null) {
            Steps.runFile(app, Paths.get(steps), System.out);
            android.view.View v = com.ht.connected.home.mobile.standin.Screen.find(app, "Door lock");
            while (v != null) {
                System.out.println("CHAIN " + v.getClass().getSimpleName() + " " + com.ht.connected.home.mobile.standin.Screen.idName(v) + " clickable=" + v.isClickable());
                v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null;
            }
        }
    }
}
