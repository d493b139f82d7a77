/*
 * Each frame is rotated for a portrait camera, cropped to a luminance source by CameraManager,
 * binarized and given to one MultiFormatReader. That reader is reused across frames and reset
 * after every attempt. The outcome is posted to the handler that captureFragment.getHandler()
 * returns. After QUIT, the running flag makes the handler ignore everything still queued.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc.scan.main;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.ipc_camera.capture.CaptureFragment;
import com.ht.connected.home.mobile.scanner.barcode.client.camera.core.CameraManager;

import java.util.Map;

/**
 * Runs on the decode thread. Each DECODE message carries one preview frame; a found code goes to
 * the capture handler as decode_succeeded, anything else as DECODE_FAILED so that the next frame
 * is requested. QUIT ends the thread's looper.
 */
final class DecodeHandler extends Handler {

    /**
     * These codes are understood only here. CaptureHandler sends DECODE through
     * requestPreviewFrame and sends QUIT from quitSynchronously.
     */
    static final int DECODE = 1;
    static final int QUIT = 2;

    private final CaptureFragment captureFragment;
    private final MultiFormatReader multiFormatReader;
    private boolean running = true;

    DecodeHandler(CaptureFragment captureFragment, Map<DecodeHintType, Object> hints) {
        this.captureFragment = captureFragment;
        multiFormatReader = new MultiFormatReader();
        multiFormatReader.setHints(hints);
    }

    @Override
    public void handleMessage(Message message) {
        if (!running) {
            return;
        }
        if (message.what == DECODE) {
            // The frame bytes travel in obj, with width in arg1 and height in arg2.
            decode((byte[]) message.obj, message.arg1, message.arg2);
        } else if (message.what == QUIT) {
            running = false;
            Looper.myLooper().quit();
        }
    }

    /**
     * Frames come in the camera's landscape orientation; on a portrait screen they are turned
     * upright first, so the framing rectangle matches what the user sees.
     */
    private void decode(byte[] data, int width, int height) {
        CameraManager cameraManager = captureFragment.getCameraManager();
        if (cameraManager.isPortrait()) {
            // Only the first width*height bytes, one per pixel, are rotated. Those are all the
            // luminance source is built from afterwards.
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // This is a clockwise quarter turn: pixel (x, y) lands in row x, column
                    // height-1-y of an image height wide. With width 4 and height 2, (0,0) goes to
                    // index 1 and (3,1) goes to index 6.
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            data = rotated;
            // Swapping the sizes lets buildLuminanceSource see the rotated image's dimensions.
            int tmp = width;
            width = height;
            height = tmp;
        }

        Result rawResult = null;
        CroppedYuvSource source = cameraManager.buildLuminanceSource(data, width, height);
        // A null source skips decoding, but a failure is still reported, so CaptureHandler
        // requests the next frame.
        if (source != null) {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            try {
                rawResult = multiFormatReader.decodeWithState(bitmap);
            } catch (ReaderException re) {
                // No code in this frame.
            } finally {
                // The reset runs in finally, so it happens after every attempt whether or not a
                // code was found.
                multiFormatReader.reset();
            }
        }

        Handler handler = captureFragment.getHandler();
        // With no handler, the outcome is dropped and no next frame will be requested, so the scan
        // loop stops.
        if (handler == null) {
            return;
        }
        if (rawResult != null) {
            Message.obtain(handler, R.id.decode_succeeded, rawResult).sendToTarget();
        } else {
            Message.obtain(handler, CaptureHandler.DECODE_FAILED).sendToTarget();
        }
    }
}
