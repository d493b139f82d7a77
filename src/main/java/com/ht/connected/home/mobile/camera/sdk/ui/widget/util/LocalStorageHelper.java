package com.ht.connected.home.mobile.camera.sdk.ui.widget.util;

import android.app.Application;
import android.media.MediaActionSound;

import com.videogo.util.LogUtil;

/**
 * Marks a capture or the start of a recording on the playback screen: logs it and plays the
 * camera's shutter or record sound.
 */
public class LocalStorageHelper {
    public static final int TYPE_CAPTURE = 0;
    public static final int TYPE_RECORD = 1;

    private final MediaActionSound sound = new MediaActionSound();

    private LocalStorageHelper() {
    }

    public static LocalStorageHelper create(Application application) {
        return new LocalStorageHelper();
    }

    public void logEvent(int type) {
        LogUtil.d("LocalStorageHelper", "event type:" + type);
        sound.play(type == TYPE_CAPTURE ? MediaActionSound.SHUTTER_CLICK : MediaActionSound.START_VIDEO_RECORDING);
    }
}
