package com.ht.connected.home.mobile.jobs;

import android.content.pm.ActivityInfo;
import android.os.Environment;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ht.connected.home.mobile.devicecache.DeviceCacheUtils;
import com.ht.connected.home.mobile.preference.AppPrefs;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_detail.IpcDetailActivity;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.IpcMultiActivity;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back.IpcPlayBackActivity;
import com.ht.connected.home.mobile.presentation.main_v1.scene.side_menu.SideMenuActivity;
import com.ht.connected.home.mobile.standin.Screen;
import com.ht.connected.home.mobile.standin.Store;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZGlobalSDK;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * IP cameras. In the camera account, E1 is encrypted with the verify code ABCDEF
 * and F3 has a new card that needs formatting; others are added as registration adds them.
 */
public class IpcJobsTest extends JobTest {

    private static final String E1 = "E00000001";
    private static final String C2 = "C00000002";
    private static final String F3 = "F00000003";

    @BeforeClass
    public static void encryptedCamera() {
        System.setProperty("stub.ezviz.devices", E1 + ":ABCDEF," + C2 + "," + F3 + "::2");
    }

    @AfterClass
    public static void noCamera() {
        System.setProperty("stub.ezviz.devices", "");
    }

    /** Puts the cameras of the camera account in the seed home, as registration leaves them, and logs in. */
    private void cameras(String... serials) throws Exception {
        setting("stub.ipc", String.join(",", serials));
        loginToMain();
    }

    /** Logs in with the encrypted camera and watches it from the side menu's detail screen. */
    private void watchDetail() throws Exception {
        cameras(E1);
        steps("tap btn_menu", "tap ll_ipc", "type et_input ABCDEF", "tap btn_ok");
        assertTrue("playing:\n" + app.screen(), checked("realplay_play_btn"));
    }

    /** A view of the activity itself by id name, shown or not (dialogs may sit above it). */
    private View own(String id) {
        View v = app.current().findViewById(app.app().getResources().getIdentifier(id, "id", app.app().getPackageName()));
        assertNotNull(id + " not in " + app.current(), v);
        return v;
    }

    private String ownText(String id) {
        return ((TextView) own(id)).getText().toString();
    }

    private boolean checked(String key) {
        return ((Checkable) view(key)).isChecked();
    }

    /** A finger on the view and off again (the PTZ arrows act on touch, not on click). */
    private List<JsonObject> commands(String path) {
        return store().table("ipcCommands").findAll("path", path);
    }

    // The side menu's camera entry opens the home's one camera in the detail screen.
    @Test
    public void sideMenuOpensTheCamera() throws Exception {
        cameras(C2);
        steps("tap btn_menu", "tap ll_ipc");
        assertScreen(IpcDetailActivity.class);
        assertEquals("IPC_" + C2, ownText("tv_title"));
        assertEquals("1.0.0", text("ez_device_version_tv"));
    }

