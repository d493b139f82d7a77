/*
 * Abstract base for the emergency screen binding. It holds thirteen located views in public final
 * fields and a protected EmergencyFragment reference. A subclass finds the views, passes them up
 * in constructor order and supplies setViewModel. Code that holds the binding then reads the view
 * fields directly.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the emergency screen: the emergency banner, the camera player and the two release
 * buttons (firstTextView, thirdTextView). The fragment variable is stored by the subclass
 * through setViewModel.
 */
abstract public class EmergencyBinding extends ViewDataBinding {
    // views
    public final android.widget.ProgressBar cctvLoading;
    /**
     * The camera area's container sits alongside the loading indicator, the full-screen button and
     * the media frame that holds the player surface.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clCctv;
    public final android.widget.ImageButton ibFullscreen;
    public final android.widget.ImageView ivEmergency;
    public final android.widget.LinearLayout llBottom;
    public final android.widget.LinearLayout llEmergency;
    public final android.widget.FrameLayout mainMediaFrame;
    /**
     * The player surface is an RtspSurfaceView from the rtsp widget library and is stored like any
     * other view.
     */
    public final com.alexvas.rtsp.widget.RtspSurfaceView playerView;
    public final android.widget.RelativeLayout rlEmergency;
    public final android.widget.TextView firstTextView;
    public final android.widget.TextView tvMessage;
    public final android.widget.TextView thirdTextView;
    public final android.widget.TextView tvTitle;
    // variables
    protected com.ht.connected.home.mobile.presentation.emergency.EmergencyFragment mViewModel;

    /**
     * The view arguments follow the order in which the subclass passes its located views.
     */
    protected EmergencyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar cctvLoading
        , androidx.constraintlayout.widget.ConstraintLayout clCctv
        , android.widget.ImageButton ibFullscreen
        , android.widget.ImageView ivEmergency
        , android.widget.LinearLayout llBottom
        , android.widget.LinearLayout llEmergency
        , android.widget.FrameLayout mainMediaFrame
        , com.alexvas.rtsp.widget.RtspSurfaceView playerView
        , android.widget.RelativeLayout rlEmergency
        , android.widget.TextView firstTextView
        , android.widget.TextView tvMessage
        , android.widget.TextView thirdTextView
        , android.widget.TextView tvTitle
    ) {
        // The local field count is forwarded unchanged for ViewDataBinding's bookkeeping of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount );
        // Views are stored exactly as passed, and nothing here checks for null, so a missing view
        // surfaces only when its field is used.
        this.cctvLoading = cctvLoading;
        this.clCctv = clCctv;
        this.ibFullscreen = ibFullscreen;
        this.ivEmergency = ivEmergency;
        this.llBottom = llBottom;
        this.llEmergency = llEmergency;
        this.mainMediaFrame = mainMediaFrame;
        this.playerView = playerView;
        this.rlEmergency = rlEmergency;
        this.firstTextView = firstTextView;
        this.tvMessage = tvMessage;
        this.thirdTextView = thirdTextView;
        this.tvTitle = tvTitle;
    }

    /**
     * Callers set the fragment through this method. mViewModel stays null until a subclass assigns
     * it.
     */
    public abstract void setViewModel(com.ht.connected.home.mobile.presentation.emergency.EmergencyFragment ViewModel);

}
