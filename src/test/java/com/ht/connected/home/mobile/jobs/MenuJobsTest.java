/*
 * Tests the side menu opened from the dashboard and the settings, version, licence, terms and
 * reset screens behind it. Each test may change the store or a stub.* setting first, logs in
 * through openSideMenu, taps through the menu, and then checks the screen dump, the app's
 * preferences, files on external storage, or the rows and requests the API server recorded. line
 * and activity read the current screen so assertions can compare plain strings.
 */
package com.ht.connected.home.mobile.jobs;

import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.preference.GsonPrefs;
import com.ht.connected.home.mobile.standin.Screen;
import com.ht.connected.home.mobile.standin.Store;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The side menu from the dashboard and the screens it leads to.
 */
public class MenuJobsTest extends JobTest {

    private Store.Table table(String name) {
        // Reads tables from the store kept by the harness's API server.
        return app.api().store().table(name);
    }

    private String line(String id) {
        // Returns the first dump line whose trimmed text starts with the id and a space, or ""
        // when there is none, so a later contains check fails cleanly instead of throwing.
        return app.screen().lines().filter(l -> l.trim().startsWith(id + " ")).findFirst().orElse("");
    }

    private String activity() {
        // Compared by simple name, so no activity classes need importing.
        return app.current().getClass().getSimpleName();
    }

    private String string(int id) {
        return app.app().getString(id);
    }

    private void openSideMenu() throws Exception {
        loginToMain();
        steps("tap btn_menu");
    }

    @Test
    public void sideMenuWithInviteBadge() throws Exception {
        // Another user's home invites the seed user.
        setting("stub.homes", "Parents:parent@example.com:request");
        // Logging in after setting means the store has already been seeded with the invitation.
        openSideMenu();
        assertEquals("SideMenuActivity", activity());
        assertTrue(app.screen(), line("tv_title").contains("\"tester\""));
        // The single invitation from the setting gives an invite count of 1.
        assertTrue(app.screen(), line("tv_invite_count").contains("\"1\""));
    }

    @Test
    public void pushAlarmOff() throws Exception {
        openSideMenu();
        steps("tap tv_alarm");
        // The alarm checkbox starts ticked and one tap unticks it.
        assertTrue(app.screen(), line("cb_alarm_setting").contains("[x]"));
        steps("tap cb_alarm_setting");
        assertTrue(app.screen(), line("cb_alarm_setting").contains("[ ]"));
        // Load and save name the same phone, by its id.
        JsonObject phone = table("pushDevices").all().get(0);
        // A single row shows the save updated the phone the load found instead of adding a second
        // one.
        assertEquals(1, table("pushDevices").all().size());
        assertFalse(Store.text(phone, "deviceId").isEmpty());
        assertFalse(phone.get("isPush").getAsBoolean());
    }

