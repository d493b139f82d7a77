/*
 * Binds one RoomItem row through data binding and reports clicks on it through the default
 * EventBus. bind stores the item, hands both the holder and the item to the layout binding,
 * applies them at once, then makes the room name bold.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BindingViewHolder;
import com.ht.connected.home.mobile.databinding.RoomItemBinding;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.event.RoomItemClickEvent;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.event.ProductClickEvent;

import org.greenrobot.eventbus.EventBus;

public class RoomItemViewHolder extends BindingViewHolder<RoomItemBinding> {
    private RoomItem roomItem;
    private Context context;

    public RoomItemViewHolder(View _v) {
        super(_v);
        context = _v.getContext();
    }

    private void bindRoomItem(RoomItem roomItem) {
        this.roomItem = roomItem;
        getBinding().setViewModel(this);
        getBinding().setItem(this.roomItem);
        // Runs the pending bindings now instead of on the next frame, so the name view already
        // holds the bound state before the bold typeface is applied.
        getBinding().executePendingBindings();
    }

    private void applyBoldTypeface() {
        // apply bold typeface
        getBinding().tvRoomName.setTypeface(getBinding().tvRoomName.getTypeface(), Typeface.BOLD);
    }

    public void onItemClick(View v) {
        switch (v.getId()) {
            case R.id.ll_item:
                // Only clicks on the ll_item view post an event. getAdapterPosition can return
                // RecyclerView.NO_POSITION if the holder is not currently bound to a position.
                EventBus.getDefault().post(new RoomItemClickEvent(ProductClickEvent.EventType.CLICKED_ITEM, this.roomItem, getAdapterPosition()));
                break;

        }
    }

    public void bind(RoomItem roomItem) {
        bindRoomItem(roomItem);
        applyBoldTypeface();
    }
}
