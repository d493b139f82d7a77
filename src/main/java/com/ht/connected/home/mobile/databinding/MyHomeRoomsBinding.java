/*
 * Declares final references to eleven views of a data-bound layout, plus a fragment variable.
 * Among the views are a toggle, a name input, a room list, a scroll container and header and
 * footer layouts. A subclass passes the views in field order and implements setViewModel. This
 * class only stores them and reads nothing.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.RoomsAddFragment;

public abstract class MyHomeRoomsBinding extends ViewDataBinding {
    public final ToggleButton toggleButton;
    public final EditText nameInput;
    public final FrameLayout contentFrame;
    public final ImageView iconView;
    public final LinearLayout roomsLayout;
    public final RelativeLayout headerLayout;
    public final RelativeLayout footerLayout;
    public final RecyclerView roomList;
    /**
     * Holds both a RecyclerView and a ScrollView; how they nest is set by the layout, not here.
     */
    public final ScrollView scrollContainer;
    public final TextView titleText;
    public final TextView footerText;
    protected RoomsAddFragment viewModel;

    /**
     * Eleven view arguments in field order. The two RelativeLayouts and the two TextViews each
     * share a type, so swapping a pair still compiles but binds the wrong view.
     */
    protected MyHomeRoomsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ToggleButton toggleButton, EditText nameInput, FrameLayout contentFrame
            , ImageView iconView, LinearLayout roomsLayout, RelativeLayout headerLayout
            , RelativeLayout footerLayout, RecyclerView roomList, ScrollView scrollContainer
            , TextView titleText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleButton = toggleButton;
        this.nameInput = nameInput;
        this.contentFrame = contentFrame;
        this.iconView = iconView;
        this.roomsLayout = roomsLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.roomList = roomList;
        this.scrollContainer = scrollContainer;
        this.titleText = titleText;
        this.footerText = footerText;
    }

    public abstract void setViewModel(RoomsAddFragment viewModel);

}
