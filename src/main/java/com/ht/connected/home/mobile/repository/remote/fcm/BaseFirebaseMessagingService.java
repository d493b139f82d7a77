/*
 * Turns each incoming Firebase push into one of three reactions. onMessageReceived converts the
 * message with toNotiData and then tests in order: a non-empty fromCall wins over everything, then
 * a body that parses as a security event, and anything else becomes a plain notification. Every
 * branch creates its notification channel on demand before posting, and every PendingIntent
 * carries the same NotiDataEntity as a Serializable extra. The static players and completionCount
 * outlive the service instance, so a later push sees the sound an earlier one started.
 */
package com.ht.connected.home.mobile.repository.remote.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.preference.AppPrefs;
import com.ht.connected.home.mobile.presentation.emergency.EmergencyActivity;
import com.ht.connected.home.mobile.presentation.main_v1.MainV1Activity;
import com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingActivity;
import com.ht.connected.home.mobile.repository.data.entity.fcm.NotiDataEntity;
import com.ht.connected.home.mobile.repository.data.entity.fcm.security.SecurityNotiBodyEntity;
import com.ht.connected.home.mobile.repository.remote.fcm.broadcast.CallAcceptBroadcastReceiver;
import com.ht.connected.home.mobile.repository.remote.fcm.broadcast.CallBroadcastReceiver;
import com.ht.connected.home.mobile.repository.remote.fcm.broadcast.CallCancelBroadcastReceiver;
import com.ht.connected.home.mobile.repository.remote.fcm.item.RuningActiviyItem;
import com.ht.connected.home.mobile.util.NavigationUtils;
import com.orhanobut.logger.Logger;

import java.util.Map;

/**
 * Receives the app's pushes. The data map is read into a NotiDataEntity by its JSON keys (title,
 * message, type, action, body, fromCall, fromHomeName, fromCallDeviceId, isImazuSip, the SIP
 * ports, toDomain, fromUserName, toUserName); a notification part fills a missing title and
 * message. Three kinds are told apart:
 * - a call (fromCall set): notification 1000 with the default ringtone in the static ringtone.
 *   Tapping it goes to CallBroadcastReceiver, "accept" to CallAcceptBroadcastReceiver and
 *   "reject" or dismissing to CallCancelBroadcastReceiver, each with the entity as "notidata".
 * - a security event (body JSON whose "type" starts with "security"): an emergency opens
 *   EmergencyActivity over the lock screen, posts notification 1001 and plays the alarm sound in
 *   the static mediaPlayer, which EmergencyActivity stops. "security_release" silences the alarm
 *   and is handed to an EmergencyActivity on top, which closes for its home.
 * - anything else: a notification whose tap delivers the enable-notification action with the
 *   entity as "notidata" to the screen that handles it: the launcher when the app is not running,
 *   MyHomeSettingActivity for an invitation (type "invite"), MainV1Activity otherwise.
 * A new token is stored with AppPrefs.setPushToken.
 */
