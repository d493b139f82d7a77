/*
 * Declares an abstract binding that exposes a root ConstraintLayout, a list layout, an empty-state
 * layout and title and subtitle text views as public fields. It also holds a
 * DeviceResistListFragment presenter that subclasses store through setPresenter.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.main_v1.scene.device_resist_list.DeviceResistListFragment;

public abstract class DeviceResistListBinding extends ViewDataBinding {


    public final ConstraintLayout rootLayout;
    public final LinearLayout listLayout;
    public final LinearLayout emptyLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    protected DeviceResistListFragment presenter;

    protected DeviceResistListBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , LinearLayout listLayout
            , LinearLayout emptyLayout
            , TextView titleText
            , TextView subtitleText
    ) {
        // localFieldCount goes to ViewDataBinding unchanged, and each view reference is stored as
        // given, without null checks.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.listLayout = listLayout;
        this.emptyLayout = emptyLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * setter for presenter
     *
     * @param presenter presenter to be set
     */
    public abstract void setPresenter(DeviceResistListFragment presenter);

}
