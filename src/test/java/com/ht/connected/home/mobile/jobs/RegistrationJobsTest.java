/*
 * Walks the home and device registration flows screen by screen with textual steps. It then checks
 * the rows those flows leave in the Store tables and the requests recorded by AppHarness.api().
 * Tests seed the store first (DeviceRoutes, RegistrationRoutes, added rooms) and then enter
 * through the catalogue, or for device mode by calling MainV1Activity.openDeviceMode directly.
 * Several flows advance on real-time timers, so the steps hold explicit waits and waitUntilShown
 * polls the screen text. The input-check tests stop at the first screen where a field or button is
 * disabled or a toast appears.
 */
package com.ht.connected.home.mobile.jobs;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.device_add.DeviceAddActivity;
import com.ht.connected.home.mobile.presentation.device_mode.DeviceModeActivity;
import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel.GetewayModeType;
import com.ht.connected.home.mobile.presentation.main_v1.MainV1Activity;
import com.ht.connected.home.mobile.presentation.main_v1.scene.device_resist_list.DeviceResistListActivity;
import com.ht.connected.home.mobile.presentation.product_resist.HomewayRegistActivity;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;
import com.ht.connected.home.mobile.standin.AppHarness;
import com.ht.connected.home.mobile.standin.DeviceRoutes;
import com.ht.connected.home.mobile.standin.RegistrationRoutes;
import com.ht.connected.home.mobile.standin.Screen;
import com.ht.connected.home.mobile.standin.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Registration of homeways, devices, the apartment wallpad and IP cameras. */
public class RegistrationJobsTest extends JobTest {

    /**
     * The Wi-Fi step joins the access point named "host_" plus this serial, and the saved devices
     * row is looked up by it afterwards.
     */
    private static final String HUB_SERIAL = "HCSW1001A00001";

    /**
     * Exact match against a whole recorded request line, so the method and path must be spelled as
     * recorded, for example "GET /api/v1/home".
     */
    private boolean sent(String request) {
        return AppHarness.api().requests().contains(request);
    }

    /**
     * Matches any substring of app.screen(); on failure the message carries the whole screen dump,
     * so it shows what was there instead.
     */
    private void assertShown(String text) {
        assertTrue("not on screen: " + text + "\n" + app.screen(), app.screen().contains(text));
    }

    private boolean enabled(String id) {
        // Screen.find gives null when no view has this id, which here ends in a
        // NullPointerException rather than false.
        return Screen.find(app, id).isEnabled();
    }

