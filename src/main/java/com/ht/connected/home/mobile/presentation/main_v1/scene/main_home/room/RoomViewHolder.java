/*
 * Binds one room row. bind stores the full list, sets the room and this holder as binding
 * variables, and then restyles the name. The name is always bold: full black when the room is
 * checked and 30% opacity black otherwise. Only the last row gets 20 dp of end padding.
 * onItemClicked posts a RoomClickEvent on the default EventBus.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.room;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BindingViewHolder;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.databinding.MainHomeRoomBinding;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.event.RoomClickEvent;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem;
import com.ht.connected.home.mobile.util.CommonUtils;

import java.util.List;

public class RoomViewHolder extends BindingViewHolder<MainHomeRoomBinding> {

    private Context context;
    private RoomItem item;
    private List<BaseCommonGroupItem> items;

    public RoomViewHolder(@NonNull View itemView) {
        super(itemView);
        context = itemView.getContext();
    }

    private void bindItem(RoomItem item) {
        this.item = item;
        getBinding().setHomeItem(this);
        getBinding().setRoom(item.getRoom());
        // Applies the new bindings immediately, so the styling in updateViews runs on views that
        // already show this room.
        getBinding().executePendingBindings();
    }

    private void updateViews() {
        getBinding().nameText.setTypeface(getBinding().nameText.getTypeface(), Typeface.BOLD);

        if (item.getRoom().isChecked()) {
            getBinding().nameText.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.color_text_black));
        } else {
            getBinding().nameText.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.color_text_black_opacity_30));
        }

        // Extra end padding on the last item of the list
        if (items.size()-1 == getAdapterPosition()) {
            getBinding().rootLayout.setPadding(0, 0, CommonUtils.dpToPx(context, 20f), 0);
        } else {
            getBinding().rootLayout.setPadding(0, 0, 0, 0);
        }
    }

    public void onItemClicked(View view) {
        // Only the cl_item view id posts an event; any other id does nothing.
        switch (view.getId()) {
            case R.id.cl_item:
                org.greenrobot.eventbus.EventBus.getDefault().post(new RoomClickEvent(RoomClickEvent.RoomClickEventType.CLICKED_ITEM, item, getAdapterPosition()));
                break;
        }
    }

    public void bind(RoomItem item, List<BaseCommonGroupItem> items) {
        // The list must be stored before updateViews runs, since it reads the list size to find
        // the last row.
        this.items = items;
        bindItem(item);
        updateViews();
    }
}
