/*
 * Abstract data-binding base for a layout with a button and a RelativeLayout container. It exposes
 * both views as final fields and holds a CheckPermissionFragment presenter for a subclass to store
 * through setPresenter.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.splash.scene.check_permission.CheckPermissionFragment;

public abstract class CheckPermissionBinding extends ViewDataBinding {
    public final Button button;
    public final RelativeLayout container;
    protected CheckPermissionFragment mPresenter;

    protected CheckPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , RelativeLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.container = container;
    }
    /**
     * Only declared here, and this class never assigns mPresenter, so the field stays null until a
     * subclass sets it.
     */
    public abstract void setPresenter(CheckPermissionFragment presenter);

}
