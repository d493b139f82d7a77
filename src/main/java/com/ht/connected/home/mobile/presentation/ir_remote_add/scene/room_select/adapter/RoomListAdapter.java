/*
 * Shows a list of RoomItem rows in a RecyclerView. Each row's view is inflated from item_ir_room
 * and wrapped in a RoomItemViewHolder, which binds the item at that position. The whole list is
 * swapped at once through replaceItems.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.viewholder.RoomItemViewHolder;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem;

import java.util.ArrayList;
import java.util.List;

public class RoomListAdapter extends RecyclerView.Adapter<RoomItemViewHolder> {

    private Context context;
    private List<RoomItem> items = new ArrayList<>();

    public RoomListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RoomItemViewHolder holder, int position) {
        // Binding and click handling live in the holder. position must lie within 0 to
        // getItemCount() - 1.
        holder.bind(items.get(position));
    }

    @Override
    public RoomItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RoomItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ir_room, null));
    }

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * are not seen here; a null argument makes addAll throw. notifyDataSetChanged then rebinds
     * every visible row.
     */
    public void replaceItems(List<RoomItem> roomItemList) {
        items.clear();
        items.addAll(roomItemList);
        notifyDataSetChanged();
    }
}
