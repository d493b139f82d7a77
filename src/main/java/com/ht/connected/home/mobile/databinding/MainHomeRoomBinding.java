/*
 * Declares a room row layout's root, divider and name text, plus two bindable values, a
 * RoomViewHolder and a Room, that subclasses bind to those views through setHomeItem and setRoom.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.room.RoomViewHolder;
import com.ht.connected.home.mobile.repository.data.entity.room.Room;

public abstract class MainHomeRoomBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView nameText;

    /**
     * Bindable values read by the subclass's binding pass; each has its own abstract setter below.
     */
    @Bindable
    protected RoomViewHolder homeItem;

    @Bindable
    protected Room room;

    protected MainHomeRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, View divider, TextView nameText) {
        // The views come in from the subclass; the base constructor takes the binding component,
        // root and count of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.nameText = nameText;
    }

    public abstract void setHomeItem(@Nullable RoomViewHolder homeItem);

    public abstract void setRoom(@Nullable Room room);
}
