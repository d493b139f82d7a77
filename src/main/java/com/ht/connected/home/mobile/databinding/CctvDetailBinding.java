/*
 * Holds final references to nineteen views of the detail layout. These are back, close and
 * fullscreen buttons, a checkbox, a progress bar, two images, five text views, nested layouts, and
 * an RtspSurfaceView from the com.alexvas.rtsp widget package. The constructor hands the root view
 * and observed-field count to ViewDataBinding, then stores each view exactly once. The
 * CCTVDetailFragment sits in the protected presenter field and is changed only through the
 * abstract setPresenter.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class CctvDetailBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageButton backButton;
    public final android.widget.CheckBox checkBox;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.ImageButton closeButton;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.ImageView imageView1;
    public final android.widget.ImageView imageView2;
    public final android.widget.ImageButton fullscreenButton;
    public final android.widget.LinearLayout controlLayout;
    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.LinearLayout topLayout;
    public final android.widget.FrameLayout frameLayout;
    /**
     * The only view here whose type comes from outside the Android and AndroidX widget sets.
     * Changing the player type means changing this field and its constructor parameter together.
     */
    public final com.alexvas.rtsp.widget.RtspSurfaceView rtspView;
    public final android.widget.RelativeLayout playerLayout;
    public final android.widget.TextView text1;
    public final android.widget.TextView text2;
    public final android.widget.TextView text3;
    public final android.widget.TextView text4;
    public final android.widget.TextView text5;
    // variables
    protected com.ht.connected.home.mobile.presentation.cctv_detail.CCTVDetailFragment presenter;

    /**
     * Nineteen view parameters in field order. Many share a type (three ImageButtons, three
     * LinearLayouts, two RelativeLayouts, two ImageViews, five TextViews), so a subclass passing
     * two of them in the wrong slot still compiles and silently rewires those fields.
     */
    protected CctvDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton backButton
        , android.widget.CheckBox checkBox
        , android.widget.ProgressBar progressBar
        , android.widget.ImageButton closeButton
        , android.widget.RelativeLayout rootLayout
        , android.widget.ImageView imageView1
        , android.widget.ImageView imageView2
        , android.widget.ImageButton fullscreenButton
        , android.widget.LinearLayout controlLayout
        , android.widget.LinearLayout bottomLayout
        , android.widget.LinearLayout topLayout
        , android.widget.FrameLayout frameLayout
        , com.alexvas.rtsp.widget.RtspSurfaceView rtspView
        , android.widget.RelativeLayout playerLayout
        , android.widget.TextView text1
        , android.widget.TextView text2
        , android.widget.TextView text3
        , android.widget.TextView text4
        , android.widget.TextView text5
    ) {
        super(_bindingComponent, _root, _localFieldCount );
        this.backButton = backButton;
        this.checkBox = checkBox;
        this.progressBar = progressBar;
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.fullscreenButton = fullscreenButton;
        this.controlLayout = controlLayout;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.frameLayout = frameLayout;
        this.rtspView = rtspView;
        this.playerLayout = playerLayout;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
    }

    /**
     * Abstract, so the concrete subclass chooses how the stored fragment is applied to the views.
     */
    public abstract void setPresenter(com.ht.connected.home.mobile.presentation.cctv_detail.CCTVDetailFragment Presenter);

}
