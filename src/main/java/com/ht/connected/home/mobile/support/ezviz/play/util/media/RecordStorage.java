/*
 * A lazily created single instance holds one MediaActionSound, and setMode picks which of its
 * sounds to play. Despite the name, nothing is stored and the mode is not kept.
 */
package com.ht.connected.home.mobile.support.ezviz.play.util.media;

import android.app.Application;
import android.media.MediaActionSound;

/**
 * Marks a capture or the start of a recording on the live view screen by playing the camera's
 * shutter or record sound. One instance serves the whole app.
 */
public final class RecordStorage {
    public static final int MODE_CAPTURE = 0;
    public static final int MODE_RECORD = 1;

    private static RecordStorage instance;

    /**
     * One player is reused for every sound this instance plays.
     */
    private final MediaActionSound sound = new MediaActionSound();

    private RecordStorage() {
    }

    public static synchronized RecordStorage getInstance(Application application) {
        if (instance == null) {
            // Created on first call under the class lock, so concurrent first calls still share
            // one instance.
            instance = new RecordStorage();
        }
        return instance;
    }

    public void setMode(int mode) {
        // Any value other than MODE_CAPTURE plays the start-recording sound.
        sound.play(mode == MODE_CAPTURE ? MediaActionSound.SHUTTER_CLICK : MediaActionSound.START_VIDEO_RECORDING);
    }
}
