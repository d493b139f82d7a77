/*
 * Holds the back, add and delete ImageButtons, a title view and a frame layout. It also keeps the
 * RoomRegistActivity in a protected field changed through the abstract setActivity. The
 * constructor hands the root and observed-field count to ViewDataBinding before storing the five
 * views.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class RoomRegistBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageButton backButton;
    public final android.widget.FrameLayout layout;
    public final android.widget.ImageButton addButton;
    public final android.widget.ImageButton deleteButton;
    public final android.widget.TextView titleView;
    // variables
    protected com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.RoomRegistActivity activity;

    /**
     * Three of the parameters are ImageButtons: backButton first, then addButton and deleteButton
     * after the layout. A subclass that swaps them still compiles, and the fields then point at
     * each other's buttons.
     */
    protected RoomRegistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton backButton
        , android.widget.FrameLayout layout
        , android.widget.ImageButton addButton
        , android.widget.ImageButton deleteButton
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount );
        this.backButton = backButton;
        this.layout = layout;
        this.addButton = addButton;
        this.deleteButton = deleteButton;
        this.titleView = titleView;
    }

    public abstract void setActivity(com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.RoomRegistActivity Activity);

}
