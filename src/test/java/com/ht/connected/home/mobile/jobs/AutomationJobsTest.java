package com.ht.connected.home.mobile.jobs;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ht.connected.home.mobile.standin.AppHarness;
import com.ht.connected.home.mobile.standin.Screen;
import com.ht.connected.home.mobile.standin.Store;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs G: automation (J71-J76). */
public class AutomationJobsTest extends JobTest {

    private static final String WEEK_TIME = "{conditionType:'weekTime',name:'weekTime',startTime:'2200',wday:'1111111',isPrerequisites:true,isActive:true}";
    private static final String NOTIFY = "{actionType:'notification',name:'notification',notification:'Good night',isActive:true}";

    private Store store() {
        return AppHarness.api().store();
    }

    /** An automation of the seed home as the cloud keeps it after the app saved it. */
    private JsonObject scenario(String name, String conditions, String actions) {
        JsonObject s = JsonParser.parseString("{name:'" + name + "',description:'" + name + "',isActive:true,homeNo:1,type:'scenario',"
                + "conditions:[" + conditions + "],actions:[" + actions + "]}").getAsJsonObject();
        synchronized (store()) {
            return store().table("scenarios").insert("scenarioNo", s);
        }
    }

    private View view(String key) {
        View v = Screen.find(app, key);
        assertNotNull(key + " not on screen:\n" + app.screen(), v);
        return v;
    }

    private String text(String key) {
        return ((TextView) view(key)).getText().toString();
    }

    private void openAutomationTab() throws Exception {
        loginToMain();
        steps("tap ll_tab_automation");
    }

    /** J71: the list shows the home's automations; one is run now, then switched off. */
    @Test
    public void listToggleAndRunNow() throws Exception {
        JsonObject night = scenario("Night", WEEK_TIME, NOTIFY);
        openAutomationTab();
        view("Night");

        steps("tap btn_direct_start");
        JsonObject run = store().table("history").find("type", "scenario");
        assertEquals("Night", run.get("targetNickname").getAsString());

        steps("tap tb_start_and_stop");
        assertFalse(night.get("isActive").getAsBoolean());
    }
}
