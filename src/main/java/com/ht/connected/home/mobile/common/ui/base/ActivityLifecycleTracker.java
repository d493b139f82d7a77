/*
 * Tracks whether the app has any started activity by counting start and stop callbacks and turning
 * that count into a foreground state. register creates and registers one shared instance with the
 * Application, and getInstance returns null until it has run. The state stays null until the first
 * activity starts, and isInBackground treats that null as background.
 */
package com.ht.connected.home.mobile.common.ui.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    private static ActivityLifecycleTracker instance = null;

    public enum LifecycleForegroundState {
        BACKGROUND, RETURNED_TO_FOREGROUND, FOREGROUND
    }

    private LifecycleForegroundState foregroundState;

    private int startedActivityCount = 0;

    private ActivityLifecycleTracker() {
    }

    public static ActivityLifecycleTracker getInstance() {
        return instance;
    }

    /**
     * Repeated calls do nothing, so the callbacks are registered once and no start or stop is
     * counted twice.
     */
    public static void register(Application application) {
        if (instance == null) {
            instance = new ActivityLifecycleTracker();
            application.registerActivityLifecycleCallbacks(instance);
        }
    }

    public LifecycleForegroundState getForegroundState() {
        return foregroundState;
    }

    public boolean isInBackground() {
        return foregroundState == null
                || foregroundState.ordinal() == LifecycleForegroundState.BACKGROUND.ordinal();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivityCount++;
        // For example, the first start takes the count from 0 to 1 and gives
        // RETURNED_TO_FOREGROUND, and a second start gives 2 and FOREGROUND.
        if (startedActivityCount == 1) {
            foregroundState = LifecycleForegroundState.RETURNED_TO_FOREGROUND;
        } else if (startedActivityCount > 1) {
            foregroundState = LifecycleForegroundState.FOREGROUND;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivityCount--;
        // Only the last stop gives BACKGROUND; stopping one of two started activities leaves the
        // state unchanged.
        if (startedActivityCount == 0) {
            foregroundState = LifecycleForegroundState.BACKGROUND;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
