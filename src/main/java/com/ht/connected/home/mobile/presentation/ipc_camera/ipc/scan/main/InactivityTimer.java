/*
 * Ends an Activity 300 seconds after the timer was last started, using a FinishListener scheduled
 * on a single daemon thread. The constructor starts the timer straight away. The battery receiver
 * is attached in onResume, which also restarts the countdown, and detached in onPause, which
 * cancels it, so onResume has to come before onPause. While the receiver is registered, a battery
 * broadcast that reports external power cancels the pending finish.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc.scan.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * 计时器, 活动超过一定时间（5 分钟）没有任何操作，就会直接结束该活动。
 *
 * Finishes an activity after a period of inactivity if the device is on battery power.
 */
public final class InactivityTimer {

    private final Activity activity;
    private final BroadcastReceiver powerStatusReceiver;
    private final ScheduledExecutorService inactivityExecutor;
    /**
     * The one pending finish task, or null when none is scheduled.
     */
    private ScheduledFuture<?> inactivityFuture;

    public InactivityTimer(Activity activity) {
        powerStatusReceiver = new PowerStatusReceiver();
        inactivityFuture = null;
        inactivityExecutor = Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory());
        this.activity = activity;
        startInactivityTimer();
    }

    private void cancelInactivityTask() {
        if (inactivityFuture != null) {
            // Passing true interrupts the task if it has already started running.
            inactivityFuture.cancel(true);
            inactivityFuture = null;
        }
    }

    /**
     * Each call cancels any pending task and starts a fresh 300-second countdown. If the executor
     * has been shut down, no task is set.
     */
    public void startInactivityTimer() {
        cancelInactivityTask();
        if (!inactivityExecutor.isShutdown()) {
            try {
                inactivityFuture = inactivityExecutor.schedule(new FinishListener(activity),
                        300L, TimeUnit.SECONDS);
            } catch (RejectedExecutionException ree) {
                // Executor no longer accepts tasks; no timeout is scheduled.
            }
        }
    }

    public void onPause() {
        cancelInactivityTask();
        // Throws IllegalArgumentException if the receiver was never registered, so this needs a
        // prior onResume.
        activity.unregisterReceiver(powerStatusReceiver);
    }

    public void onResume() {
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so onReceive runs right away with the
        // current power state.
        activity.registerReceiver(powerStatusReceiver,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        startInactivityTimer();
    }

    private final class PowerStatusReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                // 0 indicates that we're on battery
                boolean onBatteryNow = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) <= 0;
                if (!onBatteryNow) {
                    cancelInactivityTask();
                }
            }
        }

    }

    private static final class DaemonThreadFactory implements ThreadFactory {

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            // A daemon thread does not keep the process alive on its own.
            thread.setDaemon(true);
            return thread;
        }

    }

}
