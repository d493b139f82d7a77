/*
 * Drives the app's IR remote features end to end: each test fills the store with a hub, a room and
 * remotes, logs in, replays user steps and checks both the screen and the rows the API server
 * recorded. The helpers build on one another, seed then home then openRemote, and seeding always
 * comes before login so the data is there when the app first loads it. remote and button read
 * single rows by key, while sent reads ir_sent, where every command the app asked the hub to
 * transmit is logged in order, so index 0 is the first tap.
 */
package com.ht.connected.home.mobile.jobs;

import com.google.gson.JsonObject;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.IrRemoteDetailActivity;
import com.ht.connected.home.mobile.presentation.ir_remote_info_detail.IrInfoDetailActivity;
import com.ht.connected.home.mobile.presentation.main_v1.MainV1Activity;
import com.ht.connected.home.mobile.standin.HomeRoutes;
import com.ht.connected.home.mobile.standin.IrRoutes;
import com.ht.connected.home.mobile.standin.Screen;
import com.ht.connected.home.mobile.standin.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * IR remotes. The store holds the seed home's hub (a HOST homeway, as
 * registration leaves it), a room and the remotes each test names (remote 1, ...), as adding them
 * leaves them; the custom remote has a learned "Power" (button 1) and a new "Mute" (button 2).
 */
public class IrJobsTest extends JobTest {

    /** The hub ("alive" or "down"), a room "Living room" (room 1) and the remotes of the given types. */
    private void seed(String hubStatus, String... remotes) {
        IrRoutes.seed(store(), remotes);
        // The status is written after IrRoutes.seed, on the device whose protocolType is homeway,
        // so "alive" or "down" decides whether the app sees the hub online.
        store().table("devices").find("protocolType", "homeway").addProperty("status", hubStatus);
        // Room number 1 is what addTvRemote and remoteInfo later expect as the stored roomNo "1".
        HomeRoutes.room(store(), 1, "Living room");
    }

    private void home(String hubStatus, String... remotes) throws Exception {
        // Seeding must precede loginToMain; rows added after the main screen has loaded would not
        // be on it.
        seed(hubStatus, remotes);
        loginToMain();
    }

    /** Logs in with the hub online and opens the only remote from the dashboard. */
    private void openRemote(String type) throws Exception {
        home("alive", type);
        // With exactly one remote seeded, btn_show_ir opens it directly; the assertion message is
        // the screen dump, so a failure shows what was displayed instead.
        steps("tap btn_show_ir");
        assertTrue(app.screen(), app.current() instanceof IrRemoteDetailActivity);
    }

    private JsonObject remote(int remoteNo) {
        // Returns null once the row is gone, which remoteInfo relies on after deleting.
        return store().table("ir_remotes").get(remoteNo);
    }

    private JsonObject button(int id) {
        return store().table("ir_buttons").get(id);
    }

    /** What the hub was asked to send, of one kind (check, tv, aircon, custom), oldest first. */
    private List<JsonObject> sent(String kind) {
        // The "check" kind holds the power tests sent while a brand is being chosen, separate from
        // normal key presses.
        return store().table("ir_sent").findAll("kind", kind);
    }

    private boolean enabled(String key) {
        // Unlike view() there is no not-found assertion, so the key must be on screen or the call
        // fails on null.
        return Screen.find(app, key).isEnabled();
    }

    /** Main, add menu, the remote type, hub and channel, up to the naming dialog. */
    private void startAdding(String type) throws Exception {
        // The two tv_next taps accept the hub and channel steps unchanged, leaving the naming
        // dialog open.
        steps("tap btn_resist_list", "tap ll_add_device", "tap " + type, "tap tv_next", "tap tv_next");
    }

