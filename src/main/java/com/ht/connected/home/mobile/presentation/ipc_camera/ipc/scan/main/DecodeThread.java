/*
 * Runs ZXing decoding on its own looper thread. The constructor builds the decode hints: the
 * format set comes from the caller or, when that is null or empty, from three boolean preferences.
 * Optional hints are the character set and the result-point callback. run() prepares a looper,
 * creates a DecodeHandler with those hints and then loops, and getHandler() blocks other threads
 * until that handler exists.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc.scan.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;

import com.ht.connected.home.mobile.presentation.ipc_camera.capture.CaptureFragment;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * This thread does all the heavy lifting of decoding the images.
 */
final class DecodeThread extends Thread {

    private final CaptureFragment captureFragment;
    private final Map<DecodeHintType,Object> decodeHints;
    private Handler handler;
    /**
     * Counted down once, by run(), after the handler is assigned; getHandler waits on it.
     */
    private final CountDownLatch handlerReady;

    DecodeThread(CaptureFragment captureFragment,
                 Collection<BarcodeFormat> decodeFormats,
                 String characterSet,
                 ResultPointCallback resultPointCallback) {

        this.captureFragment = captureFragment;
        handlerReady = new CountDownLatch(1);

        decodeHints = new EnumMap<>(DecodeHintType.class);

        // No formats given: take the enabled ones from the preferences.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            Context context = captureFragment.getContext();
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

            // If none of the three preferences is set, POSSIBLE_FORMATS ends up as an empty set.
            decodeFormats = EnumSet.noneOf(BarcodeFormat.class);
            if (sharedPref.getBoolean("preferences_decode_1D", false)) {
                decodeFormats.addAll(DecodeFormats.ONE_D_FORMATS);
            }
            if (sharedPref.getBoolean("preferences_decode_QR", false)) {
                decodeFormats.addAll(DecodeFormats.QR_CODE_FORMATS);
            }
            if (sharedPref.getBoolean("preferences_decode_Data_Matrix", false)) {
                decodeFormats.addAll(DecodeFormats.DATA_MATRIX_FORMATS);
            }
        }

        decodeHints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);

        if (characterSet != null) {
            decodeHints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        decodeHints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);
    }

    /**
     * Blocks until run() has created the handler; if the wait is interrupted first, the returned
     * value can still be null.
     */
    public Handler getHandler() {
        try {
            handlerReady.await();
        } catch (InterruptedException ie) {
            // Interrupted while waiting: return whatever handler is set.
        }
        return handler;
    }

    @Override
    public void run() {
        // The Handler binds to the current thread's Looper, so prepare() must come before it is
        // constructed.
        Looper.prepare();
        handler = new DecodeHandler(captureFragment, decodeHints);
        // Released only after the field is set, so a caller woken from await() sees the handler.
        handlerReady.countDown();
        // Blocks here, handling messages, until the looper is quit.
        Looper.loop();
    }

}
