/*
 * Binds one RoomItem to a data-bound row and turns clicks on that row into events. bind stores the
 * item, hands the item and this holder to the binding, then makes the name text bold. onItemClick
 * posts a RoomSelectEvent on the default EventBus for subscribers elsewhere.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BindingViewHolder;
import com.ht.connected.home.mobile.databinding.RoomSelectItemBinding;
import com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.event.RoomSelectEvent;
import com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.item.RoomItem;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.event.ProductClickEvent;

import org.greenrobot.eventbus.EventBus;

public class RoomItemViewHolder extends BindingViewHolder<RoomSelectItemBinding> {

    private Context context;
    /**
     * Holds the item last passed to bind. onItemClick reports this item, so bind must have run
     * before any click.
     */
    private RoomItem roomItem;


    public RoomItemViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
    }


    private void bindRoomItem(RoomItem item) {
        this.roomItem = item;
        // Passes this holder to the layout as its presenter, which gives layout expressions access
        // to onItemClick.
        getBinding().setPresenter(this);
        getBinding().setItem(item);
        // Applies the new values now rather than on the next frame, so a recycled row does not
        // briefly show the previous item.
        getBinding().executePendingBindings();
    }

    private void applyBoldText() {
        getBinding().nameText.setTypeface(getBinding().nameText.getTypeface(), Typeface.BOLD);
    }

    public void onItemClick(View view) {
        // Only clicks from the ll_item view post an event; clicks from other views are ignored.
        if (view.getId() == R.id.ll_item) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being
            // removed or the adapter is waiting for layout.
            EventBus.getDefault().post(new RoomSelectEvent(ProductClickEvent.EventType.CLICKED_ITEM, roomItem, getAdapterPosition()));
        }
    }

    public void bind(RoomItem item) {
        bindRoomItem(item);
        // Runs after binding, so bold is applied on top of whatever typeface nameText has after
        // the new values are set.
        applyBoldText();
    }
}
