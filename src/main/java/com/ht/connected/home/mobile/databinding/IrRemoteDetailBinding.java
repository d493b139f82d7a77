/*
 * Declares final references to a back button, a content frame, four numbered image buttons and a
 * title text of a data-bound layout, plus an activity variable set through the abstract
 * setActivity. The concrete binding decides how the activity is wired to the buttons; this class
 * only stores what the constructor receives.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.ir_remote_detail.IrRemoteDetailActivity;

public abstract class IrRemoteDetailBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final FrameLayout contentFrame;
    public final ImageButton firstButton;
    public final ImageButton secondButton;
    public final ImageButton thirdButton;
    public final ImageButton fourthButton;
    public final TextView titleText;
    protected IrRemoteDetailActivity activity;

    /**
     * Views arrive in field order. The four numbered buttons share a type, so a misordered
     * argument still compiles.
     */
    protected IrRemoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton backButton, FrameLayout contentFrame, ImageButton firstButton
            , ImageButton secondButton, ImageButton thirdButton, ImageButton fourthButton
            , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentFrame = contentFrame;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.titleText = titleText;
    }

    public abstract void setActivity(IrRemoteDetailActivity activity);

}
