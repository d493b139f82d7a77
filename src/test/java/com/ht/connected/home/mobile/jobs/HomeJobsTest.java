/*
 * Tests homes, rooms and members through the side menu, the home settings list, the home detail
 * and the dashboard. Extra homes and members come from harness settings such as stub.homes and
 * stub.home.members, while devices and rooms are seeded into the store before login. Steps then
 * drive the screens, and assertions check the quoted screen labels, the store rows and the request
 * log. The list helpers scroll a RecyclerView and wait for it to settle before touching a row,
 * because only bound rows have views to find or click.
 */
package com.ht.connected.home.mobile.jobs;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.main_v1.MainV1Activity;
import com.ht.connected.home.mobile.presentation.my_home_detail.MyHomeDetailActivity;
import com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingActivity;
import com.ht.connected.home.mobile.standin.AppHarness;
import com.ht.connected.home.mobile.standin.DeviceRoutes;
import com.ht.connected.home.mobile.standin.HomeRoutes;
import com.ht.connected.home.mobile.standin.IrRoutes;
import com.ht.connected.home.mobile.standin.PhoneLocation;
import com.ht.connected.home.mobile.standin.Screen;
import com.ht.connected.home.mobile.standin.Store;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Homes, rooms and members. */
public class HomeJobsTest extends JobTest {

    /** The home detail's address of the default place: the geocoder's parts, country to feature name, each with a space. */
    private static final String STORED_ADDRESS = "South Korea Seoul Sejong-daero 110 ";

    /**
     * The store's home row by number; it is null once the home has been deleted.
     */
    private JsonObject home(int no) {
        return store().table("homes").get(no);
    }

    /**
     * Each text is looked for in double quotes, so it must be a whole view label and not part of
     * an id. A failure message carries the missing text and the full screen.
     */
    private void assertShown(String... texts) {
        String screen = app.screen();
        for (String t : texts) {
            assertTrue(t + " not shown:\n" + screen, screen.contains("\"" + t + "\""));
        }
    }

    /** A second home, owned by another account, that the seed user has joined (or is invited to). */
    private int sharedHome(String name, String invite) {
        // The setting gives name, owner e-mail and invite state. The fixed return value of 2 holds
        // because the seed home is number 1 and this adds one home.
        setting("stub.homes", name + ":owner@example.com:" + invite);
        return 2;
    }

    /** Scrolls the list to that row, as the user does, and returns the row's view. */
    private View scrollTo(String list, int row) {
        // scrollToPosition only asks for the row; settle lets layout bind it.
        // findViewHolderForAdapterPosition would return null for a row that is not bound.
        RecyclerView rv = (RecyclerView) Screen.find(app, list);
        rv.scrollToPosition(row);
        app.settle();
        return rv.findViewHolderForAdapterPosition(row).itemView;
    }

    /** Taps the view with that id inside one row of a list (the user's finger on that row). */
    private void tapInRow(String list, int row, int id) {
        // Clicks the view inside the given row, then settles so the screen reflects the click
        // before the next step.
        scrollTo(list, row).findViewById(id).performClick();
        app.settle();
    }

    /** Opens the home settings from the side menu and the detail of the home in that row. */
    private void openHomeDetail(int row) throws Exception {
        // The row is a list position, not a home number: with one shared home, that home is number
        // 2 but sits at row 3.
        steps("tap btn_menu", "tap ll_my_home", "pick list_view " + row);
        assertTrue(app.screen(), app.current() instanceof MyHomeDetailActivity);
    }

