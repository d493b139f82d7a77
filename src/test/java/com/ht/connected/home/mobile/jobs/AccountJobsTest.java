package com.ht.connected.home.mobile.jobs;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ht.connected.home.mobile.presentation.login.LoginActivity;
import com.ht.connected.home.mobile.presentation.main_v1.MainV1Activity;
import com.ht.connected.home.mobile.standin.AppHarness;
import com.ht.connected.home.mobile.standin.Screen;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs A: start, session and account (J01-J13). */
public class AccountJobsTest extends JobTest {

    private JsonObject user() {
        return AppHarness.api().store().table("users").get(1);
    }

    private String text(String key) {
        View v = Screen.find(app, key);
        assertNotNull(key + " not on screen:\n" + app.screen(), v);
        return ((TextView) v).getText().toString();
    }

    private void assertScreen(Class<?> activity) {
        assertTrue(app.screen(), activity.isInstance(app.current()));
    }

    @Test
    public void j05_loginOpensMain() throws Exception {
        loginToMain();
        assertScreen(MainV1Activity.class);
        assertEquals("My home", text("tv_title"));
        assertEquals(System.getProperty("stub.push.token"), user().get("pushToken").getAsString());
    }

    @Test
    public void j01_savedSessionStartsAtMain() throws Exception {
        loginToMain();
        app.launch();
        assertScreen(MainV1Activity.class);
        System.out.print(app.screen());
    }
}
