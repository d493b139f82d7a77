/*
 * Stores fourteen views of the layout as final fields. It also declares two variables, a String
 * title and a HomeJoinFragment presenter, each with its own abstract setter for a subclass to
 * implement. The presenter's setter is named setView rather than setPresenter, so callers must use
 * that name.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class HomeJoinBinding extends ViewDataBinding {
    // views
    public final android.widget.FrameLayout layout;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView descView;
    public final android.widget.TextView label1;
    public final android.widget.TextView label2;
    public final android.widget.TextView label3;
    public final android.widget.TextView label4;
    public final android.widget.TextView label5;
    public final android.widget.TextView label6;
    public final android.widget.TextView label7;
    public final android.widget.TextView label8;
    // variables
    protected java.lang.String title;
    /**
     * Its type matches the parameter of setView, not of a setter named after this field.
     */
    protected com.ht.connected.home.mobile.presentation.home_join.HomeJoinFragment presenter;

    /**
     * Eleven of the fourteen parameters are TextViews (titleView, subtitleView, descView and
     * label1 to label8). Their order must match the field order, or the labels end up swapped
     * without any compile error.
     */
    protected HomeJoinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout layout
        , android.widget.LinearLayout contentLayout
        , android.widget.ScrollView scrollView
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView descView
        , android.widget.TextView label1
        , android.widget.TextView label2
        , android.widget.TextView label3
        , android.widget.TextView label4
        , android.widget.TextView label5
        , android.widget.TextView label6
        , android.widget.TextView label7
        , android.widget.TextView label8
    ) {
        super(_bindingComponent, _root, _localFieldCount );
        this.layout = layout;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descView = descView;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
    }

    /**
     * A String is immutable, so showing a different title means calling this setter again with a
     * new value.
     */
    public abstract void setTitle(java.lang.String Title);
    /**
     * Takes the same HomeJoinFragment type as the protected presenter field, despite the different
     * method name.
     */
    public abstract void setView(com.ht.connected.home.mobile.presentation.home_join.HomeJoinFragment Presenter);

}
