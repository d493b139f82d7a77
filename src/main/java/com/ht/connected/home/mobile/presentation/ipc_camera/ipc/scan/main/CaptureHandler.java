/*
 * Connects the main thread with the decode thread by messages. The constructor starts the decode
 * thread and the camera preview, then requests the first frame. DecodeHandler posts each frame's
 * outcome back to handleMessage. quitSynchronously tears both down. The state field records
 * whether a frame is in flight (PREVIEW), whether a code was found (SUCCESS), or whether shutdown
 * happened (DONE).
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc.scan.main;

import android.os.Handler;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.ipc_camera.capture.CaptureFragment;
import com.ht.connected.home.mobile.scanner.barcode.client.camera.core.CameraManager;

import java.util.Collection;

/**
 * Runs the scan loop of the capture screen on the main thread: starts the decode thread and the
 * preview, asks for a frame after each failed decode, and hands the first decoded text to the
 * fragment. After a success no more frames are asked for until the fragment restarts the capture.
 */
public final class CaptureHandler extends Handler {

    /**
     * DecodeHandler posts this code back here. It must differ from R.id.decode_succeeded, because
     * both arrive in handleMessage.
     */
    static final int DECODE_FAILED = 3;

    private enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }

    private final CaptureFragment captureFragment;
    private final DecodeThread decodeThread;
    private final CameraManager cameraManager;
    private State state;

    public CaptureHandler(CaptureFragment captureFragment, Collection<BarcodeFormat> decodeFormats,
                          String characterSet, CameraManager cameraManager) {
        this.captureFragment = captureFragment;
        decodeThread = new DecodeThread(captureFragment, decodeFormats, characterSet,
                new ViewfinderResultPointCallback(captureFragment.getViewfinderView()));
        decodeThread.start();
        // Starting in SUCCESS is what lets restartPreviewAndDecode, which acts only from SUCCESS,
        // issue the first frame request.
        state = State.SUCCESS;

        this.cameraManager = cameraManager;
        // The preview must run before requestPreviewFrame, since frames are taken from it.
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.decode_succeeded) {
            state = State.SUCCESS;
            Result rawResult = (Result) message.obj;
            // Only the Result's text reaches the fragment, and the second argument is always null.
            // No next frame is requested on this path.
            captureFragment.handleDecode(rawResult.getText(), null);
        } else if (message.what == DECODE_FAILED) {
            // Another frame is decoded as soon as one fails.
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), DecodeHandler.DECODE);
        }
    }

    /**
     * Stops the preview and the decode thread, waiting up to half a second for the thread, and
     * drops any message still queued.
     */
    public void quitSynchronously() {
        state = State.DONE;
        cameraManager.stopPreview();
        // QUIT makes DecodeHandler quit its looper, which lets the decode thread finish.
        Message quit = Message.obtain(decodeThread.getHandler(), DecodeHandler.QUIT);
        quit.sendToTarget();
        try {
            // The wait is bounded at 500 ms, and an interrupt is ignored, so shutdown always
            // proceeds to clearing the queue.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // continue
        }
        // A result posted by the decode thread just before it stopped is dropped here, so it never
        // reaches the fragment after shutdown.
        removeMessages(R.id.decode_succeeded);
        removeMessages(DECODE_FAILED);
    }

    private void restartPreviewAndDecode() {
        // A call in PREVIEW or DONE does nothing, so this method never adds a second frame request
        // while one is pending or after shutdown.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), DecodeHandler.DECODE);
            captureFragment.drawViewfinder();
        }
    }
}
