/*
 * Declares a RecyclerView and a text view of a data-bound layout, plus a fragment variable that a
 * subclass binds through setViewModel.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.RoomSelectFragment;

public abstract class IrRoomSelectBinding extends ViewDataBinding {
    public final RecyclerView roomList;
    public final TextView emptyText;
    /**
     * Null until setViewModel runs; this class never reads it.
     */
    protected RoomSelectFragment viewModel;

    protected IrRoomSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView roomList, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roomList = roomList;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(RoomSelectFragment viewModel);

}
