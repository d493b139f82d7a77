/*
 * Base data-binding class that exposes a check box, a SurfaceView, a hint label and a
 * ViewfinderView of one layout. It declares setViewModel so a subclass can bind a CaptureFragment
 * into that layout.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.ipc_camera.capture.CaptureFragment;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc.scan.main.ViewfinderView;

public abstract class IpcCaptureBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    /**
     * Stored as handed over, and this class attaches no surface callbacks to it.
     */
    public final SurfaceView surface;
    public final TextView hintText;
    public final ViewfinderView viewfinder;
    protected CaptureFragment viewModel;

    /**
     * Framework arguments go unchanged to ViewDataBinding, and the four views stay fixed in final
     * fields.
     */
    protected IpcCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, SurfaceView surface, TextView hintText, ViewfinderView viewfinder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.surface = surface;
        this.hintText = hintText;
        this.viewfinder = viewfinder;
    }

    public abstract void setViewModel(CaptureFragment viewModel);
}
