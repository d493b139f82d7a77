/*
 * Feeds a RecyclerView with Wi-Fi entries kept in one internal list. setItems and clearItems
 * replace or empty that list, then call notifyDataSetChanged so every visible row is rebound.
 * onCreateViewHolder inflates item_ipc_wifi_info for each row, and onBindViewHolder hands the
 * entry at that row's position to the holder's updateItem.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.item.IPCWifiNetConfigItem;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.viewholder.IPCWifiNetConfigViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WifiItemAdapter extends RecyclerView.Adapter<IPCWifiNetConfigViewHolder> {

    private List<IPCWifiNetConfigItem> wifiItems = new ArrayList<>();

    private Context context;

    public WifiItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (wifiItems != null) {
            return wifiItems.size();
        }
        return 0;
    }

    public void clearItems() {
        wifiItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(IPCWifiNetConfigViewHolder holder, int position) {
        // The position is within the range reported by getItemCount, so the list must not change
        // size without a matching notify call.
        holder.updateItem(wifiItems.get(position));
    }

    @Override
    public IPCWifiNetConfigViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ipc_wifi_info, null);
        return new IPCWifiNetConfigViewHolder(itemView);
    }

    /**
     * Entries are copied into the adapter's own list, so later changes to the caller's list do not
     * show until setItems runs again; a null argument makes addAll throw.
     */
    public void setItems(List<IPCWifiNetConfigItem> iPCWifiNetConfigItems) {
        wifiItems.clear();
        wifiItems.addAll(iPCWifiNetConfigItems);
        notifyDataSetChanged();
    }
}
