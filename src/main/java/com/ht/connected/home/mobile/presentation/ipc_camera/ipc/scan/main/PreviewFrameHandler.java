/*
 * Delivers camera preview frames one at a time. requestPreview stores a target handler and message
 * code. The next onPreviewFrame sends that frame, with the current camera resolution, to the
 * handler and then clears it. Frames that arrive with no pending request are logged and dropped.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc.scan.main;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

import com.ht.connected.home.mobile.device.camera.scan.core.config.CameraConfigurationManager;
import com.videogo.util.LogUtil;

/**
 * 请求帧数据的句柄
 *
 * This class handles the preview frames and passes them to the requesting handler.
 */
public final class PreviewFrameHandler implements Camera.PreviewCallback {

    private static final String TAG = PreviewFrameHandler.class.getSimpleName();

    private final CameraConfigurationManager cameraConfiguration;
    private Handler previewHandler;
    /**
     * Message code used as the message's what.
     */
    private int previewMessage;

    public PreviewFrameHandler(CameraConfigurationManager configManager) {
        cameraConfiguration = configManager;
    }

    public void requestPreview(Handler handler, int message) {
        previewHandler = handler;
        previewMessage = message;
    }

    @Override
    public void onPreviewFrame(byte[] yuv, Camera camera) {

        Point cameraResolution = cameraConfiguration.getCameraResolution();

        // A local copy is taken, so the null test and the send use the same handler.
        Handler thePreviewHandler = previewHandler;

        if (thePreviewHandler != null) {
            // One frame per request: the handler is cleared after sending.
            Message message = thePreviewHandler.obtainMessage(previewMessage,
                                                              cameraResolution.x, cameraResolution.y, yuv);

            message.sendToTarget();
            // After this, frames are dropped until requestPreview is called again.
            previewHandler = null;
        }
        else {
            LogUtil.d(TAG, "Got preview callback, but no handler for it");
        }
    }

}
