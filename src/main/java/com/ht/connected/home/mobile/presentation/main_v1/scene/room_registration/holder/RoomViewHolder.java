/*
 * Binds one room item into a row of the room registration list and turns taps on that row into
 * events. The list framework calls refresh to push the presenter, the item and the holder's flags
 * into the data binding, then sets the views the binding does not cover. A tap on the select
 * button posts a ROOM_SELECT event on the default EventBus. The favorite toggle writes the item's
 * checked flag, and onClick reads that same flag, so a checked item posts no select event.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.holder;

import android.view.View;
import android.widget.CompoundButton;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.ui.group.holder.GroupItemHolder;
import com.ht.connected.home.mobile.databinding.RoomRegistItemBinding;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.event.RoomEvent;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem;

import org.greenrobot.eventbus.EventBus;

/**
 * room view holder
 */
public class RoomViewHolder extends GroupItemHolder<RoomRegistItemBinding, RoomItem> implements CompoundButton.OnCheckedChangeListener {

    /**
     * Instantiates a new Room view holder.
     *
     * @param itemView the item view
     */
    public RoomViewHolder(View itemView) {super(itemView);}

    @Override
    protected void refresh() {
        getBinding().setPresenter(this);
        getBinding().setItem(this.getGroup());
        getBinding().setExpanded(isDragging);
        getBinding().setSelected(isSwiping);
        getBinding().setEditable(isExpandable);
        // Applies the bound values now rather than on the next frame, so the direct view updates
        // that follow run after the binding has been applied.
        getBinding().executePendingBindings();

        getBinding().expandIndicator.setExpandedState(isExpanded());

        // The title fills the device count into a string resource, e.g. a room with 3 devices
        // passes "3" as the format argument.
        getBinding().titleText.setText(context.getResources().getString(R.string.room_registration_device_list, Integer.toString(this.getGroup().getRoom().getDeviceCnt())));

        applyDefaultMargins(getBinding().card);
        // The content area is clickable only while the row is not highlighted.
        getBinding().contentLayout.setClickable(!isHighlighted);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.btn_select) {
            // The event is posted only when the row is neither being dragged nor swiped and its
            // item is not already checked; the checked flag is set by the favorite toggle below.
            if (!isDragging && !isSwiping && !this.group.isChecked()) {
                EventBus.getDefault().post(new RoomEvent(RoomEvent.RoomEventType.ROOM_SELECT, this.group));
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (compoundButton.getId() == R.id.tb_favorite) {
            // The toggle's new state goes straight into the item, which is also what onClick
            // checks before posting ROOM_SELECT.
            getGroup().setChecked(b);
        }
    }
}
