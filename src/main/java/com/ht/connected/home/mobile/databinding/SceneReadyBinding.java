/*
 * Abstract base for the scene-ready layout binding. It exposes the root layout, an animation view
 * and a message text view as final fields, and keeps a DeviceModeReady2Fragment variable that
 * subclasses fill through setPresenter.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ht.connected.home.mobile.presentation.device_mode.scene.ready2.DeviceModeReady2Fragment;

public abstract class SceneReadyBinding extends ViewDataBinding {
    // views
    public final LottieAnimationView lottieView;
    public final TextView messageView;
    public final RelativeLayout rootLayout;
    // variables
    protected DeviceModeReady2Fragment mViewModel;

    protected SceneReadyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , LottieAnimationView lottieView
        , TextView messageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.lottieView = lottieView;
        this.messageView = messageView;
    }
    /**
     * Each concrete binding supplies this method, and this base only declares the variable that it
     * fills.
     */
    public abstract void setPresenter(DeviceModeReady2Fragment presenter);
}
