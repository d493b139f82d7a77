/*
 * Declares the abstract base of a device-mode item binding. It holds the layout's views as public
 * final fields, set once by the constructor, plus a presenter field that concrete subclasses fill
 * in through setPresenter.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.device_mode.DeviceModeFragment;

public abstract class DeviceModeItemBindingBase extends ViewDataBinding {

    // views
    public final FrameLayout frameContainer;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final ImageView imageFourth;
    public final ImageView imageFifth;
    public final ImageView imageSixth;
    public final ImageView imageSeventh;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final RelativeLayout layoutRoot;
    public final TextView titleText;
    // variables
    protected DeviceModeFragment mPresenter;


    /**
     * Subclasses pass in each view from their own lookup. localFieldCount goes to ViewDataBinding
     * as the number of observed fields that the binding tracks.
     */
    protected DeviceModeItemBindingBase(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frameContainer
        , ImageView imageFirst
        , ImageView imageSecond
        , ImageView imageThird
        , ImageView imageFourth
        , ImageView imageFifth
        , ImageView imageSixth
        , ImageView imageSeventh
        , LinearLayout layoutFirst
        , LinearLayout layoutSecond
        , RelativeLayout layoutRoot
        , TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.imageSixth = imageSixth;
        this.imageSeventh = imageSeventh;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutRoot = layoutRoot;
        this.titleText = titleText;
    }
    /**
     * Abstract so that callers can hand over the presenter through this type without knowing which
     * concrete binding inflated the item.
     */
    public abstract void setPresenter(DeviceModeFragment Presenter);

}
