package com.ht.connected.home.mobile.jobs;

import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ht.connected.home.mobile.standin.DeviceRoutes;
import com.ht.connected.home.mobile.standin.IrRoutes;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Automation. */
public class AutomationJobsTest extends JobTest {

    private static final String WEEK_TIME = "{conditionType:'weekTime',name:'weekTime',startTime:'2200',wday:'sun,mon,tue,wed,thu,fri,sat',isPrerequisites:true,isActive:true}";
    private static final String NOTIFY = "{actionType:'notification',name:'notification',notification:'Good night',isActive:true}";

    /** An automation of the seed home as the cloud keeps it after the app saved it. */
    private JsonObject scenario(String name, String conditions, String actions) {
        JsonObject s = JsonParser.parseString("{name:'" + name + "',description:'" + name + "',isActive:true,homeNo:1,type:'scenario',"
                + "conditions:[" + conditions + "],actions:[" + actions + "]}").getAsJsonObject();
        synchronized (store()) {
            return store().table("scenarios").insert("scenarioNo", s);
        }
    }

    /** Devices of the seed home, under its homeway, as registration leaves them. */
    private void devices(String... types) {
        synchronized (store()) {
            DeviceRoutes.seed(store(), types);
        }
    }

    private void openAutomationTab() throws Exception {
        loginToMain();
        steps("tap ll_tab_automation");
    }

    /** The list shows the home's automations; one is run now (its light goes on), then switched off. */
    @Test
    public void listToggleAndRunNow() throws Exception {
        JsonObject light;
        devices("LIGHT_SWITCH");
        synchronized (store()) {
            light = store().table("devices").find("deviceType", "LIGHT_SWITCH");
        }
        JsonObject night = scenario("Night", WEEK_TIME, "{actionType:'control',protocolType:'zwave',name:'Light',isActive:true,"
                + "deviceId:" + light.get("deviceId") + ",deviceTraits:[{traitType:'OnOff',value:{on:true}}]}");
        openAutomationTab();
        view("Night");

        steps("tap btn_direct_start");
        assertEquals("true", DeviceRoutes.traitValue(light, "OnOff", "on"));
        JsonObject run = store().table("history").find("type", "scenario");
        assertEquals("Night", run.get("targetNickname").getAsString());

        steps("tap tb_start_and_stop");
        assertFalse(night.get("isActive").getAsBoolean());
    }

    /** A new automation (time condition, member notification, name) is saved to the home. */
    @Test
    public void createAutomation() throws Exception {
        openAutomationTab();
        steps("tap ib_add", "tap ib_if", "tap Time", "tap tb_sun", "tap tv_save",
                "tap ib_then", "tap Notify members", "tap rl_message", "type et_input Door opened", "tap btn_ok", "tap tv_save",
                "tap tv_save", "type et_input Weekday alarm", "tap btn_ok");
        JsonObject saved = store().table("scenarios").find("name", "Weekday alarm");
        assertEquals("mon,tue,wed,thu,fri,sat", saved.getAsJsonArray("conditions").get(0).getAsJsonObject().get("wday").getAsString());
        assertEquals("Door opened", saved.getAsJsonArray("actions").get(0).getAsJsonObject().get("notification").getAsString());
        view("Weekday alarm");
    }

    /** An automation opened from the list is changed and saved back. */
    @Test
    public void editAutomation() throws Exception {
        JsonObject night = scenario("Night", WEEK_TIME, NOTIFY);
        openAutomationTab();
        steps("tap Night", "tap name_view", "tap tb_sat", "tap tv_save", "tap tv_save");
        assertEquals("sun,mon,tue,wed,thu,fri",
                night.getAsJsonArray("conditions").get(0).getAsJsonObject().get("wday").getAsString());
        view("Night");
    }

    /** A period of time on weekdays becomes the draft's time condition. */
    @Test
    public void periodTimeCondition() throws Exception {
        openAutomationTab();
        steps("tap ib_add", "tap ib_if", "tap Time", "tap ll_time_mode", "tap Period of time", "tap tb_sun", "tap tb_sat");
        assertTrue(text("tv_summary").startsWith("Weekdays from "));
        steps("tap tv_save");
        assertTrue(text("name_view").startsWith("Weekdays from "));
    }

    /** An aircon IR action and a member notification are added to the draft. */
    @Test
    public void airconActionAndNotification() throws Exception {
        synchronized (store()) {
            IrRoutes.seed(store(), "aircon");
        }
        openAutomationTab();
        steps("tap ib_add", "tap ib_then", "tap Control devices", "tap Bedroom aircon", "tap rl_remote",
                "tap iv_power", "tap iv_temp_up", "tap tv_save");
        assertEquals("Power on, Cool mode, 25 degrees, Auto", text("tv_input_remote"));
        steps("tap tv_save", "tap ib_then", "tap Notify members", "tap rl_message", "type et_input Cooling on", "tap btn_ok", "tap tv_save");
        view("notify members: \"Cooling on\"");
        view("Bedroom aircon: Power on, Cool mode, 25 degrees, Auto");
    }

