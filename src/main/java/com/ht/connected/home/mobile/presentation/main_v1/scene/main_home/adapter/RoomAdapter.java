/*
 * Shows room items in a RecyclerView. Each row is bound by a RoomViewHolder, which also receives
 * the whole list so it can tell whether its row is the last. The list starts empty and is replaced
 * wholesale by setItems, which redraws every row.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.room.RoomViewHolder;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem;

import java.util.ArrayList;
import java.util.List;

public class RoomAdapter extends RecyclerView.Adapter<RoomViewHolder> {
    private Context context;
    /**
     * Holds group items, but onBindViewHolder casts each one to RoomItem, so only RoomItem entries
     * may be stored here.
     */
    private List<BaseCommonGroupItem> items = new ArrayList<>();

    public RoomAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RoomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_room, null);
        return new RoomViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RoomViewHolder holder, int position) {
        holder.bind((RoomItem)items.get(position), items);
    }

    @Override
    public int getItemCount() {
        // setItems accepts any list, including null, which counts as zero rows.
        return items != null ? items.size() : 0;
    }

    public void setItems(List<BaseCommonGroupItem> items) {
        this.items = items;
        // Swapping the whole list rebinds every row, which also recalculates which row gets the
        // last-row padding in RoomViewHolder.
        notifyDataSetChanged();
    }
}
