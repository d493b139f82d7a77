package com.ht.connected.home.mobile.jobs;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;

import com.google.gson.JsonObject;
import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.cctv_detail.CCTVDetailActivity;
import com.ht.connected.home.mobile.presentation.device_detail.DeviceDetailActivity;
import com.ht.connected.home.mobile.presentation.device_mode.DeviceModeActivity;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailActivity;
import com.ht.connected.home.mobile.presentation.main_v1.MainV1Activity;
import com.ht.connected.home.mobile.presentation.sip_call.activities.DialogActivity;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.standin.AppHarness;
import com.ht.connected.home.mobile.standin.DeviceRoutes;
import com.ht.connected.home.mobile.standin.HomeRoutes;
import com.ht.connected.home.mobile.standin.Screen;
import com.ht.connected.home.mobile.standin.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Device and homeway control, security and emergency. The store holds the seed
 * homeway (device 1, HOST) and the devices each test names (2, 3...), as registration leaves them;
 * the stand-in devices answer control over MQTT.
 */
public class DeviceJobsTest extends JobTest {

    /**
     * The store's row for a device id; it is null once the device has been removed, which the
     * delete tests rely on.
     */
    private JsonObject device(int deviceId) {
        return store().table("devices").get(deviceId);
    }

    /** Seeds the homeway and devices of the given types, then logs in to the dashboard. */
    private void loginWith(String... types) throws Exception {
        // Seeding comes before login so that the dashboard's first fetch lists the devices; with
        // no types, only the homeway is present.
        DeviceRoutes.seed(store(), types);
        loginToMain();
    }

    /**
     * Reads one trait value as a string through DeviceRoutes, such as "true" for OnOff.on or "40"
     * for a brightness.
     */
    private String stored(int deviceId, String traitType, String key) {
        return DeviceRoutes.traitValue(device(deviceId), traitType, key);
    }

    private int icon(String id) {
        // Compares icons by the resource id the Robolectric shadow recorded when the drawable was
        // created, not by pixels.
        return shadowOf(((ImageButton) Screen.find(app, id)).getDrawable()).getCreatedFromResId();
    }

    private String string(int res) {
        return app.app().getString(res);
    }

    private long count(String request) {
        // Counts exact matches of "METHOD /path" strings in the harness request log, so a single
        // request can be asserted, or none at all.
        return AppHarness.api().requests().stream().filter(request::equals).count();
    }

    @Test
    public void switchOnFromDashboardConfirmedOverMqtt() throws Exception {
        loginWith("LIGHT_SWITCH");
        // The slot starts with the power-off icon; after the tap both the stored state and the
        // icon must turn on.
        assertEquals(R.drawable.iot_slot_btn_power_off, icon("btn_context1"));
        steps("tap btn_context1");
        assertEquals("true", stored(2, "OnOff", "on"));
        assertEquals(R.drawable.iot_slot_btn_power_on, icon("btn_context1"));
    }

    @Test
    public void moodLightBrightnessAndColourThroughDialogs() throws Exception {
        loginWith("EMOTIONAL_LIGHT");
        // The slider is set to 40 and confirmed, so the light's Brightness trait stores "40".
        steps("tap btn_context3", "seek seek_bar 40", "dialog btn_ok");
        assertEquals("40", stored(2, "Brightness", "brightness"));
        // The dialog opens again on the level the light reported.
        steps("tap btn_context3");
        assertEquals(40, ((SeekBar) Screen.find(app, "seek_bar")).getProgress());
        // Colour temperature 1..10: the scale shows a mark for each step.
        steps("dialog btn_cancel", "tap btn_context2");
        // The colour dialog opens over the seeded range of 1 to 10, one mark per step, so ten
        // children.
        assertEquals(10, ((ViewGroup) Screen.find(app, "ll_mark")).getChildCount());
        steps("seek seek_bar 6", "dialog btn_ok");
        // Progress 6 is stored as temperature 7 because the slider counts from the range minimum
        // of 1: 1 + 6 = 7.
        assertEquals("7", stored(2, "ColorSetting", "temperature"));
    }

