/*
 * Shows room options as rows with a name and a check toggle, keeping its own list that setItems
 * fills from a caller's list after dropping custom-type entries. Binding sets the name, installs a
 * row-tap listener and a toggle listener for that position, then sets the toggle from the item's
 * selected flag. Both listeners write the new state into the item and post a ROOM_CLICK
 * RoomClickEvent with the item and position on the default EventBus. getItems returns the live
 * list, so the selections can be read from it later.
 */
package com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.event.RoomClickEvent;
import com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.item.RoomOptionItem;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class RoomAdapter extends RecyclerView.Adapter<RoomAdapter.RoomViewHolder> {

    /**
     * Owned list read by every bind; setItems replaces its contents in place, so a reference taken
     * from getItems stays current.
     */
    private ArrayList<RoomOptionItem> items = new ArrayList<>();

    private Context context;

    public class RoomViewHolder extends RecyclerView.ViewHolder {
        FrameLayout flItem;
        LinearLayout llEditAdd;
        ToggleButton btnCheck;
        TextView tvName;
        ImageView ivIcon;

        public RoomViewHolder(View v) {
            super(v);
            flItem = v.findViewById(R.id.fl_item);
            llEditAdd = v.findViewById(R.id.ll_edit_add);
            btnCheck = v.findViewById(R.id.btn_check);
            tvName = v.findViewById(R.id.tv_name);
            ivIcon = v.findViewById(R.id.iv_icon);
        }
    }

    public RoomAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ArrayList<RoomOptionItem> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(final RoomViewHolder viewHolder, final int position) {
        viewHolder.tvName.setText(items.get(position).getName());
        // The position is captured at bind time, so both listeners use that index until the row is
        // bound again.
        viewHolder.flItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A row tap flips the toggle; setChecked also fires the toggle listener below when
                // the state changes, which repeats the item update and posts another event.
                boolean checked = !viewHolder.btnCheck.isChecked();
                viewHolder.btnCheck.setChecked(checked);
                items.get(position).setSelected(checked);
                EventBus.getDefault().post(new RoomClickEvent(RoomClickEvent.EventType.ROOM_CLICK, items.get(position), position));
            }
        });

        viewHolder.btnCheck.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                items.get(position).setSelected(b ? true : false);
                EventBus.getDefault().post(new RoomClickEvent(RoomClickEvent.EventType.ROOM_CLICK, items.get(position), position));
            }
        });

        // The listeners are installed before this, so when a recycled row's toggle state differs
        // from the item, this setChecked runs the new listener and posts a ROOM_CLICK for the
        // bound item.
        boolean checked = items.get(position).isSelected();
        viewHolder.btnCheck.setChecked(checked);
    }

    @Override
    public RoomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = layoutInflater.inflate(R.layout.item_my_home_room_add, viewGroup, false);
        return new RoomViewHolder(view);
    }

    public void setItems(ArrayList<RoomOptionItem> items) {
        this.items.clear();
        // 사용자정의 항목 지우기
        for (int i = items.size() - 1; i >= 0; i--) {
            // Walks backwards so each removal shifts only indices already visited; with [A, C1,
            // C2] it removes index 2, then index 1. The removal changes the caller's list, not a
            // copy.
            if (items.get(i).getType() == RoomOptionItem.ItemType.TYPE_CUSTOM) {
                items.remove(i);
            }
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
