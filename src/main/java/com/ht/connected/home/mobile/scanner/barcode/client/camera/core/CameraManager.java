/*
 * Drives the camera through a fixed order of calls: openDriver, startPreview, any number of
 * requestPreviewFrame calls, stopPreview, then closeDriver. The camera, the previewing flag and
 * two cached framing rectangles are shared state, and every method that touches them is
 * synchronized. CameraConfigurationManager supplies the screen and camera resolutions that the
 * rectangles are computed from. PreviewFrameHandler is registered as a one-shot preview callback
 * and forwards each frame to whatever handler was last requested. buildLuminanceSource then crops
 * such a frame to the screen-space framing square mapped into preview coordinates.
 */
package com.ht.connected.home.mobile.scanner.barcode.client.camera.core;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.ht.connected.home.mobile.device.camera.scan.core.config.CameraConfigurationManager;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc.scan.main.CroppedYuvSource;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc.scan.main.PreviewFrameHandler;

import java.io.IOException;

/**
 * Opens and closes the back camera for the scan screen, runs its preview on the given surface and
 * hands single preview frames to a decoder. The framing rectangle is the square in the middle of
 * the screen that the viewfinder draws; only that part of each frame is decoded.
 */
public final class CameraManager {

    /**
     * Bounds in screen pixels for the automatic framing square: the 5/8 size is clamped into
     * 240..1200.
     */
    private static final int MIN_FRAME_SIZE = 240;
    private static final int MAX_FRAME_SIZE = 1200;

    private final CameraConfigurationManager configManager;
    private final PreviewFrameHandler previewFrameHandler;
    /**
     * Null before openDriver and after closeDriver; every method that uses it checks for null
     * first.
     */
    private Camera camera;
    /**
     * Cached after the first computation; framingRectInPreview is derived from it, so both are
     * dropped together whenever this one changes.
     */
    private Rect framingRect;
    private Rect framingRectInPreview;
    /**
     * Keeps startPreview and stopPreview from acting twice in a row on the camera.
     */
    private boolean previewing;
    /**
     * Size saved by setManualFramingRect while no camera is open; zero in either field means
     * nothing is pending.
     */
    private int requestedFramingRectWidth;
    private int requestedFramingRectHeight;

    public CameraManager(Context context) {
        this.configManager = new CameraConfigurationManager(context);
        this.previewFrameHandler = new PreviewFrameHandler(configManager);
    }

