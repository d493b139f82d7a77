/*
 * Gives the splash screen typed access to its FrameLayout container and keeps the SplashActivity
 * bound to the layout, set through the abstract setActivity, which accepts null.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.splash.SplashActivity;

public abstract class SplashBinding extends ViewDataBinding {

    // region variable
    protected SplashActivity activity;
    // endregion

    // region view
    public final FrameLayout container;
    // endregion

    protected SplashBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            @NonNull FrameLayout container
    ) {
        // The container is final and stored once, after the base class receives the root view and
        // the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    // region variable setter
    public abstract void setActivity(@Nullable SplashActivity activity);
    // endregion
}