    // Colour temperature 0..10: a mark for each of its eleven steps.
    @Test
    public void colourMarksFollowTheRange() throws Exception {
        DeviceRoutes.seed(store(), "EMOTIONAL_LIGHT");
        // Lowering temperatureMin to 0 before login widens the range to 0..10, which is why
        // loginToMain is called by hand here.
        DeviceRoutes.find(device(2), "ColorSetting").getAsJsonObject("attributes").addProperty("temperatureMin", 0);
        loginToMain();
        steps("tap btn_context2");
        assertEquals(11, ((ViewGroup) Screen.find(app, "ll_mark")).getChildCount());
    }

    @Test
    public void doorLockOpensWithItsCode() throws Exception {
        loginWith("DOORLOCK");
        // Code 1234 and OK open the lock: openPercent becomes 100 and the first context slot shows
        // the door-activity background.
        steps("tap btn_context2", "type et_input 1234", "dialog btn_ok");
        assertEquals("100", stored(2, "OpenClose", "openPercent"));
        assertEquals(R.drawable.common_icon_slot_btn_door_activity,
                shadowOf(Screen.find(app, "tv_context1").getBackground()).getCreatedFromResId());
    }

    @Test
    public void roomLightsAllOn() throws Exception {
        // The room exists before login, so the room picker on the detail screen can offer it.
        HomeRoutes.room(store(), 1, "Living");
        loginWith("LIGHT_SWITCH");
        // The light goes into the room from its detail screen's room row.
        steps("tap Light", "tap tv_room", "tap btn_select", "tap rl_bottom_save");
        assertEquals("Living", text("tv_room"));
        // Back on the dashboard, the room view's all-on button must switch the light that was just
        // moved into it.
        steps("back", "tap Living", "tap btn_all_on");
        assertEquals("true", stored(2, "OnOff", "on"));
        assertEquals(R.drawable.iot_slot_btn_power_on, icon("btn_context1"));
        // Only dimmers and mood lights take a room brightness.
        assertNull(Screen.find(app, "btn_all_brightness"));
    }

    @Test
    public void dimmerRoomShowsBrightness() throws Exception {
        // The room number comes from the row the helper created, and the dimmer is placed in that
        // room directly in the store before login.
        int living = HomeRoutes.room(store(), 1, "Living").get("roomNo").getAsInt();
        DeviceRoutes.seed(store(), "DIMMER_SWITCH");
        store().table("devices").get(2).addProperty("roomNo", living);
        loginToMain();
        steps("tap Living");
        view("btn_all_brightness");
        // A dimmer has no colour trait.
        assertNull(Screen.find(app, "btn_all_color_temp"));
    }

    @Test
    public void deviceDetailRenamePushDelete() throws Exception {
        loginWith("DOORLOCK");
        // Rename through the dialog, then one tap on the push checkbox; the stored isPush must
        // read "false" afterwards.
        steps("tap Door lock", "tap iv_modify_nickname", "type et_input Front door", "dialog btn_ok", "tap cb_push");
        assertEquals("Front door", text("tv_title"));
        assertEquals("Front door", Store.text(device(2), "nickname"));
        assertEquals("false", Store.text(device(2), "isPush"));
        // A live Z-Wave device leaves through its homeway's exclusion.
        steps("tap Delete", "dialog OK");
        assertEquals(DeviceModeActivity.class, app.current().getClass());
    }

    @Test
    public void visitorPeriodPassword() throws Exception {
        loginWith("DOORLOCK");
        // The view_clicked row opens a period password slot; a four-digit password and an end time
        // are both needed before tv_save enables.
        steps("tap Door lock", "tap view_clicked", "type et_password 4321", "tap ll_end_time");
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        ((DatePickerDialog) Screen.topDialog()).updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        steps("dialog positive", "dialog positive", "tap tv_save");
        // Reads the first valueList entry of the fourth trait, an index that depends on the trait
        // order DeviceRoutes seeds for a DOORLOCK.
        JsonObject slot = device(2).getAsJsonArray("traits").get(3).getAsJsonObject().getAsJsonArray("valueList").get(0).getAsJsonObject();
        assertEquals("set_pw", Store.text(slot, "state"));
        // The period password is stored under the slot key "1".
        assertEquals("4321", Store.text(device(2).getAsJsonObject("periodPasswords"), "1"));
        // Back on the detail, the slot shows its end date as the lock reported it.
        assertEquals(DeviceDetailActivity.class, app.current().getClass());
        assertFalse("-".equals(text("tv_context2")));
    }