    @Test
    public void dashboardListsTheHomeAndFollowsLiveState() throws Exception {
        DeviceRoutes.seed(store(), "LIGHT_SWITCH");
        IrRoutes.seed(store(), "tv");
        HomeRoutes.room(store(), 1, "Living");
        loginToMain();
        assertEquals("My home", text("tv_title"));
        assertShown("Living", "Homeway", "Light", "Living room TV");
        // The remote sheet stays hidden until a remote is opened in it.
        assertNull(Screen.find(app, "btn_remote_close"));
        // The dashboard must have made the home, IR and device fetches; their order is not
        // checked.
        assertTrue(AppHarness.api().requests().containsAll(List.of("GET /api/v1/home", "GET /api/v1/ir", "GET /api/v1/devices")));
        // A state message marking device 2 lost must change its row to Disconnected without a
        // refetch.
        steps("mqtt /server/app/1/v1/device/state {\"protocolType\":\"zwave\",\"devices\":[{\"deviceId\":2,\"status\":\"lost\"}]}");
        assertShown("Disconnected");
    }

    @Test
    public void switchTheCurrentHome() throws Exception {
        int beach = sharedHome("Beach house", "accept");
        DeviceRoutes.seed(store(), "LIGHT_SWITCH");
        // The light belongs to the shared home, so it only shows once that home is current.
        store().table("devices").get(2).addProperty("homeNo", beach);
        loginToMain();
        // Filter row 1 is the second home; the wait lets the switch and refetch finish.
        steps("tap ll_my_home", "pick rv_filter 1", "wait 500");
        assertEquals("Beach house", text("tv_title"));
        assertShown("Light");
        // The new home's topics are subscribed: its device reports reach the dashboard.
        steps("mqtt /server/app/" + beach + "/v1/device/state {\"protocolType\":\"zwave\",\"devices\":[{\"deviceId\":2,\"nickname\":\"Porch light\"}]}");
        assertShown("Porch light");
    }

    @Test
    public void filterTheDashboardByRoom() throws Exception {
        DeviceRoutes.seed(store(), "LIGHT_SWITCH");
        IrRoutes.seed(store(), "tv");
        int living = HomeRoutes.room(store(), 1, "Living").get("roomNo").getAsInt();
        store().table("devices").get(2).addProperty("roomNo", living);
        loginToMain();
        // Room row 1 is Living, which holds only the light and adds an all-on control; row 0 shows
        // every device and has no all-on.
        steps("pick rv_room 1");
        assertShown("Light", "All on");
        assertFalse(app.screen().contains("Living room TV"));
        steps("pick rv_room 0");
        assertShown("Light", "Living room TV");
        assertNull(Screen.find(app, "btn_all_on"));
    }

    @Test
    public void addAHome() throws Exception {
        loginToMain();
        // Room rows 0 and 2 are picked, giving the two names joined with a comma that the next
        // assertion reads.
        steps("tap ll_my_home", "tap tv_add_home", "type et_label Lake house", "wait 300",
                "tap ll_home_rooms", "pick rv_room 0", "pick rv_room 2", "tap rl_bottom_save");
        assertEquals("Living room, Master bedroom", text("tv_selected_rooms"));
        // Dragging the map picks the spot, which the phone location stub resolves to its fixed
        // address.
        steps("tap ll_home_location", "swipe map -40 -20", "tap rl_bottom_save");
        assertEquals(PhoneLocation.ADDRESS, text("tv_selected_location"));
        steps("tap rl_bottom_add", "wait 600");
        assertTrue(app.screen(), app.current() instanceof MainV1Activity);
        JsonObject lake = store().table("homes").find("nickname", "Lake house");
        assertNotNull(lake);
        assertTrue(lake.has("latitude"));
        // Each picked room becomes a rooms row with the new home's number.
        assertEquals(2, store().table("rooms").findAll("homeNo", lake.get("no").getAsInt()).size());
        steps("tap ll_my_home");
        assertShown("Lake house");
        // Its detail shows the address the geocoder gives for the stored place.
        steps("back");
        // The new home sits at row 2 of the settings list.
        openHomeDetail(2);
        assertEquals("Lake house", text("tv_title"));
        assertEquals(STORED_ADDRESS, text("tv_selected_location"));
    }

