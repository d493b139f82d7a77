/*
 * Holds the view references for the IR remote add layout and a protected IrRemoteAddFragment field
 * for a concrete subclass to fill. The constructor stores each view once. The subclass supplies
 * the views and implements setViewModel.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.ir_remote_add.IrRemoteAddFragment;

/**
 * IR remote add layout. rootLayout is an ordinary public field supplied by subclasses. divider is
 * typed as plain View, so any widget class may fill that slot.
 */
public abstract class FragIrRemoteAddBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final View divider;
    public final LinearLayout buttonLayout;
    /**
     * Like every view field here, it is final and never reassigned after construction.
     */
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;
    /**
     * Same type as the three TextViews before it, written with its full package name.
     */
    public final android.widget.TextView prevButton;
    /**
     * This class defines no setter for this field, so it is set through a subclass's setViewModel.
     */
    protected IrRemoteAddFragment viewModel;

    /**
     * Eleven views in a fixed order. The four ImageViews and three TextViews share types, so a
     * reordering would not surface as a cast error.
     */
    protected FragIrRemoteAddBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout contentFrame, ImageView iconOne, ImageView iconTwo
            , ImageView iconThree, ImageView iconFour, View divider, LinearLayout buttonLayout
            , RelativeLayout rootLayout, TextView titleText, TextView subtitleText
            , TextView footerText
        , android.widget.TextView prevButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are assigned in a different order from the parameters. Only the pairing by
        // name matters, because each field is final and set exactly once.
        this.prevButton = prevButton;
        this.contentFrame = contentFrame;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.divider = divider;
        this.buttonLayout = buttonLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * Implemented by subclasses.
     */
    public abstract void setViewModel(IrRemoteAddFragment viewModel);

}
