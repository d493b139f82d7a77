/*
 * Declares the abstract binding for the WebViewActivity layout. The constructor stores a back
 * button, a content frame and a title in final fields, and an activity slot is filled by a
 * subclass that implements setActivity.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.webview.WebViewActivity;

public abstract class WebViewBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final FrameLayout contentLayout;
    public final TextView titleView;
    // variables
    protected WebViewActivity mActivity;

    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton
        , FrameLayout contentLayout
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }
    public abstract void setActivity(WebViewActivity Activity);
}
