/*
 * Declares the abstract binding for the HomewayRegistActivity layout, which has back and next
 * buttons, a content frame and a title. The constructor stores each view in a final field, and a
 * subclass implements setActivity to hand the activity to bound expressions.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.product_resist.HomewayRegistActivity;

public abstract class HomewayRegistBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final FrameLayout contentLayout;
    public final ImageButton nextButton;
    public final TextView titleView;
    // variables
    protected HomewayRegistActivity mActivity;

    protected HomewayRegistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton
        , FrameLayout contentLayout
        , ImageButton nextButton
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.nextButton = nextButton;
        this.titleView = titleView;
    }
    public abstract void setActivity(HomewayRegistActivity Activity);
}