    @Test
    public void pickTheCurrentHomeInTheHomeSettings() throws Exception {
        sharedHome("Beach house", "accept");
        loginToMain();
        steps("tap btn_menu", "tap ll_my_home");
        assertTrue(app.current() instanceof MyHomeSettingActivity);
        // The select button of row 3, the shared home, is tapped inside its row so the right one
        // is chosen.
        tapInRow("list_view", 3, R.id.btn_select);
        steps("tap rl_bottom_save", "back");
        assertTrue(app.screen(), app.current() instanceof MainV1Activity);
        assertEquals("Beach house", text("tv_title"));
    }

    @Test
    public void renameAHome() throws Exception {
        loginToMain();
        openHomeDetail(1);
        steps("tap iv_modify_nickname", "type et_input Cottage", "tap btn_ok");
        assertEquals("Cottage", text("tv_title"));
        assertEquals("Cottage", Store.text(home(1), "nickname"));
    }

    /** The homes edit list shows each home's rename and delete buttons, renames it and saves. */
    @Test
    public void renameAHomeInTheEditList() throws Exception {
        loginToMain();
        // ib_edit opens the edit list, and its rename button applies to the only home row.
        steps("tap btn_menu", "tap ll_my_home", "tap ib_edit", "tap btn_modify_label", "type et_input Cottage", "tap btn_ok");
        assertEquals("Cottage", Store.text(home(1), "nickname"));
        assertShown("Cottage");
        // Saving returns to the settings list; the wait covers the save round trip.
        steps("tap btn_save", "wait 600");
        assertTrue(app.screen(), app.current() instanceof MyHomeSettingActivity);
    }

    @Test
    public void changeTheHomeLocation() throws Exception {
        loginToMain();
        openHomeDetail(1);
        steps("tap ll_home_location", "swipe map -40 -20", "tap rl_bottom_save");
        assertEquals(PhoneLocation.ADDRESS, text("tv_selected_location"));
        // The phone's fix (stub.location) moved a little by the drag.
        assertEquals(37.566, home(1).get("latitude").getAsDouble(), 0.01);
        assertEquals(126.978, home(1).get("longitude").getAsDouble(), 0.01);
        // Opened again, the detail builds the address from the geocoder's parts for the stored place.
        steps("back", "pick list_view 1");
        assertEquals(STORED_ADDRESS, text("tv_selected_location"));
    }

    /** A spot the user dragged to stays chosen when the phone's next fix comes in. */
    @Test
    public void theDraggedHomeLocationOutlastsTheNextFix() throws Exception {
        loginToMain();
        openHomeDetail(1);
        // A new fix arrives after the drag and before save; the saved latitude must still be the
        // dragged spot.
        steps("tap ll_home_location", "swipe map -40 -20", "location 10 10", "tap rl_bottom_save");
        assertEquals(37.566, home(1).get("latitude").getAsDouble(), 0.01);
    }

    @Test
    public void toggleHomeAndIntercomPush() throws Exception {
        loginToMain();
        openHomeDetail(1);
        steps("tap cb_push", "tap cb_sip_push");
        // One tap on each box turns both stored flags to false, and the push box shows unchecked.
        assertFalse(home(1).get("isPush").getAsBoolean());
        assertFalse(home(1).get("isSipPush").getAsBoolean());
        assertTrue(app.screen().contains("cb_push MaterialCheckBox \"\" [ ]"));
    }

    @Test
    public void deleteAHomeAndLeaveASharedOne() throws Exception {
        // Two extra homes: Cabin owned by the seed user as number 2, and Beach house shared from
        // another owner as number 3.
        setting("stub.homes", "Cabin,Beach house:owner@example.com:accept");
        int cabin = 2;
        int beach = 3;
        loginToMain();
        openHomeDetail(2);
        assertEquals("Cabin", text("tv_title"));
        steps("tap tv_home_delete", "dialog negative_button");
        assertNull(home(cabin));
        steps("pick list_view 3");
        assertEquals("Beach house", text("tv_title"));
        steps("tap tv_leave_home", "dialog negative_button");
        // Leaving removes user 1 from the shared home's members, while the home itself stays.
        assertNull(HomeRoutes.memberOf(home(beach), 1));
    }