    @Test
    public void homewayDetailRename() throws Exception {
        loginWith();
        steps("tap Homeway");
        // The homeway detail shows the seeded serial in that view before any change is made.
        assertEquals("HWS1001A0000001", text("text_view17"));
        steps("tap iv_modify_nickname", "type et_input Hall hub", "dialog btn_ok");
        assertEquals("Hall hub", text("tv_title"));
        assertEquals("Hall hub", Store.text(device(1), "nickname"));
    }

    @Test
    public void homewayFirmwareUpdate() throws Exception {
        loginWith();
        steps("tap Homeway");
        assertEquals("1.1.0", text("text_view14"));
        // After the update the version stays 1.1.0, the label says it is the latest, and the
        // update button is disabled.
        steps("tap btn_update", "dialog OK");
        assertEquals(string(R.string.dialog_update_complete_content), text("message_text"));
        assertEquals("1.1.0", Store.text(device(1), "version"));
        assertEquals(string(R.string.fragment_homeway_detail_update_this_is_last), text("text_view14"));
        assertFalse(Screen.find(app, "btn_update").isEnabled());
    }

    @Test
    public void homewayWifiChange() throws Exception {
        loginWith();
        // The waits give the scan and the password check time to finish; the wifi step joins the
        // network named after the homeway serial.
        steps("tap Homeway", "tap ll_wifi_change", "tap ll_next", "wait 3000", "type et_input_password homewifi1", "wait 500",
                "tap ll_next", "tap ll_next", "wifi host_HWS1001A0000001", "wait 3000", "tap ll_next", "wait 10000");
        assertEquals("HomeWiFi", Store.text(device(1).getAsJsonObject("attributes"), "ssid"));
        // The change-check endpoint must be called exactly once, not polled again after success.
        assertEquals(1, count("GET /api/v1/gateway/1/check/wifichange"));
        assertTrue(app.screen().contains("\"Wi-Fi changed\""));
    }

    @Test
    public void deleteHomeway() throws Exception {
        loginWith("LIGHT_SWITCH");
        steps("tap Homeway", "tap ll_delete", "dialog OK");
        // Removing the homeway also removes device 2, which was registered under it.
        assertNull(device(1));
        assertNull(device(2));
        // The homeway reported its removal; the screen closed on it.
        assertEquals(MainV1Activity.class, app.current().getClass());
        assertNull(Screen.find(app, "Homeway"));
    }

    @Test
    public void zwaveNetworkUpdateAndNodeInfo() throws Exception {
        loginWith();
        steps("tap Homeway", "tap ll_network_update", "dialog OK", "tap ll_send_info", "dialog OK");
        // The two hub commands land in hub_commands rows 1 and 2, in the order they were sent.
        assertEquals("network_update", Store.text(store().table("hub_commands").get(1), "command"));
        assertEquals("send_node_info", Store.text(store().table("hub_commands").get(2), "command"));
        assertNull(Screen.topDialog());
    }

    @Test
    public void resetIotNetwork() throws Exception {
        // Seeded in order as devices 2 and 3; the reset must remove both of them.
        loginWith("LIGHT_SWITCH", "DOORLOCK");
        steps("tap Homeway", "tap ll_iot_device_reset", "dialog OK");
        assertNull(device(2));
        assertNull(device(3));
        // The homeway answered in time: no "not responding" dialog.
        assertNull(Screen.topDialog());
    }

    @Test
    public void visitorAndIntercomToggles() throws Exception {
        loginWith("DOORBELL");
        steps("tap Doorbell", "tap cb_visitor_noti", "tap cb_sip_push");
        // The visitor toggle lands in the device attributes, while the intercom toggle lands in
        // the Sip trait.
        assertEquals("true", Store.text(device(2).getAsJsonObject("attributes"), "visitorEvent"));
        assertEquals("true", stored(2, "Sip", "enable"));
        assertTrue(app.screen().contains("cb_sip_push MaterialCheckBox \"Intercom calls\" [x]"));
    }

