/*
 * Abstract binding base for a device-mode ready screen. It exposes the icon, container, button
 * row, Lottie animation view and message text as public final fields, and keeps a
 * DeviceModeReadyFragment in mViewModel. A concrete subclass supplies the views and implements
 * setViewModel.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ht.connected.home.mobile.presentation.device_mode.scene.ready.DeviceModeReadyFragment;

public abstract class DeviceModeReadyBinding extends ViewDataBinding {

    public final ImageView icon;

    public final RelativeLayout container;

    public final LinearLayout buttons;

    public final LottieAnimationView animation;

    public final TextView message;

    protected DeviceModeReadyFragment mViewModel;

    protected DeviceModeReadyBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                final ImageView icon, final RelativeLayout container, final LinearLayout buttons,
                                     final LottieAnimationView animation, final TextView message) {
        // The views are stored exactly as supplied, so their order in the subclass's super call
        // decides which field gets which view.
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.buttons = buttons;
        this.animation = animation;
        this.message = message;
    }

    /**
     * The fragment is kept as mViewModel; whether setting it refreshes the views depends on the
     * subclass.
     */
    public abstract void setViewModel(@Nullable DeviceModeReadyFragment viewModel);

}
