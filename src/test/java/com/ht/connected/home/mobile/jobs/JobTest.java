package com.ht.connected.home.mobile.jobs;

import android.view.View;
import android.widget.TextView;

import com.ht.connected.home.mobile.standin.AppHarness;
import com.ht.connected.home.mobile.standin.PhoneLocation;
import com.ht.connected.home.mobile.standin.ScanCamera;
import com.ht.connected.home.mobile.standin.Screen;
import com.ht.connected.home.mobile.standin.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import kr.co.bellelio.hnt_phonelib.ShadowAndroidPort_VideoCodec;
import kr.co.bellelio.hnt_phonelib.ShadowIPPhoneCore_Native;
import kr.co.bellelio.hnt_phonelib.service.ShadowRemoteService;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Base of the app tests: the stand-ins on loopback, the app started from its launcher activity
 * through the manifest's Application, driven step by step as a user does (see Steps).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowIPPhoneCore_Native.class, ShadowRemoteService.class, ShadowAndroidPort_VideoCodec.class, ScanCamera.class,
        PhoneLocation.Fused.class, PhoneLocation.Geocoding.class})
public abstract class JobTest {

    /** A doorbell call's push, and the call from the door that follows it. */
    protected static final String CALL_PUSH = "push title=Doorbell&message=Someone+is+at+the+door&fromCall=Front+door"
            + "&fromHomeName=My+home&toUserName=user1";
    protected static final String DOOR_CALL = "call sip:door@127.0.0.1 Front door";

    protected AppHarness app;
    private final List<String> settings = new ArrayList<>();

    @BeforeClass
    public static void standIns() {
        AppHarness.startStandIns();
        // A second address of the API stand-in for the hidden server selector.
        if (System.getProperty("homeiot.server.others") == null) {
            System.setProperty("homeiot.server.others", AppHarness.api().url().replace("127.0.0.1", "localhost"));
        }
    }

    @Before
    public void startApp() {
        app = new AppHarness();
    }

    @After
    public void closeApp() {
        app.close();
        settings.forEach(System::clearProperty);
    }

    /** A stub.* setting, as the start command takes it with -D: the stand-ins seed again with it; cleared after the test. */
    protected void setting(String name, String value) {
        settings.add(name);
        System.setProperty(name, value);
        AppHarness.api().reset();
    }

    /** Runs the given steps, one per argument (tap, type, back, pick, dialog, wait, push, mqtt...). */
    protected void steps(String... lines) throws Exception {
        for (String line : lines) {
            app.step(line);
        }
    }

    /** What the API stand-in keeps. */
    protected Store store() {
        return AppHarness.api().store();
    }

    /** The shown view with that id name or visible text; fails with the screen when there is none. */
    protected View view(String key) {
        View v = Screen.find(app, key);
        assertNotNull(key + " not on screen:\n" + app.screen(), v);
        return v;
    }

    protected String text(String key) {
        return ((TextView) view(key)).getText().toString();
    }

    protected void assertScreen(Class<?> activity) {
        assertTrue(app.screen(), activity.isInstance(app.current()));
    }

    /** Starts the app and logs in with the seed account, as a user does, up to the main screen. */
    protected void loginToMain() throws Exception {
        app.launch();
        steps("type et_email " + System.getProperty("stub.account.email", "tester@example.com"),
                "type et_pw " + System.getProperty("stub.account.password", "test1234!"),
                "tap tv_login");
    }
}
