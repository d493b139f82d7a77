/*
 * Application entry point that sets up font injection, the video SDK and the shared lifecycle
 * tracker, then uses activity callbacks to drive network observation, the MQTT connection and its
 * own foreground count. Creating a pre-login screen, such as splash, login, terms or sign-up,
 * tears MQTT down, while creating any other activity makes sure a client exists. Destroying
 * MainV1Activity drops both the network subscription and MQTT. Connectivity changes and MQTT
 * connection status are passed to the rest of the app as EventBus events.
 */
package com.ht.connected.home.mobile.common.ui.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.preference.AppPrefs;
import com.ht.connected.home.mobile.event.NetworkStateEvent;
import com.ht.connected.home.mobile.mqtt.MqttConnection;
import com.ht.connected.home.mobile.mqtt.event.ReSubscribeEvent;
import com.ht.connected.home.mobile.presentation.accept_terms.AcceptTermsActivity;
import com.ht.connected.home.mobile.presentation.email_auth.EmailAuthActivity;
import com.ht.connected.home.mobile.presentation.find_password.FindPasswordActivity;
import com.ht.connected.home.mobile.presentation.login.LoginActivity;
import com.ht.connected.home.mobile.presentation.main_v1.MainV1Activity;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.send_password_email.SendPasswordEmailActivity;
import com.ht.connected.home.mobile.presentation.sign_up.SignUpActivity;
import com.ht.connected.home.mobile.presentation.splash.SplashActivity;
import com.ht.connected.home.mobile.presentation.webview.WebViewActivity;
import com.videogo.openapi.EZGlobalSDK;
import com.videogo.openapi.EZOpenSDK;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

public class BaseApplication extends MainHomeController implements Application.ActivityLifecycleCallbacks, PropertyChangeListener {

    /**
     * Videogo sdk 에서 사용하는 키
     */
    public static String appKey;

    static {
        // initVideoSdk passes this key when it initialises the SDK.
        appKey = "YOUR_EZVIZ_APP_KEY";
    }

    public enum AppForegroundState {
        BACKGROUND, RETURNED_TO_FOREGROUND, FOREGROUND
    }

    private AppForegroundState foregroundState = null;

    private int startedActivityCount = 0;

    /**
     * Holds the network subscription; clear() keeps the container usable, so new subscriptions can
     * be added after each clear.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Last connectivity value, written on the main thread by onNetworkStateChanged.
     */
    private boolean networkAvailable;

    private CalligraphyConfig buildCalligraphyConfig() {
        return new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/NotoSans-Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build();
    }

    private void initVideoSdk() {
        EZOpenSDK.showSDKLog(false);
        EZGlobalSDK.enableP2P(false);
        EZGlobalSDK.initLib(this, appKey);
    }

    private void onNetworkStateChanged(Boolean isAvailable) {
        com.orhanobut.logger.Logger.d("startReactiveNetwork : " + isAvailable);
        networkAvailable = isAvailable;
        org.greenrobot.eventbus.EventBus.getDefault().post(new NetworkStateEvent(NetworkStateEvent.EventType.NETWORK_STATE, isAvailable));
    }