public class BaseFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Every call push reuses this id, so a newer call notification replaces an older one instead
     * of stacking.
     */
    public static final int CALL_NOTIFICATION_ID = 1000;
    /**
     * Every emergency reuses this id, which is also the request code of its PendingIntent;
     * releaseEmergency cancels by it.
     */
    public static final int EMERGENCY_NOTIFICATION_ID = 1001;
    /**
     * Every plain push reuses this id and request code, so only the latest push stays in the shade
     * and its tap carries the latest entity.
     */
    private static final int PUSH_NOTIFICATION_ID = 1002;

    /**
     * Android keeps a channel's sound and importance as first created, so changing those settings
     * later needs a new channel id.
     */
    private static final String CHANNEL_CALL = "channel_call";
    private static final String CHANNEL_EMERGENCY = "channel_emergency";
    private static final String CHANNEL_PUSH = "channel_push";

    /** How many times the alarm sound plays for one emergency unless the screen stops it first. */
    private static final int EMERGENCY_SOUND_PLAY_COUNT = 3;

    /** Alarm sound of the latest emergency; EmergencyActivity stops, releases and clears it. */
    public static MediaPlayer mediaPlayer;
    /** Ringtone of the latest call push; the call receivers stop it. */
    public static Ringtone ringtone;
    /** Plays of the alarm sound finished so far; EmergencyActivity resets it. */
    public static int completionCount;

    /**
     * Firebase calls this when a token is first issued and whenever it rotates.
     */
    @Override
    public void onNewToken(String token) {
        Logger.d("onNewToken : " + token);
        AppPrefs.setPushToken(this, token);
    }

    /**
     * Example: a body {"home_no":3,"type":"security_release"} passes startsWith("security") and
     * takes the release branch; a type such as "security_alarm" raises an emergency, and a type
     * such as "notice" falls through to a plain notification.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        NotiDataEntity notiDataEntity = toNotiData(remoteMessage);
        Logger.d("onMessageReceived : " + new Gson().toJson(notiDataEntity));

        if (!TextUtils.isEmpty(notiDataEntity.getFromCall())) {
            showCallNotification(notiDataEntity);
            return;
        }

        SecurityNotiBodyEntity securityBody = toSecurityBody(notiDataEntity.getBody());
        // securityBody is null when the body is empty or not JSON, and type is null when the JSON
        // has no "type" key; either sends the push to the plain branch.
        if (securityBody != null && securityBody.getType() != null && securityBody.getType().startsWith("security")) {
            if ("security_release".equals(securityBody.getType())) {
                releaseEmergency(notiDataEntity);
            } else {
                showEmergency(notiDataEntity);
            }
            return;
        }

        showPushNotification(notiDataEntity);
    }

    private NotiDataEntity toNotiData(RemoteMessage remoteMessage) {
        Gson gson = new Gson();
        Map<String, String> data = remoteMessage.getData();
        NotiDataEntity notiDataEntity = gson.fromJson(gson.toJsonTree(data), NotiDataEntity.class);
        if (notiDataEntity == null) {
            notiDataEntity = new NotiDataEntity();
        }
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // Data keys win: the notification's title and body fill only fields the data left null, so
        // an empty string from the data is kept as it is.
        if (notification != null) {
            if (notiDataEntity.getTitle() == null) {
                notiDataEntity.setTitle(notification.getTitle());
            }
            if (notiDataEntity.getMessage() == null) {
                notiDataEntity.setMessage(notification.getBody());
            }
        }
        return notiDataEntity;
    }

    /**
     * A body that is not JSON of that shape gives null.
     */
    private SecurityNotiBodyEntity toSecurityBody(String body) {
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        // Malformed text raises a JsonSyntaxException, which is a RuntimeException and is caught;
        // a well-formed object without these keys still parses, giving home_no 0 and type null.
        try {
            return new Gson().fromJson(body, SecurityNotiBodyEntity.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void showCallNotification(NotiDataEntity notiDataEntity) {
        createChannel(CHANNEL_CALL, "Call", NotificationManager.IMPORTANCE_HIGH);

        // Each receiver gets its own request code, and all three carry the same entity.
        PendingIntent openIntent = receiverIntent(CallBroadcastReceiver.class, notiDataEntity, 1);
        PendingIntent acceptIntent = receiverIntent(CallAcceptBroadcastReceiver.class, notiDataEntity, 2);
        PendingIntent cancelIntent = receiverIntent(CallCancelBroadcastReceiver.class, notiDataEntity, 3);

        // Example: a push with only fromCall and fromHomeName set shows fromHomeName as the title
        // and fromCall as the text.
        String title = notiDataEntity.getTitle() != null ? notiDataEntity.getTitle() : notiDataEntity.getFromHomeName();
        String message = notiDataEntity.getMessage() != null ? notiDataEntity.getMessage() : notiDataEntity.getFromCall();

        // The full-screen intent is the same broadcast as a tap, so both paths reach
        // CallBroadcastReceiver, and auto-cancel clears the notification once it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_CALL)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setAutoCancel(true)
                .setContentIntent(openIntent)
                .setFullScreenIntent(openIntent, true)
                .setDeleteIntent(cancelIntent)
                .addAction(0, getString(R.string.sip_call_accept), acceptIntent)
                .addAction(0, getString(R.string.sip_call_reject), cancelIntent);
        NotificationManagerCompat.from(this).notify(CALL_NOTIFICATION_ID, builder.build());

        // A ringtone still playing from an earlier call is stopped before the new one starts.
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
        }
        // getRingtone may return null, so play is guarded; the field is replaced either way.
        ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        if (ringtone != null) {
            ringtone.play();
        }
    }

    /**
     * One intent serves both the notification and the direct start: SINGLE_TOP hands it to an
     * EmergencyActivity already on top instead of stacking a second one, and NEW_TASK is needed
     * because a Service has no task of its own.
     */
    private void showEmergency(NotiDataEntity notiDataEntity) {
        createChannel(CHANNEL_EMERGENCY, "Emergency", NotificationManager.IMPORTANCE_HIGH);

        Intent emergencyIntent = new Intent(this, EmergencyActivity.class);
        emergencyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        emergencyIntent.putExtra("notidata", notiDataEntity);
        // Request code 1001 with FLAG_UPDATE_CURRENT keeps a single emergency PendingIntent whose
        // extras the newest emergency overwrites.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, EMERGENCY_NOTIFICATION_ID, emergencyIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_EMERGENCY)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(notiDataEntity.getTitle())
                .setContentText(notiDataEntity.getMessage())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_ALARM)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setFullScreenIntent(pendingIntent, true);
        NotificationManagerCompat.from(this).notify(EMERGENCY_NOTIFICATION_ID, builder.build());

        playEmergencySound();
        startActivity(emergencyIntent);
    }

    /**
     * Plays the alarm sound EMERGENCY_SOUND_PLAY_COUNT times, counting finished plays in
     * completionCount. A sound already playing is left to go on.
     */
    private void playEmergencySound() {
        // A second emergency that arrives while the alarm sounds therefore neither restarts it nor
        // resets completionCount.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            return;
        }
        completionCount = 0;
        // MediaPlayer.create returns null when the sound cannot be prepared; then nothing plays
        // and the field stays null.
        mediaPlayer = MediaPlayer.create(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
        if (mediaPlayer == null) {
            return;
        }
        // Trace with a count of 3: the first play ends and the count becomes 1, so it restarts;
        // after the second it is 2 and it restarts again; after the third it is 3, and the player
        // is released and the field cleared, three plays in all.
        mediaPlayer.setOnCompletionListener(player -> {
            completionCount++;
            if (completionCount < EMERGENCY_SOUND_PLAY_COUNT) {
                player.start();
            } else {
                player.release();
                // The field is cleared only while it still points at this player, so a newer
                // player stored in the meantime is kept.
                if (mediaPlayer == player) {
                    mediaPlayer = null;
                }
                completionCount = 0;
            }
        });
        mediaPlayer.start();
    }

    /**
     * Cancels the emergency notification and cuts the alarm off at once, whichever play it is on,
     * and then also posts the release as a plain push notification.
     */
    private void releaseEmergency(NotiDataEntity notiDataEntity) {
        NotificationManagerCompat.from(this).cancel(EMERGENCY_NOTIFICATION_ID);
        completionCount = 0;
        if (mediaPlayer != null) {
            // stop is called only while playing; release frees the player either way, and clearing
            // the field makes playEmergencySound create a new one next time.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }

        // Only an emergency screen already on top gets the release; it closes when the release
        // names its home.
        RuningActiviyItem runningActivity = NavigationUtils.getRunningActivityItem(this);
        if (runningActivity != null && EmergencyActivity.class.getName().equals(runningActivity.getTopActivityClassName())) {
            Intent releaseIntent = new Intent(this, EmergencyActivity.class);
            releaseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            releaseIntent.putExtra("notidata", notiDataEntity);
            startActivity(releaseIntent);
        }

        // Posting under the plain push id means the release also replaces any earlier plain push
        // notification.
        showPushNotification(notiDataEntity);
    }

    /**
     * BigTextStyle shows the whole message when the notification is expanded, instead of one
     * cut-off line.
     */
    private void showPushNotification(NotiDataEntity notiDataEntity) {
        createChannel(CHANNEL_PUSH, "Notification", NotificationManager.IMPORTANCE_DEFAULT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_PUSH)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(notiDataEntity.getTitle())
                .setContentText(notiDataEntity.getMessage())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notiDataEntity.getMessage()))
                .setAutoCancel(true)
                .setContentIntent(notificationIntent(notiDataEntity));
        NotificationManagerCompat.from(this).notify(PUSH_NOTIFICATION_ID, builder.build());
    }

    /**
     * The equals call is made on the literal, so a null type goes to MainV1Activity rather than
     * failing.
     */
    private PendingIntent notificationIntent(NotiDataEntity notiDataEntity) {
        Intent intent = NavigationUtils.getRunningActivityItem(this) == null
                ? getPackageManager().getLaunchIntentForPackage(getPackageName())
                : new Intent(this, "invite".equals(notiDataEntity.getType()) ? MyHomeSettingActivity.class : MainV1Activity.class);
        intent.setAction("com.ht.connected.home.mobile.repository.remote.fcm.enable.notification");
        // The screen restarts the app through Splash with the push, so the task starts anew.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("notidata", notiDataEntity);
        // A fixed request code with FLAG_UPDATE_CURRENT means the newest push's entity replaces
        // the extras of any earlier pending tap.
        return PendingIntent.getActivity(this, PUSH_NOTIFICATION_ID, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Because of FLAG_UPDATE_CURRENT, each call refreshes the entity held by that receiver's
     * PendingIntent, so an older call notification's buttons carry the newest call's data.
     */
    private PendingIntent receiverIntent(Class<?> receiver, NotiDataEntity notiDataEntity, int requestCode) {
        Intent intent = new Intent(this, receiver);
        intent.putExtra("notidata", notiDataEntity);
        return PendingIntent.getBroadcast(this, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Channels exist only on Android O and later; below that the notification's own priority
     * applies. A channel is created once per id and left alone afterwards.
     */
    private void createChannel(String channelId, String name, int importance) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null && notificationManager.getNotificationChannel(channelId) == null) {
                NotificationChannel channel = new NotificationChannel(channelId, name, importance);
                // Only the call channel is silenced; the emergency and push channels keep the
                // default notification sound, and the emergency alarm plays through mediaPlayer as
                // well.
                if (CHANNEL_CALL.equals(channelId)) {
                    // The ringtone is played by the service itself.
                    channel.setSound(null, null);
                }
                notificationManager.createNotificationChannel(channel);
            }
        }
    }
}
