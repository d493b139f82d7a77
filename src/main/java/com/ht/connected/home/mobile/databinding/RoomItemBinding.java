/*
 * Binds one room row, with an icon, a container and the room name text, to two variables: the
 * RoomItem shown and the RoomItemViewHolder that handles it. A subclass stores both through the
 * abstract setters, each of which accepts null.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.viewholder.RoomItemViewHolder;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem;

public abstract class RoomItemBinding extends ViewDataBinding {

    // region variable
    protected RoomItemViewHolder viewModel;
    /**
     * The row's data is set through setItem, separately from viewModel, so a row can take a new
     * item without replacing its view holder.
     */
    protected RoomItem item;
    // endregion

    // region view
    public final ImageView icon;
    public final FrameLayout container;
    public final TextView tvRoomName;
    // endregion

    protected RoomItemBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            @NonNull ImageView icon,
            @NonNull FrameLayout container,
            @NonNull TextView tvRoomName
    ) {
        // The three views are final and set once, after the base class takes the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.tvRoomName = tvRoomName;
    }

    // region variable setter
    public abstract void setViewModel(@Nullable RoomItemViewHolder viewModel);
    public abstract void setItem(@Nullable RoomItem item);
    // endregion
}
