package com.ht.connected.home.mobile.jobs;

import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.standin.AppHarness;
import com.ht.connected.home.mobile.standin.DeviceRoutes;
import com.ht.connected.home.mobile.standin.HomeRoutes;
import com.ht.connected.home.mobile.standin.Screen;
import com.ht.connected.home.mobile.standin.Store;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.robolectric.shadows.ShadowToast;

/** Jobs C: device and homeway control, security and emergency (J30-J46). */
public class DeviceJobsTest extends JobTest {

    private Store store() {
        return AppHarness.api().store();
    }

    /** Seeds the homeway (device 1) and devices 2, 3... of the given types, then logs in to the dashboard. */
    private void loginWith(String... types) throws Exception {
        DeviceRoutes.seed(store(), types);
        loginToMain();
    }

    /** The stored value of a device's trait, as the device keeps it. */
    private String stored(int deviceId, String traitType, String key) {
        return DeviceRoutes.traitValue(store().table("devices").get(deviceId), traitType, key);
    }

    private int icon(String id) {
        return shadowOf(((ImageButton) Screen.find(app, id)).getDrawable()).getCreatedFromResId();
    }

    private String text(String id) {
        return ((TextView) Screen.find(app, id)).getText().toString();
    }

    private long count(String request) {
        return AppHarness.api().requests().stream().filter(request::equals).count();
    }

    @Test
    public void j30_switchOnFromDashboard_confirmedOverMqtt() throws Exception {
        loginWith("LIGHT_SWITCH");
        assertEquals(R.drawable.iot_slot_btn_power_off, icon("btn_context1"));
        steps("tap btn_context1");
        assertEquals("true", stored(2, "OnOff", "on"));
        assertEquals(R.drawable.iot_slot_btn_power_on, icon("btn_context1"));
    }

    @Test
    public void j31_dimmerBrightnessThroughDialog() throws Exception {
        loginWith("DIMMER_SWITCH");
        steps("tap btn_context2", "seek seek_bar 40", "dialog btn_ok");
        assertEquals("40", stored(2, "Brightness", "brightness"));
        // The dialog opens again on the level the dimmer reported.
        steps("tap btn_context2");
        assertEquals(40, ((SeekBar) Screen.find(app, "seek_bar")).getProgress());
    }

    @Test
    public void j32_doorLockOpensWithItsCode() throws Exception {
        loginWith("DOORLOCK");
        steps("tap btn_context2", "type et_input 1234", "dialog btn_ok");
        assertEquals("100", stored(2, "OpenClose", "openPercent"));
        assertNull(Screen.topDialog());
    }

    @Test
    public void j33_roomLightsAllOn() throws Exception {
        JsonObject room = HomeRoutes.room(store(), 1, "Living");
        DeviceRoutes.seed(store(), "LIGHT_SWITCH");
        store().table("devices").get(2).add("roomNo", room.get("roomNo"));
        loginToMain();
        steps("tap Living", "tap btn_all_on");
        assertEquals("true", stored(2, "OnOff", "on"));
        assertEquals(R.drawable.iot_slot_btn_power_on, icon("btn_context1"));
        // Only dimmers and mood lights take a room brightness.
        assertFalse(Screen.find(app, "btn_all_brightness") != null);
    }

    @Test
    public void j45_securityAwayFromWidget() throws Exception {
        loginWith();
        steps("tap iv_widget_away");
        assertEquals("1", Store.text(store().table("homes").get(1), "securityStatus"));
        assertEquals(app.app().getString(R.string.widget_away_security_message), text("status_message"));
    }

    @Test
    public void j46_emergencyOnAndRelease() throws Exception {
        loginWith();
        steps("tap btn_emergency", "dialog OK");
        assertEquals("6", Store.text(store().table("homes").get(1), "securityStatus"));
        assertEquals(app.app().getString(R.string.widget_emergency_detect_message), text("status_message"));
        assertTrue(Screen.find(app, "btn_emergency").isSelected());
        steps("tap btn_emergency", "dialog OK");
        assertEquals("3", Store.text(store().table("homes").get(1), "securityStatus"));
        assertEquals(app.app().getString(R.string.widget_security_disarmed_message), text("status_message"));
    }

    // Checks the jobs rest on.

    @Test
    public void coverAlreadyOpenSendsNothing() throws Exception {
        loginWith("CURTAIN_SWITCH");
        steps("tap btn_context3", "tap btn_context3");
        assertEquals("100", stored(2, "OpenClose", "openPercent"));
        assertEquals(1, count("PUT /api/v1/devices/control"));
    }

    @Test
    public void doorLockCodeMustHaveFourDigits() throws Exception {
        loginWith("DOORLOCK");
        steps("tap btn_context2", "type et_input 123", "dialog btn_ok");
        assertFalse(Screen.find(app, "btn_ok").isEnabled());
        assertEquals(0, count("PUT /api/v1/devices/control"));
    }

    @Test
    public void emergencyNeedsZwaveHomeway() throws Exception {
        loginToMain();
        steps("tap btn_emergency");
        assertEquals(app.app().getString(R.string.fragment_home_dialog_warning_security_status_mode), text("message_text"));
        assertEquals(0, count("POST /api/v1/security"));
    }

    @Test
    public void memberWithoutRightsChangesNothing() throws Exception {
        DeviceRoutes.seed(store(), "DOORLOCK");
        JsonObject guest = HomeRoutes.user(store(), "guest@example.com", "guest");
        HomeRoutes.home(store(), guest, "Guest home");
        HomeRoutes.share(store(), 1, guest, "accept");
        app.launch();
        steps("type et_email guest@example.com", "type et_pw test1234!", "tap tv_login", "tap ll_my_home", "tap My home");
        steps("tap iv_widget_away", "tap btn_emergency", "tap btn_context2");
        assertEquals(0, count("POST /api/v1/security") + count("PUT /api/v1/devices/control"));
        assertNull(Screen.topDialog());
        assertEquals(app.app().getString(R.string.message_no_have_home_auth, app.app().getString(R.string.fragment_home_auth_doorlock)),
                ShadowToast.getTextOfLatestToast());
    }
}