    private void observeNetworkState() {
        // onActivityCreated calls this for every new activity, so clearing first leaves a single
        // live subscription.
        disposeNetworkSubscription();
        // Connectivity checks run on the io scheduler and results are delivered on the main thread
        // before they are stored and posted.
        disposables.add(com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork.observeInternetConnectivity()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onNetworkStateChanged));

    }

    public void initMqttClient() {
        // A client is built and connected only while no shared instance exists; disconnectMqtt
        // resets the instance to null, so the next call builds a fresh one.
        if (MqttConnection.instance == null) {
            MqttConnection mqttConnection = MqttConnection.getInstance(this);
            mqttConnection.connect(this);
        }
    }

    public boolean isEnabled() {
        return true;
    }

    public void connectMqtt() {
        MqttConnection.getInstance(this).disconnect();
    }

    public void disposeNetworkSubscription() {
        disposables.clear();
    }

    public void subscribeMqttTopics(MyHomeItem myHomeItem) {
        com.orhanobut.logger.Logger.d("subscribeMqttTopic : HOME_MAIN_TOPIC :  : " + String.format("/server/app/%s/#", AppPrefs.getSelectedMyHome(this)));

        // Subscribes one wildcard topic for the home plus one per homeway device, keyed by model
        // name and serial number; for example, home 12 gives "/server/app/12/#".
        MqttConnection.getInstance(this).subscribe(String.format("/server/app/%s/#", myHomeItem.getMyHomeNo()));
        List<HomewayItem> homewayItemList = myHomeItem.getHomewayItemList();
        for (HomewayItem item : homewayItemList) {
            MqttConnection.getInstance(this).subscribe(String.format("/server/app/%s/%s/#", item.getModelName(), item.getSerialNo()));
        }
    }

    public void disconnectMqtt() {
        // Removes this application as a listener before the client is disconnected.
        MqttConnection.getInstance(this).unregister(this);

        // A failing disconnect is only printed, so the shared instance below is still cleared.
        try {
            MqttConnection.getInstance(this).getClient().disconnect();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        MqttConnection.instance = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        observeNetworkState();

        // These screens get MQTT torn down; every other activity goes through initMqttClient and
        // then connectMqtt.
        if (activity instanceof SplashActivity
                || activity instanceof LoginActivity
                || activity instanceof AcceptTermsActivity
                || activity instanceof FindPasswordActivity
                || activity instanceof WebViewActivity
                || activity instanceof SignUpActivity
                || activity instanceof EmailAuthActivity
                || activity instanceof SendPasswordEmailActivity) {
            disconnectMqtt();
        } else {
            initMqttClient();
            connectMqtt();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Splash is left out of the count, so a splash screen on its own never marks the app as
        // foreground; ActivityLifecycleTracker keeps a separate count that does include splash.
        if (activity instanceof SplashActivity) {
            return;
        }
        startedActivityCount++;
        // Same rule as the tracker: for example, starting Login and then Main gives counts 1 and
        // 2, so RETURNED_TO_FOREGROUND and then FOREGROUND.
        if (startedActivityCount == 1) {
            foregroundState = AppForegroundState.RETURNED_TO_FOREGROUND;
        } else if (startedActivityCount > 1) {
            foregroundState = AppForegroundState.FOREGROUND;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Mirrors the check in onActivityStarted so starts and stops stay balanced.
        if (activity instanceof SplashActivity) {
            return;
        }
        startedActivityCount--;
        if (startedActivityCount == 0) {
            foregroundState = AppForegroundState.BACKGROUND;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Destroying MainV1Activity ends network observation and MQTT even if other activities
        // still exist.
        if (activity instanceof MainV1Activity) {
            disposeNetworkSubscription();
            disconnectMqtt();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The tracker and this class register separately, so both receive every activity callback
        // and keep their own counts.
        ActivityLifecycleTracker.register(this);
        io.github.inflationx.viewpump.ViewPump.init(io.github.inflationx.viewpump.ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(buildCalligraphyConfig()))
                .build());
        registerActivityLifecycleCallbacks(this);
        initVideoSdk();
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Building this log line calls getClient().isConnected(), so a client must exist whenever
        // a status event arrives.
        com.orhanobut.logger.Logger.d("Mqtt PropertyChangeEvent Status : " + evt.getNewValue().toString()
                + "\nStatus isConnected : " + MqttConnection.getInstance(this).isConnected()
                + "\nClient isConnected : " + MqttConnection.getInstance(this).getClient().isConnected());
        // Only a CONNECTED status posts a ReSubscribeEvent; every other status is only logged.
        if (MqttConnection.ConnectionStatus.CONNECTED == evt.getNewValue()) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new ReSubscribeEvent(ReSubscribeEvent.ReSubscribeType.RE_SUBSCRIBE));
        }
    }
}
