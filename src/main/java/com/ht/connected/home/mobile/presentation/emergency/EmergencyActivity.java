/*
 * Shows a full-screen emergency alert that wakes the device and appears over the lock screen.
 * onCreate checks for a server host and binds the layout. It schedules a stop of the alarm
 * notifications and sound, builds the fragment and presenter, then handles the notification extra
 * "notidata". Later pushes arrive through onNewIntent. A "security_release" for the shown home
 * closes the screen. Any other type records the home number, updates the model's message and posts
 * it on EventBus. Alarm state is shared through static fields of BaseFirebaseMessagingService,
 * which this class resets.
 */
package com.ht.connected.home.mobile.presentation.emergency;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.NotificationManagerCompat;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.crypto.CryptoUtils;
import com.ht.connected.home.mobile.util.NavigationUtils;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.databinding.EmergencyActivityBinding;
import com.ht.connected.home.mobile.presentation.emergency.event.EmergencyMessage;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.fcm.NotiDataEntity;
import com.ht.connected.home.mobile.repository.data.entity.fcm.security.SecurityNotiBodyEntity;
import com.ht.connected.home.mobile.repository.remote.fcm.BaseFirebaseMessagingService;

public class EmergencyActivity extends BaseBindingActivity<EmergencyActivityBinding> {

    /**
     * The same instance is handed to the presentation model, so the home number set in
     * handleNotificationIntent() is seen there too.
     */
    public MyHomeItem myHomeItem = new MyHomeItem();
    public EmergencyPresentationModel presentationModel;

    @Override
    public void finish() {
        super.finish();
        // Exits by sliding down while the screen beneath stays put.
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }

    public void onClicked(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returns before binding so nothing else runs without a server host.
        if(ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
            return;
        }

        initBinding(R.layout.act_emergency);
        getBinding().setActivity(this);
        CryptoUtils.getInstance().loadKeyEntry(this);

        android.os.Handler handler = new android.os.Handler();
        // The stop is delayed 500 ms on a handler bound to the main thread. It is not cancelled if
        // the activity finishes sooner.
        handler.postDelayed(() -> {
            stopAlarmAndNotifications();
        }, 500);

        // Must run before handleNotificationIntent(), because the default branch there writes to
        // presentationModel.
        initFragment();
        showOverLockScreen();
        handleNotificationIntent(getIntent());
    }

    private void initFragment() {
        // With no extras the screen finishes and opens the splash screen. presentationModel stays
        // null, but handleNotificationIntent() returns early on null extras, so it is never
        // touched.
        if(getIntent().getExtras() == null) {
            finish();
            NavigationUtils.launchActivity(this, "com.ht.connected.home.mobile", "com.ht.connected.home.mobile.presentation.splash.SplashActivity");
            return;
        }

        if (getIntent().getExtras() != null) {
            com.orhanobut.logger.Logger.d("intent getExtras onCreate : " + getIntent().getExtras().get("notidata"));
        }

        EmergencyFragment fragment = (EmergencyFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (fragment == null) {
            fragment = new EmergencyFragment();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        if (presentationModel == null) {
            presentationModel = new EmergencyPresentationModel();
        }

        // The model shares the activity's MyHomeItem, so it is not a copy.
        presentationModel.setMyHomeItem(myHomeItem);

        // Default alert text, replaced when an emergency push is handled.
        presentationModel.setMessage(getString(R.string.widget_emergency_detect_message));

        // The presenter hands itself to the fragment in its constructor, so the instance is not
        // kept here.
        new EmergencyPresenterImpl(this, fragment, presentationModel);
    }

    private void showOverLockScreen() {
        //화면 켜기
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            // A null callback means the outcome of the keyguard dismissal is not observed.
            keyguardManager.requestDismissKeyguard(this, null);
        } else {
            // Only this pre-API-27 branch also keeps the screen on.
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                            | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                            | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            );
        }
    }

    private void stopAlarmAndNotifications() {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // Cancels both the emergency and the call notification by their fixed ids.
        notificationManager.cancel(BaseFirebaseMessagingService.EMERGENCY_NOTIFICATION_ID);
        notificationManager.cancel(BaseFirebaseMessagingService.CALL_NOTIFICATION_ID);

        if (BaseFirebaseMessagingService.completionCount != 0) {
            BaseFirebaseMessagingService.completionCount = 0;
        }

        // The player is stopped and released only while it is playing. The static reference is
        // then nulled so later checks see no player.
        if (BaseFirebaseMessagingService.mediaPlayer != null && BaseFirebaseMessagingService.mediaPlayer.isPlaying()) {
            BaseFirebaseMessagingService.mediaPlayer.stop();
            BaseFirebaseMessagingService.mediaPlayer.release();
            BaseFirebaseMessagingService.mediaPlayer = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getExtras() != null) {
            com.orhanobut.logger.Logger.d("intent getExtras onNewIntent : " + intent.getExtras().get("notidata"));
        }
        handleNotificationIntent(intent);
    }

    private void handleNotificationIntent(Intent intent) {
        if (intent.getExtras() != null) {
            com.orhanobut.logger.Logger.d("intent getExtras : " + intent.getExtras().get("notidata"));
            // The extra is cast to NotiDataEntity; its body is a JSON string parsed into the
            // security payload below.
            NotiDataEntity dataEntity = (NotiDataEntity) intent.getExtras().get("notidata");
            if(dataEntity == null || dataEntity.getBody() == null) return;
            SecurityNotiBodyEntity entity = new com.google.gson.Gson().fromJson(dataEntity.getBody(), SecurityNotiBodyEntity.class);
            com.orhanobut.logger.Logger.d("intent getExtras securityNotiBodyEntity : " + entity.toString());

            // Every type except a release is treated as an emergency
            switch (entity.getType()) {
                case "security_release":
                    // Closes only when the release is for the home currently shown. Before any
                    // emergency push, the home number is whatever a new MyHomeItem holds.
                    if(myHomeItem.getMyHomeNo() == entity.getHome_no()) {
                        finish();
                    }
                    break;

                default:
                    myHomeItem.setMyHomeNo(entity.getHome_no());
                    // Joins title and message with a newline, for example "Alarm" and "Door open"
                    // give "Alarm\nDoor open".
                    presentationModel.setMessage(dataEntity.getTitle() + "\n" + dataEntity.getMessage());
                    // Subscribers receive the same text that now sits in the model.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EmergencyMessage(EmergencyMessage.EmergencyMessageType.EMERGENCY_PUSH_MESSAGE, presentationModel.getMessage()));
                    dataEntity.setTitle("");
                    // onNewIntent() never calls setIntent(), so this writes the entity with its
                    // empty title into the intent that first started the activity.
                    getIntent().putExtra("notidata", dataEntity);
                    break;
            }
        }
    }
}
