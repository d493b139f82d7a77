package com.ht.connected.home.mobile.jobs;

import com.google.gson.JsonObject;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;
import com.ht.connected.home.mobile.presentation.device_add.DeviceAddActivity;
import com.ht.connected.home.mobile.presentation.device_mode.DeviceModeActivity;
import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel.GetewayModeType;
import com.ht.connected.home.mobile.presentation.main_v1.MainV1Activity;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.device_resist_list.DeviceResistListActivity;
import com.ht.connected.home.mobile.standin.AppHarness;
import com.ht.connected.home.mobile.standin.DeviceRoutes;
import com.ht.connected.home.mobile.standin.RegistrationRoutes;
import com.ht.connected.home.mobile.standin.Store;

import org.junit.Test;

import static com.ht.connected.home.mobile.standin.Store.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs D: registration of homeways, devices, the apartment wallpad and IP cameras (J47-J54). */
public class RegistrationJobsTest extends JobTest {

    private static final String HUB_SERIAL = "HCSW1001A00001";

    private Store store() {
        return AppHarness.api().store();
    }

    private boolean sent(String request) {
        return AppHarness.api().requests().contains(request);
    }

    private void assertShown(String text) {
        assertTrue("not on screen: " + text + "\n" + app.screen(), app.screen().contains(text));
    }

    /** Lets real time pass until the text shows (the app's own timers run in real time). */
    private void waitUntilShown(String text, long maxMs) {
        for (long t = 0; t < maxMs && !app.screen().contains(text); t += 500) {
            app.waitFor(500);
        }
        assertShown(text);
    }

    private int addRoom(String name) {
        JsonObject room = new JsonObject();
        room.addProperty("homeNo", 1);
        room.addProperty("nickname", name);
        return store().table("rooms").insert("roomNo", room).get("roomNo").getAsInt();
    }

    /** From the dashboard through the add menu to the device catalogue. */
    private void openCatalogue() throws Exception {
        loginToMain();
        steps("tap btn_resist_list", "tap ll_add_device");
    }

    /** Opens device mode on the first homeway as the homeway screens call it, from the dashboard. */
    private void openDeviceMode(GetewayModeType mode, Device replaceDevice) {
        MainV1Activity main = (MainV1Activity) app.current();
        main.openDeviceMode(main.presentationModel.getLoginItem(), main.presentationModel.getMyHomeItem(),
                main.presentationModel.getMyHomeItem().getHomewayItemList().get(0), mode, "", replaceDevice);
        app.settle();
        assertEquals(DeviceModeActivity.class, app.current().getClass());
    }

    @Test
    public void j47_addMenuOffersDeviceAndHome() throws Exception {
        loginToMain();
        steps("tap btn_resist_list");
        assertEquals(DeviceResistListActivity.class, app.current().getClass());
        assertShown("\"Add device\"");
        assertShown("\"Add home\"");
    }

    @Test
    public void j48_catalogueSearchNarrowsTheItems() throws Exception {
        openCatalogue();
        assertEquals(DeviceAddActivity.class, app.current().getClass());
        assertTrue(sent("GET /api/v1/home"));
        assertShown("\"Home Hub\"");
        steps("type et_search Door");
        assertShown("\"Door lock\"");
        assertShown("\"Smart Doorbell\"");
        assertFalse(app.screen().contains("\"Home Hub\""));
    }

    @Test
    public void j49_registerHomeHubOverSoftAp() throws Exception {
        int room = addRoom("Living room");
        openCatalogue();
        steps("tap Home Hub", "tap ll_next", "wait 3000", "type et_input_password homewifi1", "wait 500",
                "tap ll_next", "tap ll_next", "wifi host_" + HUB_SERIAL, "wait 3000", "tap ll_next");
        waitUntilShown("Change name", 20000);
        steps("type et_input Living hub", "wait 500", "tap btn_ok", "pick rv_room 0", "tap ll_next");
        assertShown("\"Living hub\"");
        JsonObject hub = store().table("devices").find("serial", HUB_SERIAL);
        assertEquals("HOST", text(hub, "deviceType"));
        assertEquals("Living hub", text(hub, "nickname"));
        assertEquals(String.valueOf(room), text(hub, "roomNo"));
        assertEquals("HomeWiFi", text(hub.getAsJsonObject("attributes"), "ssid"));
    }

    @Test
    public void j51_includeZwaveDeviceThroughHub() throws Exception {
        DeviceRoutes.seed(store());
        RegistrationRoutes.nearby(store(), "LIGHT_SWITCH", "Light switch", false);
        int room = addRoom("Hall");
        openCatalogue();
        steps("tap Light switch", "tap ll_zwave", "tap ll_next", "pick rv_product 0", "tap ll_next", "tap ll_next");
        assertTrue(sent("POST /api/v1/zwave/mode/add"));
        steps("type et_input Hall light", "wait 500", "tap btn_ok", "pick recycler_view 0", "tap ll_next");
        JsonObject light = store().table("devices").find("nickname", "Hall light");
        assertNotNull(light);
        assertEquals(String.valueOf(room), text(light, "roomNo"));
        assertShown("\"Hall light\"");
    }

    @Test
    public void j50_linkApartmentWallpad() throws Exception {
        loginToMain();
        // No screen offers the apartment wallpad; this is the call the add menu makes for the others.
        MainV1Activity main = (MainV1Activity) app.current();
        main.openHomewayRegist(main.presentationModel.getLoginItem(), main.presentationModel.getMyHomeItem(), HomewayItem.ProductType.C2C);
        app.settle();
        steps("tap et_danji");
        System.out.println(app.screen());
        steps("pick recycler_view 0");
        steps("type et_dong 101", "type et_ho 1203", "type et_id wallpad", "type et_password wallpad1", "wait 500", "tap ll_next");
        System.out.println(app.screen());
        steps("type et_input Our apartment", "wait 500", "tap btn_ok");
        System.out.println(app.screen());
    }

    @Test
    public void j54_registerCamera() throws Exception {
        openCatalogue();
        steps("tap Camera");
        System.out.println(app.screen());
        System.out.println("camera " + org.robolectric.shadows.ShadowCamera.getLastOpenedCameraId());
        steps("tap iv_modify");
        System.out.println(app.screen());
    }

    @Test
    public void j52_excludeDeviceThroughHub() throws Exception {
        DeviceRoutes.seed(store(), "LIGHT_SWITCH");
        RegistrationRoutes.nearbyForExclusion(store(), 2);
        loginToMain();
        // As HomewayDetail's "uninstall device" (ll_iot_device_uninstall) opens it.
        openDeviceMode(GetewayModeType.GATEWAY_REMOVE_MODE, new Device());
        steps("tap ll_next");
        assertTrue(sent("POST /api/v1/zwave/mode/remove"));
        assertEquals(null, store().table("devices").get(2));
        assertShown("The device has been deleted");
        steps("dialog negative_button");
        assertEquals(MainV1Activity.class, app.current().getClass());
    }
}
