// Part of the app's host (AppHarness): the phone's camera, Android's part, and the user holding a
// QR code in front of it. A Robolectric shadow of android.hardware.Camera that remembers the camera
// the app opened; show(text) renders the text as a QR code in the middle of one preview frame
// (NV21, the camera's preview size) and hands that frame to the app's preview callback, as the
// camera would. Robolectric gives a SurfaceView no surface, so show() first creates the surfaces
// of the SurfaceViews on the screen (their callbacks hear surfaceCreated once), as Android does
// when the preview is shown. Registered in the tests' and the start command's @Config.
package com.ht.connected.home.mobile.standin;

import android.app.Activity;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import static org.robolectric.Shadows.shadowOf;

/**
 * Each open call overwrites the static opened, so show always uses the camera opened last. The
 * weak-keyed created set makes sure each surface callback hears surfaceCreated only once across
 * show calls. Only the luminance plane of the frame gets dark and light pixels; the chroma half
 * stays at 128.
 */
@Implements(Camera.class)
public class ScanCamera extends ShadowCamera {

    private static volatile Camera opened;
    private static final Set<SurfaceHolder.Callback> created = Collections.newSetFromMap(new WeakHashMap<>());

    @Implementation
    protected static Camera open() {
        opened = ShadowCamera.open();
        return opened;
    }

    @Implementation
    protected static Camera open(int cameraId) {
        opened = ShadowCamera.open(cameraId);
        return opened;
    }

    /** One preview frame showing the text as a QR code; false when no camera is previewing. */
    public static boolean show(AppHarness h, String text) throws WriterException {
        Activity activity = h.current();
        if (activity != null && createSurfaces(activity.getWindow().getDecorView())) {
            h.settle();
        }
        Camera camera = opened;
        if (camera == null || !shadowOf(camera).isPreviewing()) {
            return false;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        int side = Math.min(size.width, size.height) / 2;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        int left = (size.width - side) / 2;
        int top = (size.height - side) / 2;
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                boolean dark = x >= left && x < left + side && y >= top && y < top + side && code.get(x - left, y - top);
                frame[y * size.width + x] = (byte) (dark ? 0 : 255);
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        return true;
    }

    /** Tells the callbacks of the shown SurfaceViews that their surface exists; true when one was told. */
    private static boolean createSurfaces(View v) {
        boolean told = false;
        if (v.isShown() && v instanceof SurfaceView) {
            SurfaceHolder holder = ((SurfaceView) v).getHolder();
            for (SurfaceHolder.Callback cb : new ArrayList<>(shadowOf((SurfaceView) v).getFakeSurfaceHolder().getCallbacks())) {
                if (created.add(cb)) {
                    cb.surfaceCreated(holder);
                    told = true;
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                told |= createSurfaces(((ViewGroup) v).getChildAt(i));
            }
        }
        return told;
    }
}