    @Test
    public void homeMembers() throws Exception {
        // Two members: guest with the default state and invitee with a pending request.
        setting("stub.home.members", "guest@example.com,invitee@example.com:request");
        loginToMain();
        openHomeDetail(1);
        steps("tap ll_home_member");
        assertShown("guest@example.com", "invitee@example.com");
        assertNotNull(Screen.find(app, "ib_add"));
        // Members are removed in the edit list, with a confirmation.
        steps("tap ib_edit", "tap btn_del", "dialog negative_button", "tap btn_save");
        assertShown("There are no members yet.");
        assertNull(HomeRoutes.memberOf(home(1), 2));
    }

    @Test
    public void inviteAMemberByEmail() throws Exception {
        // The invitee must exist as an account for the invite to go through.
        setting("stub.users", "friend@example.com");
        loginToMain();
        openHomeDetail(1);
        steps("tap tv_invite_member", "type et_invite_email friend@example.com", "wait 300", "tap rl_bottom_invite");
        assertShown("An invitation has been sent to friend@example.com.");
        JsonObject m = HomeRoutes.memberOf(home(1), 2);
        // The new member's invite state is request until they answer.
        assertEquals("request", Store.text(m, "invite"));
        steps("dialog negative_button");
        assertTrue(app.current() instanceof MyHomeDetailActivity);
    }

    @Test
    public void acceptAnInvitation() throws Exception {
        int beach = sharedHome("Beach house", "request");
        loginToMain();
        // Accepting asks for a nickname, which is stored on the user's member entry along with the
        // accept state.
        steps("tap btn_menu", "tap ll_my_home", "pick list_view 1", "tap tv_accept", "type et_input Beach", "tap btn_ok");
        JsonObject m = HomeRoutes.memberOf(home(beach), 1);
        assertEquals("accept", Store.text(m, "invite"));
        assertEquals("Beach", Store.text(m, "nickname"));
        assertTrue(app.screen(), app.current() instanceof MyHomeSettingActivity);
        // The shared home is scrolled into view before its label is looked for on screen.
        scrollTo("list_view", 3);
        assertShown("Beach");
    }

    @Test
    public void changeAMembersAuthority() throws Exception {
        setting("stub.home.members", "guest@example.com");
        loginToMain();
        openHomeDetail(1);
        // Row 1 of the member list opens that member's rights screen.
        steps("tap ll_home_member", "pick recycler_view 1");
        assertShown("guest@example.com");
        steps("tap cb_door_lock_enable", "tap tv_save");
        // Checking the door lock box and saving stores doorlock true in the member's auth.
        assertTrue(HomeRoutes.memberOf(home(1), 2).getAsJsonObject("auth").get("doorlock").getAsBoolean());
    }

    @Test
    public void addRenameAndDeleteARoom() throws Exception {
        loginToMain();
        openHomeDetail(1);
        // The first_text button confirms the new room, which then lists zero devices.
        steps("tap ll_room_list", "tap ib_add", "type name_edit Study", "tap first_text");
        assertShown("Study", "0 devices");
        JsonObject study = store().table("rooms").find("nickname", "Study");
        assertNotNull(study);
        steps("tap ib_edit", "tap btn_modify_label", "type et_input Office", "tap btn_ok");
        assertEquals("Office", Store.text(study, "nickname"));
        // The room is deleted in the edit list and only removed once Save is tapped.
        steps("tap btn_del", "dialog negative_button", "tap btn_save");
        assertTrue(store().table("rooms").all().isEmpty());
        assertFalse(app.screen().contains("Office"));
    }

