package com.ht.connected.home.mobile.jobs;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.ht.connected.home.mobile.presentation.emergency.EmergencyActivity;
import com.ht.connected.home.mobile.presentation.login.LoginActivity;
import com.ht.connected.home.mobile.presentation.main_v1.MainV1Activity;
import com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingActivity;
import com.ht.connected.home.mobile.presentation.sip_call.activities.DialogActivity;
import com.ht.connected.home.mobile.presentation.sip_call.broadcast.AlarmReceiver_for_PeriodicRefreshAccount;
import com.ht.connected.home.mobile.repository.data.entity.fcm.NotiDataEntity;
import com.ht.connected.home.mobile.repository.remote.fcm.BaseFirebaseMessagingService;
import com.ht.connected.home.mobile.standin.DeviceRoutes;
import com.ht.connected.home.mobile.standin.Screen;
import com.ht.connected.home.mobile.standin.Store;

import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.bellelio.hnt_phonelib.ShadowIPPhoneCore_Native;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push notifications and the SIP intercom. */
public class PushSipJobsTest extends JobTest {

    /**
     * Reads what was posted under that id through Robolectric's notification shadow; tests expect
     * null once the app has cancelled it.
     */
    private Notification notification(int id) {
        return shadowOf(app.app().getSystemService(NotificationManager.class)).getNotification(id);
    }

    /**
     * The null check comes first because the static ringtone is null until a call push has set it,
     * and isPlaying on null would throw.
     */
    private boolean ringing() {
        return BaseFirebaseMessagingService.ringtone != null && BaseFirebaseMessagingService.ringtone.isPlaying();
    }

    /** The seed home as an apartment home of the complex siteId, with intercom calls on. */
    private void aptHome(String siteId) {
        JsonObject home = store().table("homes").get(1);
        home.addProperty("type", "apt");
        JsonObject site = new JsonObject();
        // An empty siteId, as in sipPush_needsSiteId, still writes the attributes, so that test
        // checks the site value and not a missing object.
        site.addProperty("siteId", siteId);
        site.addProperty("dong", "101");
        site.addProperty("ho", "1201");
        home.add("attributes", site);
    }

    /** The push the start screens handed on (Login's or the dashboard's "notiData"). */
    private NotiDataEntity notiData() {
        // Reads the current activity's intent, so callers first make sure a screen is open, either
        // by an assertScreen or by a step that opens one.
        return Parcels.unwrap(app.current().getIntent().getParcelableExtra("notiData"));
    }

