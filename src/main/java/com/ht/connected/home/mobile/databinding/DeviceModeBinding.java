/*
 * Declares the binding holder for a device-mode layout. Subclasses pass the close button, content
 * frame and title view to the constructor, which stores them in final public fields. Subclasses
 * must also implement setActivity; the protected mActivity field holds the activity reference.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.device_mode.DeviceModeActivity;

public abstract class DeviceModeBinding extends ViewDataBinding {
    public final ImageButton closeButton;
    public final FrameLayout contentLayout;
    public final TextView titleView;
    protected DeviceModeActivity mActivity;

    protected DeviceModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageButton closeButton,
                                FrameLayout contentLayout,
                                TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }

    public abstract void setActivity(DeviceModeActivity activity);
}
