/*
 * Wraps one activity and its full-screen toggle button so the button's checked state and the
 * requested orientation change together. A click reads the checked state and locks the matching
 * orientation. The set methods change only the orientation, while the force methods also update
 * the button. disable detaches the click listener, so later clicks no longer change orientation.
 */
package com.ht.connected.home.mobile.support.ezviz.play.util.orientation;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.videogo.widget.CheckTextButton;

/**
 * Screen orientation of the live view. The full-screen button switches between portrait and
 * landscape. setLandscape lets the screen follow the sensor (a stream that plays may turn with the
 * phone), setPortrait keeps it in portrait; forcePortrait/forceLandscape lock it and set the
 * button; disable returns the screen to portrait and stops the button.
 */
public class OrientationHelper {
    private final Activity activity;
    private final CheckTextButton fullscreenButton;

    public OrientationHelper(Activity activity, CheckTextButton fullscreenButton) {
        this.activity = activity;
        this.fullscreenButton = fullscreenButton;
        // Acts on the checked state at the moment of the click: checked locks landscape, unchecked
        // locks portrait.
        fullscreenButton.setOnClickListener(v -> {
            if (fullscreenButton.isChecked()) {
                forceLandscape();
            } else {
                forcePortrait();
            }
        });
    }

    /**
     * Unlike forcePortrait, the button's checked state is left unchanged.
     */
    public void setPortrait() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void setLandscape() {
        // SENSOR lets the activity follow the device into any orientation, portrait included.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    public void forcePortrait() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Keeps the button in step with the locked orientation so the next click switches back.
        fullscreenButton.setChecked(false);
    }

    public void forceLandscape() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        fullscreenButton.setChecked(true);
    }

    public void disable() {
        // The listener is removed first, so clicks no longer change orientation; the button's
        // checked state is left as it was.
        fullscreenButton.setOnClickListener(null);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