    /** A device condition and a device action, each from the device list and its detail screen. */
    @Test
    public void deviceConditionAndAction() throws Exception {
        devices("LIGHT_SWITCH");
        openAutomationTab();
        steps("tap ib_add", "tap ib_if", "tap Device status", "tap Light", "tap iv_on", "tap tv_save",
                "tap ib_then", "tap Control devices", "tap Light", "tap cb_onoff", "tap tv_save");
        view("Light is On");
        view("Light will Turn on");
        assertTrue(view("tv_save").isEnabled());
    }

    /** The device search still filters the list when typed after a pull to refresh. */
    @Test
    public void searchAfterPullToRefresh() throws Exception {
        devices("LIGHT_SWITCH");
        openAutomationTab();
        steps("tap ib_add", "tap ib_if", "tap Device status", "swipe refresh_layout 0 900",
                "type search_input Z", "type search_input Zz");
        view("No devices match your search.");
    }

    /** A colour-temperature light's action screen opens with its marks, one for each step of 0..10. */
    @Test
    public void colourTemperatureActionOpens() throws Exception {
        devices("EMOTIONAL_LIGHT");
        DeviceRoutes.find(store().table("devices").get(2), "ColorSetting").getAsJsonObject("attributes").addProperty("temperatureMin", 0);
        openAutomationTab();
        steps("tap ib_add", "tap ib_then", "tap Control devices", "tap Mood light");
        view("tv_save");
        assertEquals(11, ((ViewGroup) view("ll_mark")).getChildCount());
    }

    /** An automation deleted on the edit-list screen leaves the home. */
    @Test
    public void deleteThroughEditList() throws Exception {
        scenario("Night", WEEK_TIME, NOTIFY);
        openAutomationTab();
        steps("tap ib_edit", "tap btn_del", "tap negative_button", "tap btn_save");
        assertTrue(store().table("scenarios").all().isEmpty());
        view("No automations yet. Tap + to add one.");
    }

    /** Automations reordered on the edit-list screen keep their new order in the list. */
    @Test
    public void reorderThroughEditList() throws Exception {
        scenario("Night", WEEK_TIME, NOTIFY);
        scenario("Morning", WEEK_TIME, NOTIFY);
        openAutomationTab();
        steps("tap ib_edit", "drag recycler_view 1 0", "back", "wait 1000");
        assertEquals("MainV1Activity", app.current().getClass().getSimpleName());
        String screen = app.screen();
        assertTrue(screen, screen.indexOf("\"Night\"") < screen.indexOf("\"Morning\""));
    }

    // Checks

