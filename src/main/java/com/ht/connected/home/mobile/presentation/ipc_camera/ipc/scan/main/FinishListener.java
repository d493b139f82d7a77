/*
 * Ends the given Activity when run, and routes both dialog button clicks and dialog cancellation
 * through run(). It can therefore serve as a dialog listener or as a scheduled task.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc.scan.main;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Simple listener that finishes the given activity on dialog click, cancel or when run.
 */
public final class FinishListener
        implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener, Runnable {

    private final Activity activityToFinish;

    public FinishListener(Activity activityToFinish) {
        this.activityToFinish = activityToFinish;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        run();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        run();
    }

    @Override
    public void run() {
        activityToFinish.finish();
    }

}