    @Test
    public void monitorDoorbellOverSip() throws Exception {
        loginWith("DOORBELL");
        steps("tap Doorbell", "tap ll_monitoring");
        assertEquals(DialogActivity.class, app.current().getClass());
        // The call screen gets the clientId of sip_accounts row 1 as an intent extra.
        assertEquals(Store.text(store().table("sip_accounts").get(1), "clientId"), app.current().getIntent().getStringExtra("clientId"));
        assertEquals("SDB1001A00000000000000001", text("tv_call_home_name"));
    }

    @Test
    public void cctvDetailRename() throws Exception {
        loginWith("CCTV");
        steps("tap CCTV");
        assertEquals(CCTVDetailActivity.class, app.current().getClass());
        steps("tap iv_modify_nickname", "type et_input Gate camera", "dialog btn_ok");
        assertEquals("Gate camera", text("tv_title"));
        assertEquals("Gate camera", Store.text(device(2), "nickname"));
        // The screen restored in a new process, before a server host is chosen: the app starts over.
        Intent restored = app.current().getIntent();
        // The app is closed and the server host is cleared before the same intent is relaunched,
        // so the restored screen starts with no host.
        app.quit();
        ServerConfig.serverHost = "";
        app.launch(restored);
        assertScreen(MainV1Activity.class);
    }

    @Test
    public void securityAwayFromWidget() throws Exception {
        loginWith();
        steps("tap iv_widget_away");
        // The away widget sets the home's securityStatus to "1" and shows the away message.
        assertEquals("1", Store.text(store().table("homes").get(1), "securityStatus"));
        assertEquals(string(R.string.widget_away_security_message), text("status_message"));
    }

    @Test
    public void emergencyOnAndRelease() throws Exception {
        loginWith();
        steps("tap btn_emergency", "dialog OK");
        // Emergency stores "6" and selects the button; a second tap with confirmation stores "3"
        // and shows the disarmed message.
        assertEquals("6", Store.text(store().table("homes").get(1), "securityStatus"));
        assertEquals(string(R.string.widget_emergency_detect_message), text("status_message"));
        assertTrue(Screen.find(app, "btn_emergency").isSelected());
        steps("tap btn_emergency", "dialog OK");
        assertEquals("3", Store.text(store().table("homes").get(1), "securityStatus"));
        assertEquals(string(R.string.widget_security_disarmed_message), text("status_message"));
    }

    // Checks.

    @Test
    public void coverAlreadyOpenSendsNothing() throws Exception {
        loginWith("CURTAIN_SWITCH");
        // Two taps on an already opened cover must send a single control request, keeping
        // openPercent at 100.
        steps("tap btn_context3", "tap btn_context3");
        assertEquals("100", stored(2, "OpenClose", "openPercent"));
        assertEquals(1, count("PUT /api/v1/devices/control"));
    }

    @Test
    public void doorLockCodeMustHaveFourDigits() throws Exception {
        loginWith("DOORLOCK");
        // Three digits leave OK disabled, so no control request is sent.
        steps("tap btn_context2", "type et_input 123", "dialog btn_ok");
        assertFalse(Screen.find(app, "btn_ok").isEnabled());
        assertEquals(0, count("PUT /api/v1/devices/control"));
    }

    @Test
    public void periodSavesOnlyWithFourDigitsAndAnEnd() throws Exception {
        loginWith("DOORLOCK");
        steps("tap Door lock", "tap view_clicked", "type et_password 4321");
        assertFalse(Screen.find(app, "tv_save").isEnabled());
        // An end time is set this time, but the password is cut back to three digits, so save
        // stays disabled and no period check is made.
        steps("tap ll_end_time", "dialog positive", "dialog positive", "type et_password 432");
        assertFalse(Screen.find(app, "tv_save").isEnabled());
        assertEquals(0, count("GET /api/v1/visitor/check/period"));
    }

