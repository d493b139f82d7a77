/*
 * Exposes a single FrameLayout container and, unlike the other bindings here, declares no bound
 * variable or setter; a subclass passes the container through the constructor.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleFrameBinding extends ViewDataBinding {

    // region view
    public final FrameLayout container;
    // endregion

    protected SimpleFrameBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            @NonNull FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