    @Test
    public void settingsLicenceAndTerms() throws Exception {
        openSideMenu();
        steps("tap btn_setting");
        assertEquals("SettingActivity", activity());
        steps("tap tv_open_source_license");
        assertEquals("LicenseActivity", activity());
        assertTrue(app.screen(), app.screen().contains("Apache License 2.0"));
        steps("back", "tap tv_terms", "tap tv_privacy_policy");
        assertEquals("WebViewActivity", activity());
        assertTrue(app.screen(), line("tv_title").contains(string(R.string.fragment_privacy_policy)));
        WebView page = app.current().findViewById(R.id.webview);
        // The privacy page URL is the API base URL followed by terms/privacy.
        assertEquals(app.api().url() + "terms/privacy", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void versionAndFiveTapsEnableConvenience() throws Exception {
        openSideMenu();
        // The visitor tab is hidden until the convenience menu is enabled.
        assertNull(Screen.find(app, "ll_tab_visitor"));
        steps("tap tv_version");
        assertEquals("VersionActivity", activity());
        assertTrue(app.screen(), line("tv_latest_version").contains("\"1.0\""));
        assertTrue(app.screen(), line("tv_update").contains("(disabled)"));
        // Five quick taps on the hidden view open the enable dialog, where negative_button
        // confirms.
        for (int i = 0; i < 5; i++) {
            steps("tap iv_hidden_menu");
        }
        steps("dialog negative_button");
        assertTrue(new GsonPrefs(app.app(), new Gson()).getBoolean("enable_convenience_tab_menu"));
        steps("back", "back");
        // After going back twice the dashboard shows the visitor tab, read from the saved
        // preference.
        assertNotNull(app.screen(), Screen.find(app, "ll_tab_visitor"));
    }

    @Test
    public void resetHistory() throws Exception {
        JsonObject h = new JsonObject();
        h.addProperty("userNo", 1);
        h.addProperty("homeNo", 1);
        h.addProperty("message", "Door opened");
        // The row belongs to user 1 and home 1, so the seed user's history is not empty before the
        // reset.
        table("history").insert("no", h);
        openSideMenu();
        steps("tap btn_setting", "tap tv_reset", "tap tv_reset_history", "dialog negative_button");
        assertTrue(table("history").all().isEmpty());
        // The history is cleared on the server, and the request log confirms the DELETE was sent.
        assertTrue(app.api().requests().contains("DELETE /api/v1/user/history"));
    }

    // Resetting scenarios: only the homes the user has joined, also after the session lapsed ("109");
    // with nothing left, no delete is sent.
    @Test
    public void resetScenariosAndFavorites() throws Exception {
        setting("stub.homes", "Parents:owner@example.com:request");
        // Home 2 is the inviting home; its state "request" means the seed user has not joined it.
        int invited = 2;
        String[] names = {"Good night", "Away", "Wake up"};
        for (int i = 0; i < names.length; i++) {
            JsonObject s = new JsonObject();
            // Worked split: "Good night" and "Away" go to home 1, which the user has joined, and
            // "Wake up" to the invited home 2.
            s.addProperty("homeNo", i < 2 ? 1 : invited);
            s.addProperty("name", names[i]);
            s.addProperty("isActive", true);
            table("scenarios").insert("scenarioNo", s);
        }
        openSideMenu();
        // The favourites file is written during login, named after the account, so it must exist
        // before the reset.
        File favorites = new File(app.app().getExternalFilesDir(null), "HTHOME/favorite/room_tester_example_com1.dat");
        assertTrue(favorites.exists());
        steps("tap btn_setting", "tap tv_reset");
        // Tokens expire between opening the reset screen and resetting, so the reset must still
        // work after the session has lapsed.
        store().expireAccessTokens();
        steps("tap tv_reset_scenario", "dialog negative_button");
        // Only the home 1 scenarios were deleted; "Wake up" in the unjoined home remains.
        assertEquals("Wake up", Store.text(table("scenarios").all().get(0), "name"));
        assertEquals(1, table("scenarios").all().size());
        steps("tap tv_reset_scenario", "dialog negative_button");
        // The second reset finds no scenarios left in joined homes, so the DELETE count stays at
        // 1.
        assertEquals(1, app.api().requests().stream().filter("DELETE /api/v2/scenario"::equals).count());
        steps("tap tv_reset_favorites", "dialog negative_button");
        // Resetting favourites removes the file from external storage.
        assertFalse(favorites.exists());
    }

    // Input checks.

    @Test
    public void slowTapsDoNotEnableConvenience() throws Exception {
        openSideMenu();
        steps("tap tv_version");
        for (int i = 0; i < 5; i++) {
            // A 2.1 s pause between taps is too slow for the five-tap count, so the dialog never
            // opens.
            steps("tap iv_hidden_menu", "wait 2100");
        }
        assertFalse(app.screen(), app.screen().contains(string(R.string.dialog_title_enable_convenience)));
        assertFalse(new GsonPrefs(app.app(), new Gson()).getBoolean("enable_convenience_tab_menu"));
    }

    @Test
    public void resetWaitsForConfirm() throws Exception {
        JsonObject h = new JsonObject();
        h.addProperty("userNo", 1);
        table("history").insert("no", h);
        openSideMenu();
        steps("tap btn_setting", "tap tv_reset", "tap tv_reset_history");
        assertTrue(app.screen(), app.screen().contains(string(R.string.fragment_reset_history_dialog_content)));
        // positive_button cancels here, so neither the history row nor the DELETE request is
        // touched.
        steps("dialog positive_button");
        assertEquals(1, table("history").all().size());
        assertFalse(app.api().requests().contains("DELETE /api/v1/user/history"));
    }
}
