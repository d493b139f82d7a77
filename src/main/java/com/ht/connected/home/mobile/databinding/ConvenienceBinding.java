/*
 * Abstract base that holds the convenience screen's located views as public final fields and
 * declares the fragment variable. A concrete subclass finds the views in an inflated layout,
 * passes them to the constructor and implements setViewModel. Each field is assigned once in the
 * constructor and never changes, so callers can read the views directly once the binding exists.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the convenience screen: the visitor and visit-car rows with their icons and texts.
 * The fragment is stored by the subclass through setViewModel.
 */
abstract public class ConvenienceBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView firstImageView;
    /**
     * Final, so each field keeps the view passed in at construction for the binding's whole life.
     */
    public final android.widget.ImageView secondImageView;
    public final android.widget.ImageView thirdImageView;
    public final android.widget.ImageView fourthImageView;
    public final android.widget.RelativeLayout firstLayout;
    public final android.widget.RelativeLayout secondLayout;
    public final android.widget.RelativeLayout thirdLayout;
    public final android.widget.TextView firstTextView;
    public final android.widget.TextView secondTextView;
    public final android.widget.TextView thirdTextView;
    public final android.widget.TextView fourthTextView;
    public final android.widget.TextView fifthTextView;
    // variables
    protected com.ht.connected.home.mobile.presentation.convenience.ConvenienceFragment mViewModel;

    /**
     * The view arguments follow the order in which the subclass passes its located views.
     */
    protected ConvenienceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView firstImageView
        , android.widget.ImageView secondImageView
        , android.widget.ImageView thirdImageView
        , android.widget.ImageView fourthImageView
        , android.widget.RelativeLayout firstLayout
        , android.widget.RelativeLayout secondLayout
        , android.widget.RelativeLayout thirdLayout
        , android.widget.TextView firstTextView
        , android.widget.TextView secondTextView
        , android.widget.TextView thirdTextView
        , android.widget.TextView fourthTextView
        , android.widget.TextView fifthTextView
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the views
        // are stored only after the base constructor returns.
        super(_bindingComponent, _root, _localFieldCount );
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.fourthImageView = fourthImageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
    }

    /**
     * Abstract, so each concrete binding decides how storing the fragment marks itself dirty and
     * schedules a rebind.
     */
    public abstract void setViewModel(com.ht.connected.home.mobile.presentation.convenience.ConvenienceFragment ViewModel);

}