    @Test
    public void putTheHubInARoom() throws Exception {
        DeviceRoutes.seed(store());
        int living = HomeRoutes.room(store(), 1, "Living").get("roomNo").getAsInt();
        loginToMain();
        // Device row 0 is the homeway; the room picker assigns it, and the store keeps the room
        // number.
        steps("pick rv_device 0", "tap ll_room", "tap btn_select", "tap rl_bottom_save");
        assertShown("Living");
        assertEquals(living, store().table("devices").get(1).get("roomNo").getAsInt());
    }

    @Test
    public void devicesOfOneRoom() throws Exception {
        DeviceRoutes.seed(store(), "LIGHT_SWITCH");
        IrRoutes.seed(store(), "tv");
        int living = HomeRoutes.room(store(), 1, "Living").get("roomNo").getAsInt();
        store().table("devices").get(2).addProperty("roomNo", living);
        loginToMain();
        steps("tap ll_room", "pick recyclerView 1");
        assertEquals("Living", text("tv_title"));
        assertShown("Light");
        assertFalse(app.screen().contains("Living room TV"));
        // Its edit list: one screen and one rename dialog; Save returns to the room.
        Activity room = app.current();
        steps("tap ib_edit", "tap btn_modify_label", "type et_input Lamp", "tap btn_ok");
        assertEquals("Lamp", Store.text(store().table("devices").get(2), "nickname"));
        steps("tap btn_save", "wait 600");
        assertSame(app.screen(), room, app.current());
    }

    // Input checks and error paths

    @Test
    public void emptyHomeLabelIsIgnored() throws Exception {
        loginToMain();
        openHomeDetail(1);
        // An empty label must leave the nickname as it was and send no PUT.
        steps("tap iv_modify_nickname", "type et_input ", "tap btn_ok");
        assertEquals("My home", Store.text(home(1), "nickname"));
        assertFalse(AppHarness.api().requests().contains("PUT /api/v1/home/1"));
    }

    @Test
    public void emptyAddressIsRejected() throws Exception {
        loginToMain();
        openHomeDetail(1);
        // The phone's fix is set before the map opens; the place it yields has no address, so
        // nothing is shown or stored.
        steps("location 10 10", "tap ll_home_location", "swipe map -40 -20", "tap rl_bottom_save");
        assertEquals("", text("tv_selected_location"));
        assertFalse(home(1).has("latitude"));
    }

    @Test
    public void inviteNeedsAValidEmail() throws Exception {
        loginToMain();
        openHomeDetail(1);
        // "friend@example" has no domain suffix, so the invite button stays disabled and no invite
        // is posted.
        steps("tap tv_invite_member", "type et_invite_email friend@example", "wait 300", "tap rl_bottom_invite");
        assertFalse(Screen.find(app, "rl_bottom_invite").isEnabled());
        assertFalse(AppHarness.api().requests().contains("POST /api/v1/home/1/share/invite"));
    }

    @Test
    public void roomMustBePickedBeforeSave() throws Exception {
        DeviceRoutes.seed(store());
        HomeRoutes.room(store(), 1, "Living");
        loginToMain();
        // Saving without picking a room leaves the button disabled, and no assignment request is
        // sent.
        steps("pick rv_device 0", "tap ll_room", "tap rl_bottom_save");
        assertFalse(Screen.find(app, "rl_bottom_save").isEnabled());
        assertFalse(AppHarness.api().requests().contains("PUT /api/v1/room/device"));
    }

    @Test
    public void sharedMemberSeesNoMemberEditing() throws Exception {
        sharedHome("Beach house", "accept");
        loginToMain();
        // Row 3 is the shared home; a member who is not its owner gets neither the add button nor
        // the edit button.
        openHomeDetail(3);
        steps("tap ll_home_member");
        assertNull(Screen.find(app, "ib_add"));
        assertNull(Screen.find(app, "ib_edit"));
    }
}
