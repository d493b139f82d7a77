/*
 * Holds the back button, close button, title text and a frame layout of the detail layout. The
 * HomewayDetailActivity is kept in a protected field that only the abstract setActivity changes.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class HomewayDetailBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageButton backButton;
    public final android.widget.FrameLayout layout;
    public final android.widget.ImageButton closeButton;
    public final android.widget.TextView titleView;
    // variables
    protected com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailActivity activity;

    /**
     * backButton and closeButton are both ImageButtons, so their constructor positions must not be
     * swapped. The compiler would accept it, and each field would then refer to the other's view.
     */
    protected HomewayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton backButton
        , android.widget.FrameLayout layout
        , android.widget.ImageButton closeButton
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount );
        this.backButton = backButton;
        this.layout = layout;
        this.closeButton = closeButton;
        this.titleView = titleView;
    }

    public abstract void setActivity(com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailActivity Activity);

}
