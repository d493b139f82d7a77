/*
 * Feeds a list of cloud recording parts to a RecyclerView, with each row bound by
 * PlayBackPartViewHolder. The holder forwards a row tap to the registered OnPartClickListener and
 * then records the tapped part in selectedPart. The list is kept by reference, so changes the
 * caller makes to it appear after the adapter is notified.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.videogo.openapi.bean.resp.CloudPartInfoFile;

import java.util.List;

public class PlayBackPartAdapter extends RecyclerView.Adapter<PlayBackPartViewHolder> {

    private List<CloudPartInfoFile> parts;
    private OnPartClickListener clickListener;
    /**
     * Taken from the parent in onCreateViewHolder and passed to each holder so it can load string
     * resources.
     */
    private Context context;
    /**
     * null until a row is tapped; the holder sets it after the listener has run.
     */
    public CloudPartInfoFile selectedPart = null;

    public PlayBackPartAdapter(List<CloudPartInfoFile> parts){
        this.parts = parts;
    }

    @Override
    public int getItemCount() {
        return parts.size();
    }

    /**
     * Read by the holder at tap time, so a listener set after binding still receives clicks.
     */
    public OnPartClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public void onBindViewHolder(PlayBackPartViewHolder holder, int position) {
        holder.bind(parts.get(position), this, context);
    }

    @Override
    public PlayBackPartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ipc_play_back_v2, null);
        context = parent.getContext();
        return new PlayBackPartViewHolder(view);
    }

    public void setClickListener(OnPartClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnPartClickListener {
        public void onPartClick(CloudPartInfoFile part);
    }
}