    /** The same start and end time is rejected: a notice, and saving stays off. */
    @Test
    public void sameStartAndEndTimeRejected() throws Exception {
        scenario("Morning", "{conditionType:'weekTimeInterval',name:'weekTimeInterval',startTime:'0800',endTime:'0900',isOnceDay:true,"
                + "wday:'mon,tue,wed,thu,fri',isPrerequisites:true,isActive:true}", NOTIFY);
        openAutomationTab();
        steps("tap Morning", "tap name_view", "tap ll_end_time", "scroll rlHour 8", "tap confirm_button");
        assertEquals("The start time and end time cannot be the same.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(view("tv_save").isEnabled());
    }

    /** A period ending before it starts ends on the next day. */
    @Test
    public void nextDayMarker() throws Exception {
        scenario("Night", "{conditionType:'weekTimeInterval',name:'weekTimeInterval',startTime:'2200',endTime:'0600',isOnceDay:true,"
                + "wday:'sun,mon,tue,wed,thu,fri,sat',isPrerequisites:true,isActive:true}", NOTIFY);
        openAutomationTab();
        steps("tap Night", "tap name_view");
        assertEquals("Every day from 10:00 pm to 6:00 am(next day),", text("tv_summary"));
    }

    /** A period from 12:30 am to 1:00 am stays on the same day. */
    @Test
    public void noNextDayMarkerAfterMidnightHour() throws Exception {
        scenario("Late", "{conditionType:'weekTimeInterval',name:'weekTimeInterval',startTime:'0030',endTime:'0100',isOnceDay:true,"
                + "wday:'sun,mon,tue,wed,thu,fri,sat',isPrerequisites:true,isActive:true}", NOTIFY);
        openAutomationTab();
        steps("tap Late", "tap name_view");
        assertEquals("Every day from 12:30 am to 1:00 am,", text("tv_summary"));
    }

    /** A brightness condition saved through the wheel picker (its level as text) opens again for editing. */
    @Test
    public void pickedBrightnessConditionReopens() throws Exception {
        JsonObject light;
        devices("LIGHT_SWITCH");
        synchronized (store()) {
            light = store().table("devices").find("deviceType", "LIGHT_SWITCH");
            light.getAsJsonArray("traits").add(JsonParser.parseString("{traitType:'Brightness',access:'rw',value:{brightness:40},attributes:{}}"));
        }
        scenario("Dusk", "{conditionType:'device',protocolType:'zwave',name:'device condition',isPrerequisites:true,isActive:true,deviceId:"
                + light.get("deviceId") + ",deviceTraits:[{traitType:'Brightness',compareExpression:'andAbove',value:{brightness:'50'}}]}", NOTIFY);
        openAutomationTab();
        steps("tap Dusk", "tap name_view");
        assertEquals("50% Equal or above", text("tv_input_brightness"));
    }

    /** A curtain action that opens fully reads as an action, not as a condition. */
    @Test
    public void fullyOpenCurtainReadsAsAction() throws Exception {
        JsonObject curtain;
        devices("CURTAIN_SWITCH");
        synchronized (store()) {
            curtain = store().table("devices").find("deviceType", "CURTAIN_SWITCH");
        }
        scenario("Morning", WEEK_TIME, "{actionType:'control',protocolType:'zwave',name:'Curtain',isActive:true,"
                + "deviceId:" + curtain.get("deviceId") + ",deviceTraits:[{traitType:'OpenClose',value:{openPercent:100}}]}");
        openAutomationTab();
        steps("tap Morning");
        view("Curtain will Opening");
    }

    /** An automation opened for editing is not saved before something changed. */
    @Test
    public void saveOnlyAfterChange() throws Exception {
        JsonObject night = scenario("Night", WEEK_TIME, NOTIFY);
        openAutomationTab();
        steps("tap Night", "tap tv_save");
        assertFalse(view("tv_save").isEnabled());
        assertEquals("sun,mon,tue,wed,thu,fri,sat",
                night.getAsJsonArray("conditions").get(0).getAsJsonObject().get("wday").getAsString());
    }

    /** The name dialog keeps an empty name from being saved. */
    @Test
    public void emptyNameRejected() throws Exception {
        JsonObject night = scenario("Night", WEEK_TIME, NOTIFY);
        openAutomationTab();
        steps("tap Night", "tap btn_edit", "type et_input", "tap btn_ok");
        view("et_input");
        assertEquals("Night", night.get("name").getAsString());
    }

    /** A member notification needs a message before it can be saved. */
    @Test
    public void notificationNeedsMessage() throws Exception {
        openAutomationTab();
        steps("tap ib_add", "tap ib_then", "tap Notify members");
        assertFalse(view("tv_save").isEnabled());
        steps("tap rl_message");
        assertFalse(view("btn_ok").isEnabled());
    }

    /** A device condition holds exactly one selected condition button. */
    @Test
    public void exactlyOneConditionButton() throws Exception {
        devices("LIGHT_SWITCH");
        openAutomationTab();
        steps("tap ib_add", "tap ib_if", "tap Device status", "tap Light", "tap iv_on", "tap iv_off");
        assertTrue(view("iv_off").isSelected());
        assertFalse(view("iv_on").isSelected());
        assertEquals("If Light is Off,", text("tv_automation_content"));
    }

    /** A water-leak sensor's "no leak" button takes taps and becomes the condition. */
    @Test
    public void waterLeakDismissButton() throws Exception {
        devices("LIGHT_SWITCH");
        synchronized (store()) {
            store().table("devices").find("deviceType", "LIGHT_SWITCH").getAsJsonArray("traits")
                    .add(JsonParser.parseString("{traitType:'WaterLeak',access:'r',value:{detect:false},attributes:{}}"));
        }
        openAutomationTab();
        steps("tap ib_add", "tap ib_if", "tap Device status", "tap Light", "tap iv_waterleak_dismiss");
        assertTrue(view("iv_waterleak_dismiss").isSelected());
    }

    /** A numeric condition takes its value from the picker's wheel once a comparison is chosen. */
    @Test
    public void numericValueThroughPicker() throws Exception {
        devices("DOORLOCK");
        openAutomationTab();
        steps("tap ib_add", "tap ib_if", "tap Device status", "tap Door lock", "tap iv_battery");
        assertFalse(view("btn_ok").isEnabled());
        steps("pick rv_radio 2", "scroll rlView 31", "tap btn_ok");
        assertEquals("31% Equal or below", text("tv_input_battery"));
    }
}