    // A TV remote: hub, channel, name, brand with the power test, room.
    @Test
    public void addTvRemote() throws Exception {
        home("alive");
        startAdding("TV");
        // The first power test is answered tv_no, which moves on to the next model; the second is
        // answered tv_yes, so the model tried second is the one kept.
        steps("type et_input Den TV", "tap btn_ok", "tap Vista", "tap tv_next",
                "tap iv_power", "tap tv_no", "tap iv_power", "tap tv_yes", "tap Living room", "tap tv_next");
        assertEquals("Den TV", text("tv_name"));
        JsonObject r = remote(1);
        assertEquals("tv", Store.text(r, "remoteType"));
        assertEquals("Den TV", Store.text(r, "nickname"));
        assertEquals("1", Store.text(r, "brandNo"));
        assertEquals("1", Store.text(r, "modelNo"));
        assertEquals("1", Store.text(r, "roomNo"));
        // Traced from the steps above: the first check carried modelNo "0" and the second "1",
        // which matches the modelNo saved on the remote.
        assertEquals("0", Store.text(sent("check").get(0), "modelNo"));
        assertEquals("1", Store.text(sent("check").get(1), "modelNo"));
        // Confirming returns to the dashboard, where the new remote appears under its nickname.
        steps("tap tv_confirm");
        assertTrue(app.current() instanceof MainV1Activity);
        assertNotNull(app.screen(), Screen.find(app, "Den TV"));
    }

    // A custom remote is saved right after naming, before the room step.
    @Test
    public void customRemoteSavedAfterNaming() throws Exception {
        home("alive");
        startAdding("Custom remote");
        steps("type et_input My buttons", "tap btn_ok");
        assertEquals("custom", Store.text(remote(1), "remoteType"));
        assertEquals("My buttons", Store.text(remote(1), "nickname"));
        // The remote row already exists although the room has not been picked yet; tv_content
        // shows the room step is now open.
        assertEquals("Choose a room for this remote.", text("tv_content"));
    }

    // TV keys go to the hub; the remote is renamed.
    @Test
    public void useTvRemote() throws Exception {
        openRemote("tv");
        // Each key maps to its own exec value in tap order: power, volumeup, then num7 for the
        // number key.
        steps("tap iv_power", "tap iv_volume_up", "tap 7");
        assertEquals("power", Store.text(sent("tv").get(0), "exec"));
        assertEquals("volumeup", Store.text(sent("tv").get(1), "exec"));
        assertEquals("num7", Store.text(sent("tv").get(2), "exec"));
        // Renaming updates both the title and the stored nickname at once.
        steps("tap iv_modify_nickname", "type et_input Den TV", "tap btn_ok");
        assertEquals("Den TV", text("tv_title"));
        assertEquals("Den TV", Store.text(remote(1), "nickname"));
    }

    // The air conditioner (subType 1): power, mode, temperature; the state is kept.
    @Test
    public void useAirconRemote() throws Exception {
        openRemote("aircon");
        // The temperature control starts disabled and only becomes usable after power is turned
        // on.
        assertFalse(enabled("iv_temp_up"));
        steps("tap iv_power", "tap iv_mode_heat", "tap iv_temp_up");
        // After one step up in heat mode the label reads 27, and the same value is kept in the
        // remote's stored state below.
        assertEquals("27", text("temp_label"));
        // The state object holds one entry per control (power, mode, temp), each with a value
        // field.
        JsonObject state = remote(1).getAsJsonObject("state");
        assertEquals("on", Store.text(state.getAsJsonObject("power"), "value"));
        assertEquals("heat", Store.text(state.getAsJsonObject("mode"), "value"));
        assertEquals("27", Store.text(state.getAsJsonObject("temp"), "value"));
    }

    // The second air conditioner screen (subType 2) sends each control as it is tapped.
    @Test
    public void useAirconV1Remote() throws Exception {
        openRemote("aircon2");
        steps("tap iv_power", "tap iv_temp_up", "tap Mode");
        assertEquals("power", Store.text(sent("aircon").get(0), "exec"));
        // A temperature step goes out as a tempStep object whose value is "up", not as an exec
        // command like power and mode.
        assertEquals("up", Store.text(sent("aircon").get(1).getAsJsonObject("tempStep"), "value"));
        assertEquals("mode", Store.text(sent("aircon").get(2), "exec"));
    }