    /**
     * Opens the camera and points its preview at the surface. A portrait screen turns the preview
     * by 90 degrees.
     */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        // An already-open camera is reused, so a second openDriver only rebinds the surface and
        // reapplies the parameters.
        Camera theCamera = camera;
        if (theCamera == null) {
            theCamera = Camera.open();
            if (theCamera == null) {
                throw new IOException("Camera.open() failed to return object from driver");
            }
            camera = theCamera;
        }
        theCamera.setPreviewDisplay(holder);
        // The camera's parameters are read into configManager before the desired ones are written
        // back; the framing methods rely on the resolutions configManager holds afterwards.
        configManager.initFromCameraParameters(theCamera);
        configManager.setDesiredCameraParameters(theCamera);
        if (isPortrait()) {
            theCamera.setDisplayOrientation(90);
        }
        // A size requested before the camera opened is applied now and then cleared, so a later
        // reopen does not apply it again.
        if (requestedFramingRectWidth > 0 && requestedFramingRectHeight > 0) {
            setManualFramingRect(requestedFramingRectWidth, requestedFramingRectHeight);
            requestedFramingRectWidth = 0;
            requestedFramingRectHeight = 0;
        }
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            // The rectangles are dropped with the camera so the next open recomputes them from
            // fresh resolutions.
            framingRect = null;
            framingRectInPreview = null;
        }
        // Cleared even when no camera was open, so the flag never outlives a close.
        previewing = false;
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            // Gives previewFrameHandler a null target, replacing the handler set by the last
            // requestPreviewFrame.
            previewFrameHandler.requestPreview(null, 0);
            previewing = false;
        }
    }

    /**
     * The next preview frame goes to the handler as a message with the given what, the preview
     * width and height as arg1 and arg2, and the bytes as obj.
     */
    public synchronized void requestPreviewFrame(Handler handler, int message) {
        // A one-shot callback fires for one frame only, so the caller must ask again after each
        // frame it receives; with the preview off nothing is registered.
        if (camera != null && previewing) {
            // The target is set before the callback is registered, so a frame cannot arrive before
            // the handler knows where to send it.
            previewFrameHandler.requestPreview(handler, message);
            camera.setOneShotPreviewCallback(previewFrameHandler);
        }
    }

    public boolean isPortrait() {
        Point screen = configManager.getScreenResolution();
        // A missing resolution or a square screen counts as landscape.
        return screen != null && screen.x < screen.y;
    }

    /**
     * The square in the middle of the screen, 5/8 of the shorter side, in screen pixels.
     */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            if (camera == null) {
                return null;
            }
            Point screen = configManager.getScreenResolution();
            if (screen == null) {
                return null;
            }
            // For a 1080x1920 screen: 1080*5/8 = 675, left (1080-675)/2 = 202, top (1920-675)/2 =
            // 622, giving (202, 622, 877, 1297).
            int size = Math.min(screen.x, screen.y) * 5 / 8;
            // On a 320x480 screen 320*5/8 = 200 is raised to 240; the upper limit caps very large
            // screens at 1200.
            size = Math.max(MIN_FRAME_SIZE, Math.min(MAX_FRAME_SIZE, size));
            int left = (screen.x - size) / 2;
            int top = (screen.y - size) / 2;
            framingRect = new Rect(left, top, left + size, top + size);
        }
        return framingRect;
    }

    /**
     * The framing rectangle in the coordinates of the frames handed to buildLuminanceSource. On a
     * portrait screen these frames are already turned upright, so the preview's sides are swapped.
     */
    public synchronized Rect getFramingRectInPreview() {
        if (framingRectInPreview == null) {
            Rect frame = getFramingRect();
            Point cameraResolution = configManager.getCameraResolution();
            Point screen = configManager.getScreenResolution();
            if (frame == null || cameraResolution == null || screen == null) {
                return null;
            }
            // Example, portrait with camera 1280x720 and screen 1080x1920: preview 720x1920-wise
            // becomes 720 wide and 1280 high, so left 202 maps to 202*720/1080 = 134 and top 622
            // to 622*1280/1920 = 414.
            int previewWidth = isPortrait() ? cameraResolution.y : cameraResolution.x;
            int previewHeight = isPortrait() ? cameraResolution.x : cameraResolution.y;
            // The copy keeps the cached screen rectangle unchanged.
            Rect rect = new Rect(frame);
            // Multiplying before dividing keeps precision; each edge is then truncated toward zero
            // by integer division.
            rect.left = rect.left * previewWidth / screen.x;
            rect.right = rect.right * previewWidth / screen.x;
            rect.top = rect.top * previewHeight / screen.y;
            rect.bottom = rect.bottom * previewHeight / screen.y;
            framingRectInPreview = rect;
        }
        return framingRectInPreview;
    }

    /**
     * Asks for a framing rectangle of this size, centred on the screen. Before the camera is open
     * the size is kept and applied by openDriver.
     */
    public synchronized void setManualFramingRect(int width, int height) {
        Point screen = configManager.getScreenResolution();
        if (camera != null && screen != null) {
            // A request larger than the screen is cut to the screen size, e.g. width 2000 on a
            // 1080-wide screen becomes 1080 with left 0.
            width = Math.min(width, screen.x);
            height = Math.min(height, screen.y);
            int left = (screen.x - width) / 2;
            int top = (screen.y - height) / 2;
            framingRect = new Rect(left, top, left + width, top + height);
            // Forces getFramingRectInPreview to remap the new rectangle on its next call.
            framingRectInPreview = null;
        } else {
            requestedFramingRectWidth = width;
            requestedFramingRectHeight = height;
        }
    }

    /**
     * Crops an upright frame of the given size to the framing rectangle.
     */
    public CroppedYuvSource buildLuminanceSource(byte[] data, int width, int height) {
        // This method is not synchronized, but the rectangle lookup it calls is.
        Rect rect = getFramingRectInPreview();
        if (rect == null) {
            return null;
        }
        // Width and height are clamped so the crop never runs past the frame edge, e.g. left 134
        // and width 450 on a 540-wide frame give 406.
        return new CroppedYuvSource(data, width, height, rect.left, rect.top,
                Math.min(rect.width(), width - rect.left), Math.min(rect.height(), height - rect.top), false);
    }
}