    @Test
    public void securityModeNeedsZwaveHomeway() throws Exception {
        // No DeviceRoutes seeding, so the home has no homeway; the securityStatus must stay empty.
        loginToMain();
        steps("tap btn_emergency");
        assertEquals(string(R.string.fragment_home_dialog_warning_security_status_mode), text("message_text"));
        steps("dialog OK", "tap iv_widget_away");
        // The cloud refuses a mode for a home without a live Z-Wave homeway.
        assertEquals(string(R.string.dialog_homeway_down_content), text("message_text"));
        assertEquals("", Store.text(store().table("homes").get(1), "securityStatus"));
    }

    // Checks: a security query the cloud refuses ("103", the home deleted elsewhere) shows the code.
    @Test
    public void securityQueryRefusedShowsTheCode() throws Exception {
        loginWith();
        // The home row is removed after login, so the refresh pushed over MQTT starts a query that
        // the cloud refuses.
        store().table("homes").remove(1);
        steps("mqtt /server/app/1/v1/device/refresh {}");
        assertEquals(app.app().getString(R.string.dialog_common_message_error_title_result_code, "103"), text("title_text"));
    }

    @Test
    public void memberWithoutRightsChangesNothing() throws Exception {
        DeviceRoutes.seed(store(), "DOORLOCK");
        // A second account owns its own home and has accepted a share of home 1, then logs in and
        // switches to that shared home.
        JsonObject guest = HomeRoutes.user(store(), "guest@example.com", "guest");
        HomeRoutes.home(store(), guest, "Guest home");
        HomeRoutes.share(store(), 1, guest, "accept");
        app.launch();
        steps("type et_email guest@example.com", "type et_pw test1234!", "tap tv_login", "tap ll_my_home", "tap My home",
                "tap iv_widget_away", "tap btn_emergency", "tap btn_context2");
        // Neither a security post nor a control request may go out. The toast names the door lock
        // right that the guest lacks.
        assertEquals(0, count("POST /api/v1/security") + count("PUT /api/v1/devices/control"));
        assertNull(Screen.topDialog());
        assertEquals(app.app().getString(R.string.message_no_have_home_auth, string(R.string.fragment_home_auth_doorlock)),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homewayUpdateOnlyWhenOnline() throws Exception {
        DeviceRoutes.seed(store());
        // The homeway is marked down before login, so the detail's firmware check fails at once.
        device(1).addProperty("status", "down");
        loginToMain();
        steps("tap Homeway");
        // The cloud cannot check an offline homeway's firmware.
        assertEquals(app.app().getString(R.string.dialog_common_message_error_title_result_code, "708"), text("title_text"));
        steps("dialog OK", "tap btn_update");
        assertFalse(Screen.find(app, "btn_update").isEnabled());
        assertNull(Screen.topDialog());
        // The update button stays disabled after the error dialog, and no update request is sent.
        assertEquals(0, count("POST /api/v1/update/device"));
    }

    @Test
    public void emptyHomewayLabelIsIgnored() throws Exception {
        loginWith();
        // The label is typed and then cleared before OK, so the empty value is what gets confirmed
        // and nothing may be sent.
        steps("tap Homeway", "tap iv_modify_nickname", "type et_input Hall hub", "type et_input ", "dialog btn_ok");
        assertEquals(0, count("PUT /api/v1/devices/homeway/1/nickname"));
        assertEquals("Homeway", Store.text(device(1), "nickname"));
    }

    @Test
    public void wifiPasswordNeedsEightCharacters() throws Exception {
        loginWith();
        // "short12" is seven characters, one short of eight, so ll_next stays disabled.
        steps("tap Homeway", "tap ll_wifi_change", "tap ll_next", "wait 3000", "type et_input_password short12", "wait 500");
        assertFalse(Screen.find(app, "ll_next").isEnabled());
    }

    @Test
    public void emergencyHiddenInApartments() throws Exception {
        DeviceRoutes.seed(store());
        // The home row is set to apt before login, so the dashboard is built without the emergency
        // button.
        store().table("homes").get(1).addProperty("type", "apt");
        loginToMain();
        assertNull(Screen.find(app, "btn_emergency"));
    }
}
