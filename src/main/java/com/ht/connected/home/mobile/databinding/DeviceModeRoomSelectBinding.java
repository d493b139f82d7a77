/*
 * Base data-binding class that exposes a RecyclerView and a text view of one layout, and declares
 * setViewModel so a subclass can bind a RoomSelectFragment into it.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.RoomSelectFragment;

public abstract class DeviceModeRoomSelectBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    protected RoomSelectFragment viewModel;

    /**
     * The two views are stored exactly as passed, and the framework arguments go unchanged to
     * ViewDataBinding.
     */
    protected DeviceModeRoomSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(RoomSelectFragment viewModel);
}
