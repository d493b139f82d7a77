/*
 * Declares the abstract data-binding class for the device add screen: a subclass maps the inflated
 * layout into an array and passes eleven views to the protected constructor, which stores them in
 * public final fields, and the presenter arrives later through setPresenter. Nothing here ties a
 * field to a layout ID. In FragDeviceAddBindingImpl, the argument position alone decides which
 * view lands in which field.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Abstract binding for the device add screen. The views are public final fields assigned once in
 * the constructor, so they cannot be replaced afterwards.
 */
public abstract class FragDeviceAddBinding extends ViewDataBinding {
    /**
     * This class never reads the presenter; only the abstract setter, implemented by a subclass,
     * assigns it.
     */
    protected com.ht.connected.home.mobile.presentation.device_add.DeviceAddFragment mPresenter;
    /**
     * FragDeviceAddBindingImpl fills this from slot 1, the et_search view.
     */
    public final EditText searchInput;
    /**
     * In FragDeviceAddBindingImpl the three flexbox fields take slots 11, 5 and 8 in that order,
     * which are fl_box_device, fl_box_homeway and fl_box_ir.
     */
    public final FlexboxLayout flexboxFirst;
    public final FlexboxLayout flexboxSecond;
    public final FlexboxLayout flexboxThird;
    /**
     * Likewise the relative layouts take slots 10, 4 and 7, that is rl_device, rl_homeway and
     * rl_ir.
     */
    public final RelativeLayout relativeFirst;
    public final RelativeLayout relativeSecond;
    public final RelativeLayout relativeThird;
    /**
     * Slot 2, the sv view, in FragDeviceAddBindingImpl.
     */
    public final ScrollView scrollContainer;
    /**
     * The three text fields take slots 9, 3 and 6 there, that is tv_device, tv_homeway and tv_ir,
     * so errorText holds the tv_ir view.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView errorText;

    /**
     * The views are stored in the order given, with no null check. A subclass must pass its mapped
     * views in exactly this parameter order. localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragDeviceAddBinding(Object bindingComponent, View root, int localFieldCount, EditText searchInput
                                                                                        , FlexboxLayout flexboxFirst
                                                                                        , FlexboxLayout flexboxSecond
                                                                                        , FlexboxLayout flexboxThird
                                                                                        , RelativeLayout relativeFirst
                                                                                        , RelativeLayout relativeSecond
                                                                                        , RelativeLayout relativeThird
                                                                                        , ScrollView scrollContainer
                                                                                        , TextView titleText
                                                                                        , TextView subtitleText
                                                                                        , TextView errorText) {
        // Only the root and the local field count go to the superclass; the eleven views are not
        // passed up, so these fields are the only references this class keeps to them.
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.flexboxFirst = flexboxFirst;
        this.flexboxSecond = flexboxSecond;
        this.flexboxThird = flexboxThird;
        this.relativeFirst = relativeFirst;
        this.relativeSecond = relativeSecond;
        this.relativeThird = relativeThird;
        this.scrollContainer = scrollContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
    }
    /**
     * The only way callers hand the fragment to the binding; a subclass must implement it.
     */
    public abstract void setPresenter(com.ht.connected.home.mobile.presentation.device_add.DeviceAddFragment presenter);

}
