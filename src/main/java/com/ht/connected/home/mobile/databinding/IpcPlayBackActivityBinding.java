/*
 * Binds the playback screen's back button, content frame, control layout and title text to final
 * fields, and keeps the IpcPlayBackActivity bound to the layout in a nullable field. A concrete
 * subclass passes the four views to the constructor and implements setActivity. Views are fixed at
 * construction, while the activity is null until that setter is called.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back.IpcPlayBackActivity;

public abstract class IpcPlayBackActivityBinding extends ViewDataBinding {

    @androidx.annotation.Nullable
    protected IpcPlayBackActivity activity;

    @androidx.annotation.NonNull
    public final ImageButton backButton;
    @androidx.annotation.NonNull
    public final FrameLayout contentLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout controlLayout;
    @androidx.annotation.NonNull
    public final TextView titleView;

    /**
     * The views arrive in the order back button, content frame, control layout, title. Each has a
     * distinct type, so a misordered call does not compile.
     */
    @SuppressWarnings("unchecked")
    protected IpcPlayBackActivityBinding(@androidx.annotation.NonNull Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount
        , android.widget.ImageButton backButton
        , android.widget.FrameLayout contentLayout
        , android.widget.RelativeLayout controlLayout
        , android.widget.TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.controlLayout = controlLayout;
        this.titleView = titleView;
    }
    /**
     * Accepts null, matching the nullable activity field.
     */
    public abstract void setActivity(@androidx.annotation.Nullable IpcPlayBackActivity activity);

}