    // A push while the app is not running; its notification starts the app with the push.
    @Test
    public void pushNotificationOpensApp() throws Exception {
        app.launch();
        // "close" ends the launched app before the push arrives, so the push finds no running
        // activity; assertNull(app.current()) below confirms this.
        steps("close", "push title=Front+door&message=A+visitor+rang&type=visitor");
        Notification n = notification(1002);
        assertEquals("Front door", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("A visitor rang", n.extras.getString(Notification.EXTRA_TEXT));
        assertNull(app.current());
        steps("notification 1002");
        assertScreen(LoginActivity.class);
        assertEquals("Front door", notiData().getTitle());
    }

    // Answer a doorbell call from its notification, and a second one in the same session.
    @Test
    public void answerCall() throws Exception {
        loginToMain();
        steps(CALL_PUSH);
        assertTrue(ringing());
        // Action 0 of the call notification answers: the ringtone stops, the notification is
        // removed and the call screen opens before the door calls.
        steps("notification 1000 action 0");
        assertScreen(DialogActivity.class);
        assertFalse(ringing());
        assertNull(notification(BaseFirebaseMessagingService.CALL_NOTIFICATION_ID));
        assertEquals("My home", text("tv_call_home_name"));
        // The user part, user1, matches toUserName in CALL_PUSH; only the start of the string is
        // compared.
        assertTrue(ShadowIPPhoneCore_Native.registered().get(0).startsWith("sip:user1:@127.0.0.1:35061"));
        steps(DOOR_CALL);
        assertEquals(1, ShadowIPPhoneCore_Native.openCalls());
        // Once the call has been answered from the notification, no accept button is shown on the
        // call screen.
        assertNull(Screen.find(app, "btn_call_accept"));
        steps("tap btn_call_end");
        assertEquals(0, ShadowIPPhoneCore_Native.openCalls());
        assertTrue(ShadowIPPhoneCore_Native.registered().isEmpty());
        assertScreen(MainV1Activity.class);
        // A second push and call in the same session show that ending the first call left the SIP
        // core able to register again.
        steps(CALL_PUSH, "notification 1000 action 0", DOOR_CALL);
        assertEquals(1, ShadowIPPhoneCore_Native.openCalls());
        assertScreen(DialogActivity.class);
    }

    // While the call screen waits, the account is refreshed every 15 minutes and logged in
    // again after a network change.
    @Test
    public void accountKeptRegistered() throws Exception {
        // There is no login here: the push alone, with a plain tap on the notification and no
        // action, brings up the call screen.
        steps(CALL_PUSH, "notification 1000");
        assertScreen(DialogActivity.class);
        // Baseline count; the refresh and the network change must each add exactly one
        // registration on top of it.
        int registrations = ShadowIPPhoneCore_Native.registrations();
        ShadowAlarmManager.ScheduledAlarm refresh = null;
        // Finds the alarm whose PendingIntent targets the refresh receiver; alarms set with a
        // listener have a null operation and are skipped.
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(app.app().getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            if (a.operation != null && new ComponentName(app.app(), AlarmReceiver_for_PeriodicRefreshAccount.class)
                    .equals(shadowOf(a.operation).getSavedIntent().getComponent())) {
                refresh = a;
            }
        }
        assertNotNull(refresh);
        // Sends the PendingIntent directly rather than moving the clock forward 15 minutes; settle
        // then runs the work the receiver queued.
        refresh.operation.send();
        app.settle();
        assertEquals(registrations + 1, ShadowIPPhoneCore_Native.registrations());
        app.app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        app.settle();
        assertEquals(registrations + 2, ShadowIPPhoneCore_Native.registrations());
        // After two re-registrations the shadow still lists one account, so refreshing replaces
        // the account and does not add a second one.
        assertEquals(1, ShadowIPPhoneCore_Native.registered().size());
    }

    // An apartment home registers the phone's push token with the complex's SIP server;
    // signing out takes it back.
    @Test
    public void sipPushTokenRegistered() throws Exception {
        aptHome("1001");
        loginToMain();
        List<JsonObject> tokens = store().table("sipPushTokens").findAll("homeNo", 1);
        assertEquals(1, tokens.size());
        assertEquals(System.getProperty("stub.push.token"), Store.text(tokens.get(0), "token"));
        // Sign-out goes through the side menu and the confirm dialog; afterwards the token table
        // must be empty.
        steps("tap btn_menu", "tap tv_title", "tap tv_sign_out", "dialog OK");
        assertScreen(LoginActivity.class);
        assertTrue(store().table("sipPushTokens").all().isEmpty());
    }

    // A security push sounds the alarm and opens the emergency screen, which silences it.
    @Test
    public void emergencyAlert() throws Exception {
        loginToMain();
        Map<String, String> data = new HashMap<>();
        data.put("title", "Emergency");
        data.put("message", "Fire detected");
        // The body is a JSON string inside the data map; its type, security_fire, and home_no, 1,
        // choose the emergency path.
        data.put("body", "{\"type\":\"security_fire\",\"home_no\":1}");
        // Calls the service directly instead of a push step so the alarm can be checked before
        // settle opens the emergency screen.
        app.messaging().onMessageReceived(new RemoteMessage("stand-in", data, null));
        assertTrue(BaseFirebaseMessagingService.mediaPlayer.isPlaying());
        app.settle();
        assertScreen(EmergencyActivity.class);
        assertEquals("Emergency\nFire detected", text("tv_message"));
        // A null player shows the emergency screen released the alarm, not merely paused it.
        assertNull(BaseFirebaseMessagingService.mediaPlayer);
        assertNull(notification(BaseFirebaseMessagingService.EMERGENCY_NOTIFICATION_ID));
        steps("tap tv_emergency_confirm");
        assertScreen(MainV1Activity.class);
    }

    // Checks: with the app running, a tap goes to the dashboard (an invitation to the home
    // settings), which restarts through Splash to one dashboard carrying the push.
    @Test
    public void push_tapWhileRunningCarriesThePush() throws Exception {
        loginToMain();
        // Kept to show that a push arriving while the app runs changes nothing until its
        // notification is tapped.
        Activity main = app.current();
        steps("push title=Invitation&message=Join+Parents&type=invite");
        assertSame(main, app.current());
        PendingIntent invite = notification(1002).contentIntent;
        // For type invite the notification's content intent targets the home settings screen.
        assertEquals(MyHomeSettingActivity.class.getName(), shadowOf(invite).getSavedIntent().getComponent().getClassName());
        steps("notification 1002");
        assertEquals("Invitation", notiData().getTitle());
        // An unknown type still ends on one dashboard holding this push's data, not a stack of
        // activities.
        steps("push title=Notice&message=Hello&type=unknown_kind", "notification 1002");
        assertScreen(MainV1Activity.class);
        assertEquals(1, app.activities().size());
        assertEquals("Notice", notiData().getTitle());
    }

    // Checks: rejecting from the notification stops the ringtone and opens nothing; declining on
    // the call screen ends the call.
    @Test
    public void call_rejectStopsRingtoneAndEndsCall() throws Exception {
        loginToMain();
        // Action 1 rejects: the ringing stops and the notification goes, and the dashboard stays
        // on top.
        steps(CALL_PUSH, "notification 1000 action 1");
        assertFalse(ringing());
        assertNull(notification(BaseFirebaseMessagingService.CALL_NOTIFICATION_ID));
        assertScreen(MainV1Activity.class);
        steps(CALL_PUSH, "notification 1000", DOOR_CALL);
        assertEquals(1, ShadowIPPhoneCore_Native.openCalls());
        steps("tap btn_call_reject");
        assertEquals(0, ShadowIPPhoneCore_Native.openCalls());
        assertScreen(MainV1Activity.class);
    }

    // Checks: monitoring a doorbell needs the phone's SIP client id; without one nothing starts.
    @Test
    public void monitoring_needsClientId() throws Exception {
        // Seeds a doorbell route and a SIP account tied to this phone's ANDROID_ID, so the
        // doorbell shows up on the dashboard.
        DeviceRoutes.seed(store(), "DOORBELL");
        JsonObject account = new JsonObject();
        account.addProperty("userNo", 1);
        account.addProperty("deviceId", Settings.Secure.getString(app.app().getContentResolver(), Settings.Secure.ANDROID_ID));
        account.addProperty("aor", "user1");
        store().table("sip_accounts").insert("no", account);
        loginToMain();
        View card = view("Doorbell");
        // Climbs from the "Doorbell" label to the first ancestor with a click listener, because
        // the text view itself may not take clicks.
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();
        app.settle();
        Activity detail = app.current();
        steps("tap ll_monitoring");
        // The same activity and no registrations mean the monitoring tap started nothing.
        assertSame(detail, app.current());
        assertTrue(ShadowIPPhoneCore_Native.registered().isEmpty());
    }

    // Checks: the SIP push needs the home's site; without it nothing is registered.
    @Test
    public void sipPush_needsSiteId() throws Exception {
        aptHome("");
        loginToMain();
        assertScreen(MainV1Activity.class);
        assertTrue(store().table("sipPushTokens").all().isEmpty());
    }
}