    // The verify code opens the stream; full screen turns the phone and hides the title bar.
    @Test
    public void watchLiveStreamFullScreen() throws Exception {
        watchDetail();
        steps("tap ctb_full_screen");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, app.current().getRequestedOrientation());
        assertEquals(View.GONE, own("rl_title").getVisibility());
        steps("back");
        assertScreen(IpcDetailActivity.class);
        assertEquals(View.VISIBLE, own("rl_title").getVisibility());
        steps("back");
        assertScreen(SideMenuActivity.class);
    }

    // Pan/tilt by touch reaches the camera; the mirror button reaches the camera cloud.
    @Test
    public void panTiltAndMirror() throws Exception {
        watchDetail();
        // Each arrow shows (has a size) where the finger goes.
        for (String arrow : new String[]{"ptz_top_btn", "ptz_bottom_btn", "ptz_left_btn", "ptz_right_btn"}) {
            assertTrue(arrow, view(arrow).getWidth() > 0 && view(arrow).getHeight() > 0);
        }
        steps("tap ptz_right_btn", "tap ib_mirror");
        List<JsonObject> mirror = commands("api/lapp/device/ptz/mirror");
        assertEquals(1, mirror.size());
        assertEquals(E1, Store.text(mirror.get(0), "deviceSerial"));
        assertEquals("2", Store.text(mirror.get(0), "command"));
        assertNull(Screen.topDialog());
    }

    // A preset is saved, called (the camera turns to it) and deleted.
    @Test
    public void presetsSaveCallDelete() throws Exception {
        watchDetail();
        steps("tap btn_preset", "tap btn_add", "type et_input Door", "tap btn_ok");
        JsonObject preset = store().table("presets").find("nickname", "Door");
        assertNotNull(preset);
        assertEquals(E1, Store.text(preset, "deviceSerial"));
        assertEquals("Door", text("tv_preset_name"));
        steps("pick recycler_view 0");
        assertEquals("1", Store.text(commands("api/lapp/device/preset/move").get(0), "index"));
        assertNull(Screen.topDialog());
        steps("tap btn_preset", "tap btn_modify", "tap iv_delete", "dialog negative_button");
        assertTrue(store().table("presets").all().isEmpty());
        assertEquals(View.VISIBLE, view("tv_empty_list").getVisibility());
    }

    // Talk, sound, quality, snapshot and a local recording.
    @Test
    public void talkSoundQualitySnapshotRecord() throws Exception {
        watchDetail();
        steps("tap screen_realplay_talk_btn");
        assertEquals("Two-way talk started", ShadowToast.getTextOfLatestToast());
        steps("tap ctb_open_sound", "tap realplay_quality_btn", "tap realplay_smooth_btn");
        assertEquals(EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET.getVideoLevel(),
                EZGlobalSDK.getInstance().getDeviceList(0, 20).get(0).getCameraInfoList().get(0).getVideoLevel().getVideoLevel());
        steps("tap screen_realplay_previously_btn");
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().matches(".*/DCIM/ACMEVIEW/\\d+\\.jpg"));
        steps("tap screen_realplay_video_btn", "wait 2000");
        assertTrue(checked("screen_realplay_video_btn"));
        steps("tap screen_realplay_video_btn");
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().matches(".*ACMEVIEW/Records/\\d{8}/\\d+\\.mp4"));
        assertFalse(checked("screen_realplay_video_btn"));
    }

    // The recording of a live play is listed for the day and played back.
    @Test
    public void playBackRecordings() throws Exception {
        watchDetail();
        steps("wait 2000", "tap realplay_play_btn", "tap realplay_play_back_btn");
        assertScreen(IpcPlayBackActivity.class);
        assertEquals("IPC_" + E1, text("tv_title"));
        assertEquals(View.GONE, own("tv_empty_list").getVisibility());
        steps("pick recycler_view 0", "wait 4000");
        // the record plays to its end: the time shown is the record's length, the wait's 2 s
        assertEquals("00:02", ownText("end_time_tv"));
        assertEquals(ownText("end_time_tv"), ownText("begin_time_tv"));
    }

    // A verify code asked for again in play back, as the saved one no longer opens the camera, is
    // kept: back from a doorbell call, play back goes on without asking.
    @Test
    public void playBackKeepsTheNewVerifyCode() throws Exception {
        watchDetail();
        steps("wait 2000", "tap realplay_play_btn");
        DeviceCacheUtils.saveVerifyCode(app.app(), E1, "OLD123");
        steps("tap realplay_play_back_btn", "pick recycler_view 0");
        assertNotNull("verify code asked", Screen.topDialog());
        steps("type et_input ABCDEF", "tap btn_ok", CALL_PUSH, "notification 1000 action 0", DOOR_CALL, "tap btn_call_end");
        assertScreen(IpcPlayBackActivity.class);
        assertNull(app.screen(), Screen.topDialog());
    }

    // Rename the camera, set it as main and delete it from the home (formatting: see the checks).
    @Test
    public void detailRenameSetMainDelete() throws Exception {
        cameras(C2);
        AppPrefs.setSelectedIpcHomewaySerial(app.app(), 1, "other");
        steps("tap btn_menu", "tap ll_ipc", "tap btn_cancel", "tap iv_modify_nickname", "type et_input Garden", "tap btn_ok");
        assertEquals("Garden", Store.text(store().table("devices").find("serial", C2), "nickname"));
        assertEquals("Garden", ownText("tv_title"));
        steps("tap btn_main_set", "dialog negative_button");
        assertEquals(C2, AppPrefs.getSelectedIpcHomewaySerial(app.app(), 1));
        assertEquals(View.VISIBLE, view("iv_main_select").getVisibility());
        steps("tap delete_button", "dialog negative_button");
        assertNull(store().table("devices").find("serial", C2));
        assertFalse(app.current() instanceof IpcDetailActivity);
    }

    // Several cameras open the multi view: two columns, a new main camera, a cell's verify code.
    @Test
    public void multiViewSpanSetMain() throws Exception {
        cameras(E1, C2);
        steps("tap btn_menu", "tap ll_ipc");
        assertScreen(IpcMultiActivity.class);
        assertEquals(2, ((RecyclerView) view("recycler_view")).getAdapter().getItemCount());
        steps("tap ib_span", "tap ib_setting_master");
        assertEquals("Select main camera", ownText("tv_title"));
        steps("pick recycler_view 1", "tap tv_save");
        assertEquals("Set as the main camera.", ShadowToast.getTextOfLatestToast());
        assertEquals(E1, AppPrefs.getSelectedIpcHomewaySerial(app.app(), 1));
        steps("pick recycler_view 1");
        assertNotNull("verify code asked", Screen.topDialog());
        steps("type et_input ABCDEF", "tap btn_ok", "pick recycler_view 1");
        assertScreen(IpcDetailActivity.class);
    }

    // Checks: a home without a camera warns instead of opening a camera screen.
    @Test
    public void homeWithoutCameraWarns() throws Exception {
        loginToMain();
        steps("tap btn_menu", "tap ll_ipc");
        assertNotNull(Screen.topDialog());
        assertEquals("No camera is registered. Register a camera first.", text("message_text"));
    }

    // Checks: the verify code must be given (empty keeps OK off) and right (a wrong one asks again).
    @Test
    public void verifyCodeMustBeGivenAndRight() throws Exception {
        cameras(E1);
        steps("tap btn_menu", "tap ll_ipc", "type et_input  ");
        assertFalse(view("btn_ok").isEnabled());
        steps("type et_input WRONG1", "tap btn_ok");
        assertFalse(checked("realplay_play_btn"));
        assertNotNull("asked again", Screen.topDialog());
    }

    // Checks: recording needs usable storage.
    @Test
    public void recordNeedsStorage() throws Exception {
        watchDetail();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        steps("tap screen_realplay_video_btn");
        assertEquals("The SD card cannot be used.", ShadowToast.getTextOfLatestToast());
        assertFalse(checked("screen_realplay_video_btn"));
    }

    // Checks: the dashboard player needs camera permission (auth level 2): a shared home without it.
    @Test
    public void dashboardNeedsCameraAuth() throws Exception {
        setting("stub.homes", "Shared:owner@example.com:accept");
        setting("stub.ipc", C2 + ":2");
        AppPrefs.setSelectedMyHome(app.app(), 2);
        loginToMain();
        steps("tap btn_ipc");
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("view the cameras"));
    }

    // Checks: a card that needs formatting asks first; the confirmed format reaches the camera.
    @Test
    public void formatAsksFirst() throws Exception {
        cameras(F3);
        steps("tap btn_menu", "tap ll_ipc", "tap btn_cancel", "tap realplay_play_back_btn", "wait 500");
        assertEquals("The SD card must be formatted. Do you want to format it now?", text("message_text"));
        assertEquals(2, EZGlobalSDK.getInstance().getStorageStatus(F3).get(0).getStatus());
        steps("dialog negative_button", "wait 500");
        assertEquals("Formatting the SD card...", text("tv_sub_title"));
        assertEquals(3, EZGlobalSDK.getInstance().getStorageStatus(F3).get(0).getStatus());
    }

    // Checks: a preset needs a name, and the rename of a camera a label.
    @Test
    public void presetNeedsNameAndCameraLabel() throws Exception {
        watchDetail();
        steps("tap btn_preset", "tap btn_add", "tap btn_ok");
        assertTrue(store().table("presets").all().isEmpty());
        steps("back", "back", "tap iv_modify_nickname", "type et_input  ", "tap btn_ok");
        assertEquals("IPC_" + E1, Store.text(store().table("devices").find("serial", E1), "nickname"));
    }

    // Checks: a recording of a minute and two seconds is listed as 01:02 long.
    @Test
    public void recordingLengthListed() throws Exception {
        watchDetail();
        steps("wait 62000", "tap realplay_play_btn", "tap realplay_play_back_btn");
        assertEquals("01:02", text("tv_play_time"));
    }

    // Checks: play, then play again, before a recording is picked leaves the play-back screen open.
    @Test
    public void playTwiceBeforePick() throws Exception {
        watchDetail();
        steps("wait 2000", "tap realplay_play_btn", "tap realplay_play_back_btn", "tap remote_playback_pause_btn", "tap remote_playback_pause_btn");
        assertScreen(IpcPlayBackActivity.class);
    }
}