    // A learned custom button is sent; auto repeat with a blank duration repeats every 5 s.
    @Test
    public void useCustomRemoteWithAutoRepeat() throws Exception {
        openRemote("custom");
        steps("tap Power");
        assertEquals(1, sent("custom").size());
        // The control point id "1" is the learned Power button seeded for the custom remote.
        assertEquals("1", Store.text(sent("custom").get(0).getAsJsonArray("controlPoints").get(0).getAsJsonObject(), "id"));
        steps("longtap btn_enable_auto", "type edt_auto_time ", "tap btn_auto_start");
        // A blank duration is replaced by the minimum, 5 seconds, before repeating starts.
        assertEquals("5", text("edt_auto_time"));
        // 5200 ms is just over one 5 s period, so exactly one more send follows, bringing the
        // count from 1 to 2.
        steps("wait 5200");
        assertEquals(2, sent("custom").size());
        // After stopping, another 5200 ms wait adds nothing, so the count stays at 2.
        steps("tap btn_auto_stop", "wait 5200");
        assertEquals(2, sent("custom").size());
    }

    // Leaving the remote stops its auto repeat.
    @Test
    public void autoRepeatStopsOnLeaving() throws Exception {
        openRemote("custom");
        // Back is pressed before the first 5 s period ends; starting does not send at once, so an
        // empty list proves the repeat was cancelled on leaving.
        steps("longtap btn_enable_auto", "type edt_auto_time ", "tap btn_auto_start", "back", "wait 5200");
        assertTrue(sent("custom").isEmpty());
    }

    // A text button is added under the next free default name.
    @Test
    public void addButtons() throws Exception {
        openRemote("custom");
        steps("tap ib_setting", "tap Enter text", "tap tv_add");
        // Buttons 1 and 2 are seeded, so the new row takes id 3; "Button 1" is chosen because no
        // button has a default name yet.
        assertEquals("Button 1", Store.text(button(3), "name"));
        // A new button starts with status "1"; learnButton shows learning moves it to "2".
        assertEquals("1", Store.text(button(3), "status"));
        assertTrue(app.current() instanceof IrRemoteDetailActivity);
        assertEquals("Button 1", text("Button 1"));
    }

    // Learning a new button; the hub reports the learned code over MQTT.
    @Test
    public void learnButton() throws Exception {
        openRemote("custom");
        steps("tap ib_learn", "tap Mute", "tap tv_learn");
        assertEquals("Learning complete", text("message_text"));
        // Button 2 ("Mute") changes from status "1" to "2" once the learned code arrives.
        assertEquals("2", Store.text(button(2), "status"));
    }

    // A button is given a new text and colour; then all are selected and deleted.
    @Test
    public void editAndDeleteButtons() throws Exception {
        openRemote("custom");
        // The colour is picked by its label, but the store keeps it as the hex string asserted
        // below.
        steps("tap ib_edit", "tap Mute", "type et_input Quiet", "tap Blue", "tap btn_ok");
        assertEquals("Quiet", Store.text(button(2), "name"));
        assertEquals("085CCB", Store.text(button(2), "color"));
        // cb_all selects both seeded buttons, so the count reads 2.
        steps("tap cb_all");
        assertEquals("2 selected", text("tv_count"));
        // In these dialogs negative_button is the confirming choice; remoteInfo shows
        // positive_button cancels.
        steps("tap tv_delete", "tap negative_button");
        assertTrue(store().table("ir_buttons").all().isEmpty());
    }

    // The remote's info: rename, room, delete (after the confirmation; Cancel keeps it).
    @Test
    public void remoteInfo() throws Exception {
        home("alive", "tv");
        // The seeded TV remote has no room, so it is listed under "No room" by its nickname.
        steps("tap ll_room", "tap No room", "tap Living room TV");
        assertTrue(app.screen(), app.current() instanceof IrInfoDetailActivity);
        // tv_brand shows the brand seeded for the TV remote, the same one picked in addTvRemote.
        assertEquals("Vista", text("tv_brand"));
        steps("tap iv_modify_nickname", "type et_input Den TV", "tap btn_ok");
        assertEquals("Den TV", Store.text(remote(1), "nickname"));
        assertEquals("Den TV", text("tv_title"));
        // btn_select picks the seeded room and rl_bottom_save stores it, giving roomNo "1".
        steps("tap ll_room", "tap btn_select", "tap rl_bottom_save");
        assertEquals("Living room", text("tv_room"));
        assertEquals("1", Store.text(remote(1), "roomNo"));
        // positive_button here is Cancel, so the remote must still exist; only negative_button
        // deletes it.
        steps("tap ll_delete", "tap positive_button");
        assertNotNull(remote(1));
        steps("tap ll_delete", "tap negative_button");
        assertNull(remote(1));
    }

