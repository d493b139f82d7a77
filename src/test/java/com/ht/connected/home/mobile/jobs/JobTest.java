package com.ht.connected.home.mobile.jobs;

import com.ht.connected.home.mobile.standin.AppHarness;
import com.ht.connected.home.mobile.standin.ScanCamera;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kr.co.bellelio.hnt_phonelib.ShadowAndroidPort_VideoCodec;
import kr.co.bellelio.hnt_phonelib.ShadowIPPhoneCore_Native;
import kr.co.bellelio.hnt_phonelib.service.ShadowRemoteService;

/**
 * Base of the job tests: the stand-ins on loopback, the app started from its launcher activity
 * through the manifest's Application, driven step by step as a user does (see Steps).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowIPPhoneCore_Native.class, ShadowRemoteService.class, ShadowAndroidPort_VideoCodec.class, ScanCamera.class})
public abstract class JobTest {

    protected AppHarness app;

    @BeforeClass
    public static void standIns() {
        AppHarness.startStandIns();
    }

    @Before
    public void startApp() {
        app = new AppHarness();
    }

    @After
    public void closeApp() {
        app.close();
    }

    /** Runs the given steps, one per argument (tap, type, back, pick, dialog, wait, push, mqtt...). */
    protected void steps(String... lines) throws Exception {
        for (String line : lines) {
            app.step(line);
        }
    }

    /** Starts the app and logs in with the seed account, as a user does, up to the main screen. */
    protected void loginToMain() throws Exception {
        app.launch();
        steps("type et_email " + System.getProperty("stub.account.email", "tester@example.com"),
                "type et_pw " + System.getProperty("stub.account.password", "test1234!"),
                "tap tv_login");
    }
}
