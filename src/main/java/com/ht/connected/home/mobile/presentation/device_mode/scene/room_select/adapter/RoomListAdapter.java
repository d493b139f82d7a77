/*
 * Shows a list of RoomItem rows in a RecyclerView. setRoomItems replaces the whole list and
 * triggers a full refresh. For each new row, onCreateViewHolder inflates item_room, and
 * onBindViewHolder hands the item at that position to the holder's bind.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.holder.RoomItemViewHolder;
import com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.item.RoomItem;

import java.util.ArrayList;
import java.util.List;

public class RoomListAdapter extends RecyclerView.Adapter<RoomItemViewHolder> {
    /**
     * Created empty and never reassigned, so it is only changed through setRoomItems.
     */
    private List<RoomItem> items = new ArrayList<>();

    private Context context;

    public RoomListAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Since items is never reassigned, the null branch cannot be reached here and the count is
        // simply the list size.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RoomItemViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public RoomItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_room, null);
        return new RoomItemViewHolder(view);
    }

    /**
     * Copies the given elements into the adapter's own list instead of keeping the caller's list.
     * A null argument makes addAll throw NullPointerException after the old rows are already
     * cleared.
     */
    public void setRoomItems(List<RoomItem> items) {
        this.items.clear();
        this.items.addAll(items);
        // Every row is redrawn, because the whole list may have changed.
        notifyDataSetChanged();
    }
}
