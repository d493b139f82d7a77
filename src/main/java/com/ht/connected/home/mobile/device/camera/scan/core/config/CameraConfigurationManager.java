/*
 * Sets up the camera in two steps. initFromCameraParameters must run first, after the camera
 * opens, because it fills screenResolution and cameraResolution, which setDesiredCameraParameters
 * and both getters read. setDesiredCameraParameters then edits one Parameters object with the
 * preview size, focus mode and flash mode and applies them all in a single setParameters call.
 * Before initFromCameraParameters the getters return null, and setDesiredCameraParameters throws a
 * NullPointerException on the missing size.
 */
package com.ht.connected.home.mobile.device.camera.scan.core.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.hardware.Camera;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

import java.util.List;

/**
 * Reads the screen size and picks the camera preview size closest to the screen's shape, then sets
 * that size, continuous focus where offered and the torch from the "preferences_front_light"
 * setting. Sizes are in the camera's own (landscape) orientation.
 */
public final class CameraConfigurationManager {

    private final Context context;
    /**
     * Screen size in pixels as the display reports it, so on a portrait screen it is not swapped
     * to landscape.
     */
    private Point screenResolution;
    /**
     * Preview size from findBestPreviewSize; only initFromCameraParameters sets it.
     */
    private Point cameraResolution;

    public CameraConfigurationManager(Context context) {
        this.context = context;
    }

    /**
     * Reads the camera's supported preview sizes once, after the camera is opened.
     */
    public void initFromCameraParameters(Camera camera) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenResolution = new Point(metrics.widthPixels, metrics.heightPixels);
        // The camera delivers landscape frames, so a portrait screen is compared with its sides
        // swapped.
        Point screenForCamera = new Point(Math.max(screenResolution.x, screenResolution.y),
                Math.min(screenResolution.x, screenResolution.y));
        // Example: a 1080x1920 portrait screen becomes 1920x1080, ratio about 1.778, so a 1280x720
        // preview (ratio 1.778) beats 640x480 (ratio 1.333).
        cameraResolution = findBestPreviewSize(camera.getParameters(), screenForCamera);
    }

    public void setDesiredCameraParameters(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);

        // Continuous-picture focus is tried first, then auto; if neither is listed, or the list is
        // null, the focus mode is left as the camera had it.
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // With no stored value the torch stays off.
        boolean frontLight = prefs.getBoolean("preferences_front_light", false);
        List<String> flashModes = parameters.getSupportedFlashModes();
        if (flashModes != null) {
            String flashMode = frontLight ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            // A mode the camera does not list is never set, so a true setting on a camera without
            // a torch leaves the flash mode unchanged.
            if (flashModes.contains(flashMode)) {
                parameters.setFlashMode(flashMode);
            }
        }
        // The edits above only change the Parameters object fetched at the start; nothing reaches
        // the camera until this call.
        camera.setParameters(parameters);
    }

    public Point getCameraResolution() {
        return cameraResolution;
    }

    public Point getScreenResolution() {
        return screenResolution;
    }

    /**
     * Picks the supported size whose aspect ratio is nearest the screen's, preferring the larger
     * one on a tie. Without a list, the current preview size is kept.
     */
    private static Point findBestPreviewSize(Camera.Parameters parameters, Point screen) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes == null || sizes.isEmpty()) {
            // The current preview size is the fallback when no supported sizes are reported.
            Camera.Size size = parameters.getPreviewSize();
            return new Point(size.width, size.height);
        }
        double screenRatio = (double) screen.x / screen.y;
        Camera.Size best = null;
        double bestDiff = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            double diff = Math.abs((double) size.width / size.height - screenRatio);
            // The null check lets the first size in the list win at once; on an exact tie in ratio
            // difference the larger pixel area wins, e.g. 1920x1080 over 1280x720 on a 16:9
            // screen.
            if (best == null || diff < bestDiff
                    || (diff == bestDiff && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        return new Point(best.width, best.height);
    }
}
