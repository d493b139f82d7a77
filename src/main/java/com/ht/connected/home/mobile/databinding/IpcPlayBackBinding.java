/*
 * Gives the playback fragment direct access to thirty views of its layout. These include a
 * SurfaceView, a SeekBar, date and time text, play, mute, capture, record and zoom buttons, a
 * RecyclerView, two CheckTextButtons from the com.videogo.widget package, and the layouts that
 * group them. The constructor passes the binding component, root and observed-field count to
 * ViewDataBinding, then assigns each view once to a final field. The IpcPlayBackFragment lives in
 * the protected presenter field, and its abstract setter is named setFragment.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class IpcPlayBackBinding extends ViewDataBinding {
    // views
    public final android.widget.TextView titleView;
    /**
     * Only topLayout and bottomLayout are ConstraintLayouts. Code that reconfigures the other
     * container fields must treat them as RelativeLayout or LinearLayout instead.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    /**
     * CheckTextButton comes from the com.videogo.widget package, so these two fields tie this
     * binding to that library being on the classpath.
     */
    public final com.videogo.widget.CheckTextButton checkTextButton1;
    public final com.videogo.widget.CheckTextButton checkTextButton2;
    public final android.widget.TextView dateView;
    public final android.widget.RelativeLayout timeLayout;
    public final android.widget.ImageButton playButton;
    public final android.widget.ImageView imageView1;
    public final android.widget.ImageButton muteButton;
    public final android.widget.ImageView imageView2;
    public final android.widget.LinearLayout leftLayout;
    public final android.widget.LinearLayout rightLayout;
    public final android.view.View divider;
    public final android.widget.LinearLayout seekLayout;
    public final android.widget.SeekBar seekBar;
    public final android.widget.RelativeLayout controlLayout;
    public final android.widget.ImageView imageView3;
    public final android.widget.LinearLayout bottomBar;
    public final android.widget.TextView timeView;
    /**
     * A plain SurfaceView, which can only be drawn into once its surface has been created.
     */
    public final android.view.SurfaceView surfaceView;
    /**
     * This class sets neither an adapter nor a layout manager on the RecyclerView, and it shows no
     * items without both.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.ImageButton captureButton;
    public final android.widget.ImageButton recordButton;
    public final android.widget.ImageButton zoomButton;
    /**
     * layoutA and layoutB are both RelativeLayouts with nothing else telling them apart here, so
     * which view each holds depends only on its constructor position.
     */
    public final android.widget.RelativeLayout layoutA;
    public final android.widget.RelativeLayout layoutB;
    public final android.widget.TextView textView2;
    public final android.widget.RelativeLayout emptyLayout;
    public final android.widget.ProgressBar progressBar;
    // variables
    protected com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back.IpcPlayBackFragment presenter;

    /**
     * Thirty views in field order, including five ImageButtons, five RelativeLayouts, four
     * LinearLayouts, four TextViews and three ImageViews. Passing two arguments of the same type
     * in the wrong order compiles and silently rewires those fields.
     */
    protected IpcPlayBackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , androidx.constraintlayout.widget.ConstraintLayout topLayout
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , com.videogo.widget.CheckTextButton checkTextButton1
        , com.videogo.widget.CheckTextButton checkTextButton2
        , android.widget.TextView dateView
        , android.widget.RelativeLayout timeLayout
        , android.widget.ImageButton playButton
        , android.widget.ImageView imageView1
        , android.widget.ImageButton muteButton
        , android.widget.ImageView imageView2
        , android.widget.LinearLayout leftLayout
        , android.widget.LinearLayout rightLayout
        , android.view.View divider
        , android.widget.LinearLayout seekLayout
        , android.widget.SeekBar seekBar
        , android.widget.RelativeLayout controlLayout
        , android.widget.ImageView imageView3
        , android.widget.LinearLayout bottomBar
        , android.widget.TextView timeView
        , android.view.SurfaceView surfaceView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.ImageButton captureButton
        , android.widget.ImageButton recordButton
        , android.widget.ImageButton zoomButton
        , android.widget.RelativeLayout layoutA
        , android.widget.RelativeLayout layoutB
        , android.widget.TextView textView2
        , android.widget.RelativeLayout emptyLayout
        , android.widget.ProgressBar progressBar
    ) {
        // The superclass call must come first in Java, so the base binding holds the root view
        // before any of the thirty fields is set.
        super(_bindingComponent, _root, _localFieldCount );
        this.titleView = titleView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.checkTextButton1 = checkTextButton1;
        this.checkTextButton2 = checkTextButton2;
        this.dateView = dateView;
        this.timeLayout = timeLayout;
        this.playButton = playButton;
        this.imageView1 = imageView1;
        this.muteButton = muteButton;
        this.imageView2 = imageView2;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.divider = divider;
        this.seekLayout = seekLayout;
        this.seekBar = seekBar;
        this.controlLayout = controlLayout;
        this.imageView3 = imageView3;
        this.bottomBar = bottomBar;
        this.timeView = timeView;
        this.surfaceView = surfaceView;
        this.recyclerView = recyclerView;
        this.captureButton = captureButton;
        this.recordButton = recordButton;
        this.zoomButton = zoomButton;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.textView2 = textView2;
        this.emptyLayout = emptyLayout;
        this.progressBar = progressBar;
    }

    /**
     * Named setFragment, while the field of the same type is called presenter, so callers need
     * this exact method name.
     */
    public abstract void setFragment(com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back.IpcPlayBackFragment Presenter);

}
