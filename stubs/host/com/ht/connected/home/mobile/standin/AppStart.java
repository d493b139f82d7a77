// The start command: starts the stand-ins (cloud API, MQTT broker) on 127.0.0.1, launches the app
// from its launcher activity (SplashActivity) under Robolectric through the manifest's
// Application, prints the screen, then follows the steps file given by -Dsteps=... (see Steps),
// printing the screen after each step. Run from the project root:
//   mvn -q test -Dtest=AppStart -Dsteps=stubs/host/steps/login.txt -Dsurefire.failIfNoSpecifiedTests=false
// Not named *Test, so the normal test run leaves it out. All logic is in AppHarness.
package com.ht.connected.home.mobile.standin;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Paths;

import kr.co.bellelio.hnt_phonelib.ShadowAndroidPort_VideoCodec;
import kr.co.bellelio.hnt_phonelib.ShadowIPPhoneCore_Native;
import kr.co.bellelio.hnt_phonelib.service.ShadowRemoteService;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowIPPhoneCore_Native.class, ShadowRemoteService.class, ShadowAndroidPort_VideoCodec.class, ScanCamera.class,
        PhoneLocation.Fused.class, PhoneLocation.Geocoding.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @BeforeClass
    public static void standIns() {
        AppHarness.startStandIns();
    }

    @Test
    public void start() throws Exception {
        AppHarness app = new AppHarness();
        System.out.println("api " + AppHarness.api().url() + ", broker 127.0.0.1:" + AppHarness.broker().port());
        app.launch();
        System.out.print(app.screen());
        String steps = System.getProperty("steps");
        if (steps != null && !steps.isEmpty()) {
            Steps.runFile(app, Paths.get(steps), System.out);
        }
        app.close();
    }
}