    // Checks: the naming dialog rejects an empty name; Next on the brand step waits for a brand.
    @Test
    public void addRemoteNeedsNameAndBrand() throws Exception {
        home("alive");
        startAdding("TV");
        // An empty name leaves btn_ok disabled and the dialog open, so the later steps still reach
        // the naming dialog.
        steps("type et_input ", "tap btn_ok");
        assertFalse(enabled("btn_ok"));
        steps("type et_input Den TV", "tap btn_ok");
        // After naming, the brand step keeps tv_next disabled until a brand is tapped.
        assertFalse(enabled("tv_next"));
        steps("tap Orion");
        assertTrue(enabled("tv_next"));
    }

    // Check: the auto-repeat duration is clamped to 5..3600 seconds.
    @Test
    public void autoRepeatDurationClamped() throws Exception {
        openRemote("custom");
        // Worked bounds: 2 is raised to 5, and 4000 is lowered to 3600, each shown back in the
        // field.
        steps("longtap btn_enable_auto", "type edt_auto_time 2", "tap btn_auto_start");
        assertEquals("5", text("edt_auto_time"));
        steps("type edt_auto_time 4000", "tap btn_auto_start");
        assertEquals("3600", text("edt_auto_time"));
        // Stopping here keeps the repeat from running on.
        steps("tap btn_auto_stop");
    }

    // Check: a remote's label must not be empty.
    @Test
    public void remoteLabelNotEmpty() throws Exception {
        openRemote("tv");
        // The empty label is rejected in the dialog, so the seeded nickname is unchanged.
        steps("tap iv_modify_nickname", "type et_input ", "tap btn_ok");
        assertFalse(enabled("btn_ok"));
        assertEquals("Living room TV", Store.text(remote(1), "nickname"));
    }

    // Check: a custom button needs text and a colour.
    @Test
    public void buttonNeedsTextAndColour() throws Exception {
        openRemote("custom");
        steps("tap ib_edit", "tap Mute");
        // Neither a text nor a colour picked alone enables btn_ok; the text is cleared after Red
        // to show the colour is not enough.
        assertFalse(enabled("btn_ok"));
        steps("tap Red", "type et_input ");
        assertFalse(enabled("btn_ok"));
        steps("type et_input Quiet");
        assertTrue(enabled("btn_ok"));
    }

    // Check: no more buttons than the free slots (30 in all).
    @Test
    public void buttonsLimitedByFreeSlots() throws Exception {
        // Seeded without logging in, so the extra buttons are in the store before the app loads
        // the remote.
        seed("alive", "custom");
        // Two seeded buttons plus 27 added here (3..29) make 29, leaving a single free slot of 30.
        for (int i = 3; i <= 29; i++) {
            IrRoutes.button(store(), remote(1), "B" + i, "FFFFFF", 2);
        }
        loginToMain();
        // The picker asks for more buttons than the one free slot, which brings up the refusal
        // message.
        steps("tap btn_show_ir", "tap ib_setting", "tap Enter text", "pick recycler_view 1");
        assertEquals("You cannot add more buttons.", text("message_text"));
        steps("tap negative_button", "tap tv_add");
        // After dismissing the message, tv_add still adds exactly one button, making 30.
        assertEquals(30, store().table("ir_buttons").all().size());
    }

    // Check: the second air conditioner screen sends controls only while the hub is online.
    @Test
    public void airconV1NeedsHubOnline() throws Exception {
        home("down", "aircon2");
        steps("tap btn_show_ir", "tap iv_power");
        // With the hub down nothing is logged for the aircon, and a toast names the missing
        // connection.
        assertTrue(sent("aircon").isEmpty());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith("is not connected."));
    }

    // Check: learning needs the hub online.
    @Test
    public void learningNeedsHubOnline() throws Exception {
        home("down", "custom");
        steps("tap btn_show_ir", "tap ib_learn");
        // The learn button does not switch modes while the hub is down; the detail screen stays
        // open with the toast.
        assertTrue(app.current() instanceof IrRemoteDetailActivity);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith("is not connected."));
    }
}
