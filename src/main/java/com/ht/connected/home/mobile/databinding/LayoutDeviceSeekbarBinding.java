/*
 * Declares the views and variables of a device detail layout built around a brightness seek bar. A
 * concrete subclass maps the layout and passes seventeen views to the protected constructor. It
 * also implements setPresenter and setDevice, which receive a DeviceSeekbarControl and a Device.
 * The views are stored in public final fields, while the presenter and device are held in
 * protected fields that subclasses own and update.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.repository.data.entity.device.Device;

/**
 * Abstract binding for the device detail layout. The views are public final fields assigned once
 * in the constructor, so they stay fixed for the binding's lifetime. A concrete subclass maps the
 * layout and passes the views in.
 */
public abstract class LayoutDeviceSeekbarBinding extends ViewDataBinding {
    /**
     * This class never reads the presenter or device fields itself. Only the abstract setters
     * below, implemented by a subclass, are meant to assign them.
     */
    protected com.ht.connected.home.mobile.presentation.device_detail.holder.DeviceSeekbarControl mPresenter;
    /**
     * mDevice is null until setDevice assigns it, so code that reads it must allow for null before
     * that first call.
     */
    protected Device mDevice;
    /**
     * rootLayout is a RelativeLayout field kept apart from the root View passed to the
     * constructor; the subclass supplies both.
     */
    public final RelativeLayout rootLayout;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final LinearLayout markContainer;
    public final LinearLayout sectionSecond;
    public final LinearLayout sectionThird;
    /**
     * panelFirst and temperatureSection are RelativeLayout containers like rootLayout, while
     * markContainer and the two sections are LinearLayouts.
     */
    public final RelativeLayout panelFirst;
    public final RelativeLayout temperatureSection;
    public final SeekBar brightnessSeekBar;
    /**
     * brightnessSeekBar is the only SeekBar, and pickerButton is declared as a TextView, not a
     * Button.
     */
    public final TextView pickerButton;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView statusText;
    public final TextView hintText;
    public final TextView footerText;
    /**
     * The two dividers are typed only as View, so any View subclass from the layout can be passed
     * for them.
     */
    public final View dividerTop;
    public final View dividerBottom;

    /**
     * Each view argument is stored exactly as given, with no null check. The parameter order must
     * match the order in which a subclass passes its mapped views. localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected LayoutDeviceSeekbarBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout
                                                                                        , ImageView iconFirst
                                                                                        , ImageView iconSecond
                                                                                        , LinearLayout markContainer
                                                                                        , LinearLayout sectionSecond
                                                                                        , LinearLayout sectionThird
                                                                                        , RelativeLayout panelFirst
                                                                                        , RelativeLayout temperatureSection
                                                                                        , SeekBar brightnessSeekBar
                                                                                        , TextView pickerButton
                                                                                        , TextView subtitleText
                                                                                        , TextView valueText
                                                                                        , TextView statusText
                                                                                        , TextView hintText
                                                                                        , TextView footerText
                                                                                        , View dividerTop
                                                                                        , View dividerBottom) {
        // Java requires the super call to come first. The view fields are assigned only after
        // ViewDataBinding is set up, in the same order as the parameters.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.markContainer = markContainer;
        this.sectionSecond = sectionSecond;
        this.sectionThird = sectionThird;
        this.panelFirst = panelFirst;
        this.temperatureSection = temperatureSection;
        this.brightnessSeekBar = brightnessSeekBar;
        this.pickerButton = pickerButton;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.statusText = statusText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
    /**
     * Subclasses must implement both setters, which are the only way callers hand the presenter
     * and device to the binding.
     */
    public abstract void setPresenter(com.ht.connected.home.mobile.presentation.device_detail.holder.DeviceSeekbarControl presenter);
    public abstract void setDevice(Device device);

}
