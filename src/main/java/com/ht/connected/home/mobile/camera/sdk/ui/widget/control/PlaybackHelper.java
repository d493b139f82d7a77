package com.ht.connected.home.mobile.camera.sdk.ui.widget.control;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.videogo.widget.CheckTextButton;

/**
 * Full-screen control of the playback screen. The full-screen button turns the screen to landscape
 * and back; it is shown only while the control panel is (showPanel, hidePanel).
 */
public class PlaybackHelper {
    private Activity activity;
    private CheckTextButton fullscreenButton;

    public PlaybackHelper(Activity activity, CheckTextButton fullscreenButton) {
        this.activity = activity;
        this.fullscreenButton = fullscreenButton;
        fullscreenButton.setOnClickListener(v -> {
            if (fullscreenButton.isChecked()) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                exitFullScreen();
            }
        });
    }

    public void showPanel() {
        if (fullscreenButton != null) {
            fullscreenButton.setVisibility(View.VISIBLE);
        }
    }

    public void hidePanel() {
        if (fullscreenButton != null) {
            fullscreenButton.setVisibility(View.GONE);
        }
    }

    public void exitFullScreen() {
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (fullscreenButton != null) {
            fullscreenButton.setChecked(false);
        }
    }

    /**
     * Drops the screen and the button; later calls do nothing.
     */
    public void release() {
        if (fullscreenButton != null) {
            fullscreenButton.setOnClickListener(null);
        }
        activity = null;
        fullscreenButton = null;
    }
}