    private String string(int resId) {
        // Resolves the string from the application's resources, so the checks follow the resource
        // text instead of copying it.
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    /** Lets real time pass until the text shows (the registration steps run on real-time timers). */
    private void waitUntilShown(String text, long maxMs) {
        // Polls in 500 ms steps, each letting real time pass through app.waitFor. With maxMs 20000
        // that is at most 40 waits, and the final assert fails with the screen dump if the text
        // never showed.
        for (long t = 0; t < maxMs && !app.screen().contains(text); t += 500) {
            app.waitFor(500);
        }
        assertShown(text);
    }

    private int addRoom(String name) {
        JsonObject room = new JsonObject();
        room.addProperty("homeNo", 1);
        room.addProperty("nickname", name);
        // Inserts a room of home 1 and returns the roomNo the table assigned; tests compare it, as
        // a string, with the saved device's roomNo.
        return store().table("rooms").insert("roomNo", room).get("roomNo").getAsInt();
    }

    /** From the dashboard through the add menu to the device catalogue. */
    private void openCatalogue() throws Exception {
        loginToMain();
        // btn_resist_list opens the add menu and ll_add_device its device entry, which leads to
        // DeviceAddActivity.
        steps("tap btn_resist_list", "tap ll_add_device");
    }

    /** The apartment wallpad registration, from the catalogue's homeway entries. */
    private void openApartmentLink() throws Exception {
        openCatalogue();
        // The wallpad entry is tapped by its label in the catalogue, and the flow must land on
        // HomewayRegistActivity.
        steps("tap Apartment wallpad");
        assertEquals(HomewayRegistActivity.class, app.current().getClass());
    }

    /** Device mode on the first homeway, opened with the call the homeway screens make. */
    private void openDeviceMode(GetewayModeType mode, Device replaceDevice) {
        // Requires the dashboard to be the current activity, or the cast fails. It takes the first
        // homeway of the home, so the home must already hold one, or get(0) throws.
        MainV1Activity main = (MainV1Activity) app.current();
        main.openDeviceMode(main.presentationModel.getLoginItem(), main.presentationModel.getMyHomeItem(),
                main.presentationModel.getMyHomeItem().getHomewayItemList().get(0), mode, "", replaceDevice);
        // settle lets the started DeviceModeActivity come up before its class is checked.
        app.settle();
        assertEquals(DeviceModeActivity.class, app.current().getClass());
    }

    @Test
    public void addMenuOffersDeviceAndHome() throws Exception {
        loginToMain();
        steps("tap btn_resist_list");
        assertEquals(DeviceResistListActivity.class, app.current().getClass());
        // Both entries must be shown on DeviceResistListActivity.
        assertShown("\"Add device\"");
        assertShown("\"Add home\"");
    }

    @Test
    public void catalogueSearchNarrowsTheItems() throws Exception {
        openCatalogue();
        assertEquals(DeviceAddActivity.class, app.current().getClass());
        // Opening the catalogue fetches the home from the API first.
        assertTrue(sent("GET /api/v1/home"));
        // Typing Door keeps the items whose names contain it, Door lock and Smart Doorbell, and
        // drops Home Hub.
        steps("type et_search Door");
        assertShown("\"Door lock\"");
        assertShown("\"Smart Doorbell\"");
        assertFalse(app.screen().contains("\"Home Hub\""));
    }

    @Test
    public void registerHomeHubOverSoftAp() throws Exception {
        int room = addRoom("Living room");
        openCatalogue();
        // The soft-AP flow: the home Wi-Fi password, two further screens, joining the hub's access
        // point, then next. The password homewifi1 has nine characters, above the eight that
        // wifiPasswordNeedsEightCharacters shows are needed.
        steps("tap Home Hub", "tap ll_next", "wait 3000", "type et_input_password homewifi1", "wait 500",
                "tap ll_next", "tap ll_next", "wifi host_" + HUB_SERIAL, "wait 3000", "tap ll_next");
        // The naming dialog appears only after the registration timers have run, so the test polls
        // for up to 20 seconds.
        waitUntilShown("Change name", 20000);
        steps("type et_input Living hub", "wait 500", "tap btn_ok", "pick rv_room 0", "tap ll_next");
        assertShown("\"Living hub\"");
        JsonObject hub = store().table("devices").find("serial", HUB_SERIAL);
        // The saved row holds the HOST type, the typed name, the first room in rv_room (which must
        // be the one added above) and the ssid HomeWiFi under attributes.
        assertEquals("HOST", Store.text(hub, "deviceType"));
        assertEquals("Living hub", Store.text(hub, "nickname"));
        assertEquals(String.valueOf(room), Store.text(hub, "roomNo"));
        assertEquals("HomeWiFi", Store.text(hub.getAsJsonObject("attributes"), "ssid"));
    }

    @Test
    public void linkApartmentWallpad() throws Exception {
        openApartmentLink();
        // Picks the first complex, types dong 101 and ho 1203, then the wallpad user and password,
        // and finally names the wallpad.
        steps("tap et_danji", "pick recycler_view 0", "type et_dong 101", "type et_ho 1203", "type et_id wallpad",
                "type et_password wallpad1", "wait 500", "tap ll_next", "type et_input Our apartment", "wait 500", "tap btn_ok");
        assertShown("\"Our apartment\"");
        // The wallpad row is found by its C2C device type and keeps the typed ho under attributes.
        JsonObject wallpad = store().table("devices").find("deviceType", "C2C");
        assertEquals("Our apartment", Store.text(wallpad, "nickname"));
        assertEquals("1203", Store.text(wallpad.getAsJsonObject("attributes"), "ho"));
    }

    @Test
    public void includeZwaveDeviceThroughHub() throws Exception {
        DeviceRoutes.seed(store());
        // Puts a light switch near the hub for the inclusion search to find.
        RegistrationRoutes.nearby(store(), "LIGHT_SWITCH", "Light switch", false);
        int room = addRoom("Hall");
        openCatalogue();
        steps("tap Light switch", "tap ll_zwave", "tap ll_next", "pick rv_product 0", "tap ll_next", "tap ll_next");
        // Inclusion must switch the hub into Z-Wave add mode through this request.
        assertTrue(sent("POST /api/v1/zwave/mode/add"));
        // pick recycler_view 0 chooses the first room, which the assert below expects to be Hall.
        steps("type et_input Hall light", "wait 500", "tap btn_ok", "pick recycler_view 0", "tap ll_next");
        assertShown("\"Hall light\"");
        JsonObject light = store().table("devices").find("nickname", "Hall light");
        assertEquals("LIGHT_SWITCH", Store.text(light, "deviceType"));
        assertEquals(String.valueOf(room), Store.text(light, "roomNo"));
    }

    @Test
    public void excludeDeviceThroughHub() throws Exception {
        DeviceRoutes.seed(store(), "LIGHT_SWITCH");
        RegistrationRoutes.nearbyForExclusion(store(), 2);
        loginToMain();
        // The remove mode is opened directly with an empty Device, and the next tap starts the
        // exclusion.
        openDeviceMode(GetewayModeType.GATEWAY_REMOVE_MODE, new Device());
        steps("tap ll_next");
        assertTrue(sent("POST /api/v1/zwave/mode/remove"));
        // After the remove-mode request, device row 2 must be gone from the store and the
        // completion message shown.
        assertNull(store().table("devices").get(2));
        assertShown(string(R.string.dialog_delete_device_delete_complete));
        // Closing the dialog with its negative button returns to the dashboard.
        steps("dialog negative_button");
        assertEquals(MainV1Activity.class, app.current().getClass());
    }

    @Test
    public void replaceModeSearchesWithoutAskingTheHub() throws Exception {
        DeviceRoutes.seed(store(), "LIGHT_SWITCH");
        loginToMain();
        openDeviceMode(GetewayModeType.GATEWAY_REPLACE_MODE, new Device());
        assertShown(string(R.string.fragment_iot_device_replace_title));
        // Walks the same steps as inclusion, but the replace mode must show its own title and
        // search text.
        steps("tap ll_zwave", "tap ll_next", "pick rv_product 0", "tap ll_next", "tap ll_next");
        assertShown(string(R.string.fragment_device_resistration_search_replace_content));
        // No request whose path contains /mode/ may be sent, neither add nor remove.
        assertFalse(AppHarness.api().requests().stream().anyMatch(r -> r.contains("/mode/")));
    }

    @Test
    public void registerCameraFromItsQrCode() throws Exception {
        int room = addRoom("Porch");
        openCatalogue();
        // The scan text separates its lines with backslash-n: domain, serial C12345678, verify
        // code ABCDEF, then one more line. The flow waits 11 seconds before picking the first
        // Wi-Fi entry.
        steps("tap Camera", "scan www.ezviz.com\\nC12345678\\nABCDEF\\nCS-C6N", "tap ll_next", "tap ll_next",
                "wait 11000", "pick rv_wifi_info 0", "type et_input homewifi1", "wait 500", "tap btn_ok",
                "tap ll_next", "tap ll_next", "tap ll_next", "type et_input Front door", "wait 500", "tap btn_ok",
                "pick rv_room 0", "tap ll_next");
        assertShown("\"Front door\"");
        JsonObject camera = store().table("devices").find("serial", "C12345678");
        assertEquals("Front door", Store.text(camera, "nickname"));
        // The scanned verify code is saved as validateCode next to the serial.
        assertEquals("ABCDEF", Store.text(camera, "validateCode"));
        assertEquals(String.valueOf(room), Store.text(camera, "roomNo"));
    }

    // Input checks and error paths.

    @Test
    public void deviceAddNeedsAHub() throws Exception {
        openCatalogue();
        // No hub is seeded, so choosing a Z-Wave device stays on the catalogue and shows the
        // warning.
        steps("tap Light switch");
        assertEquals(DeviceAddActivity.class, app.current().getClass());
        assertShown(string(R.string.fragment_device_dialog_warning_iot_device_resist_contnet));
    }

    @Test
    public void wifiPasswordNeedsEightCharacters() throws Exception {
        openCatalogue();
        steps("tap Home Hub", "tap ll_next", "wait 3000", "type et_input_password homewif", "wait 500");
        // Seven characters keep ll_next disabled and show the password guide; the eighth character
        // enables it.
        assertFalse(enabled("ll_next"));
        assertTrue(Screen.find(app, "tv_password_guide").isShown());
        steps("type et_input_password homewifi", "wait 500");
        assertTrue(enabled("ll_next"));
    }

    @Test
    public void readyStepHasNoSpinnerWithWifiOn() throws Exception {
        openCatalogue();
        steps("tap Home Hub");
        // With Wi-Fi on, the ready step shows no progress overlay, so find gives null.
        assertNull(Screen.find(app, "clayout_progress_bar"));
    }

    @Test
    public void apartmentNextNeedsDongHoUserAndPassword() throws Exception {
        openApartmentLink();
        // Dong stays disabled until a complex is picked; after dong, ho and user, ll_next still
        // waits for the password.
        assertFalse(enabled("et_dong"));
        steps("tap et_danji", "pick recycler_view 0", "type et_dong 101", "type et_ho 1203", "type et_id wallpad", "wait 500");
        assertFalse(enabled("ll_next"));
        steps("type et_password wallpad1", "wait 500");
        assertTrue(enabled("ll_next"));
    }

    @Test
    public void scannedCodeNeedsSerialAndVerifyCode() throws Exception {
        openCatalogue();
        steps("tap Camera", "scan www.ezviz.com\\nC12345678");
        // Only domain and serial are scanned, so the missing verify code gives a scan_data_error
        // toast and no camera request is sent.
        assertEquals(string(R.string.scan_data_error), ShadowToast.getTextOfLatestToast());
        assertFalse(sent("POST /api/v1/ipc/device"));
    }

    @Test
    public void scannedSerialIsCheckedLocally() throws Exception {
        openCatalogue();
        steps("tap Camera", "scan www.ezviz.com\\nC123\\nABCDEF");
        // A four-character serial is refused by the app itself. This toast uses a custom view, so
        // its text is read from the view's TextView rather than from getTextOfLatestToast.
        assertEquals(string(R.string.unable_identify_two_dimensional_code_tip),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    @Test
    public void s2DeviceWithWrongDskPinIsNotAdded() throws Exception {
        DeviceRoutes.seed(store());
        RegistrationRoutes.nearby(store(), "DOORLOCK", "Door lock", true);
        openCatalogue();
        steps("tap Door lock", "tap ll_zwave", "tap ll_next", "pick rv_product 0", "tap ll_next", "tap ll_next", "tap ll_next",
                "tap btn_confirm", "type et_input_key 54321", "wait 500", "tap btn_confirm");
        assertShown(string(R.string.dialog_learn_device_add_failed));
        assertNull(store().table("devices").find("deviceType", "DOORLOCK"));
    }

    @Test
    public void searchCountdownEndsAt100AfterDskTimeout() throws Exception {
        DeviceRoutes.seed(store());
        RegistrationRoutes.nearby(store(), "DOORLOCK", "Door lock", true);
        openCatalogue();
        steps("tap Door lock", "tap ll_zwave", "tap ll_next", "pick rv_product 0", "tap ll_next", "tap ll_next", "tap ll_next",
                "wait 12000", "wait 31000", "wait 250000");
        assertEquals("100%", text("tv_percent"));
    }
}
