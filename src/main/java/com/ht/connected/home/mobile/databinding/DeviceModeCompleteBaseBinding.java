/*
 * Abstract base that keeps the four located views of a completion screen and the presenter
 * fragment. A subclass locates the views, passes them in the constructor's parameter order and
 * implements setPresenter to store the fragment.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the registration-complete screen: icon, title, the child list and the confirm
 * area (contentLayout). The presenter is stored by the subclass through setPresenter.
 */
abstract public class DeviceModeCompleteBaseBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView iconView;
    /**
     * Public and final: set once in the constructor, then read directly by callers.
     */
    public final android.widget.LinearLayout childLayout;
    public final android.widget.RelativeLayout contentLayout;
    public final android.widget.TextView titleText;
    // variables
    protected com.ht.connected.home.mobile.presentation.device_mode.scene.complete.DeviceRegistrationCompleteFragment mPresenter;

    /**
     * The view arguments follow the order in which the subclass passes its located views.
     */
    protected DeviceModeCompleteBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.LinearLayout childLayout
        , android.widget.RelativeLayout contentLayout
        , android.widget.TextView titleText
    ) {
        // The local field count is forwarded unchanged; the views are assigned only after the base
        // constructor returns.
        super(_bindingComponent, _root, _localFieldCount );
        this.iconView = iconView;
        this.childLayout = childLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    public abstract void setPresenter(com.ht.connected.home.mobile.presentation.device_mode.scene.complete.DeviceRegistrationCompleteFragment Presenter);

}
