package com.ht.connected.home.mobile.jobs;

import com.ht.connected.home.mobile.standin.AppHarness;
import com.ht.connected.home.mobile.standin.IpcRoutes;
import com.ht.connected.home.mobile.standin.Store;
import com.videogo.openapi.EZGlobalSDK;

import org.junit.Test;

/** Jobs F: IP cameras (J63-J70). */
public class IpcJobsTest extends JobTest {

    /** Registers the cameras in the home and in the camera SDK, as registration leaves them, and logs in. */
    private void cameras(String... serials) throws Exception {
        Store store = AppHarness.api().store();
        synchronized (store) {
            for (String serial : serials) {
                IpcRoutes.addCamera(store, 1, serial, "IPC_" + serial);
                EZGlobalSDK.getInstance().probeDeviceInfo(serial, null);
            }
        }
        loginToMain();
    }

    @Test
    public void explore() throws Exception {
        cameras("C00000001", "C00000002");
        steps("tap btn_menu", "tap ll_ipc");
        androidx.recyclerview.widget.RecyclerView rv = app.current().findViewById(com.ht.connected.home.mobile.R.id.recycler_view);
        System.out.println("RV children " + rv.getChildCount() + " h=" + rv.getHeight() + " w=" + rv.getWidth() + " lm=" + rv.getLayoutManager() + " parent h=" + ((android.view.View) rv.getParent()).getHeight());
        steps("wait 500", "dump");
        System.out.println("RV children " + rv.getChildCount() + " h=" + rv.getHeight());
    }

    public void explore2() throws Exception {
        cameras("C00000001");
        steps("tap btn_menu", "tap ll_ipc", "type et_input ABCDEF", "tap btn_ok", "wait 3000", "tap screen_realplay_video_btn", "wait 2000",
                "tap iv_modify_nickname", "type et_input Garden", "tap btn_ok", "dump");
        steps("tap btn_menu", "tap ll_ipc", "tap realplay_play_back_btn", "dump", "type et_input ABCDEF", "tap btn_ok", "dump");
    }
}
