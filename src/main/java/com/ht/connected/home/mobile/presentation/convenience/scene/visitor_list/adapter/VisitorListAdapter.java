/*
 * Shows PersonalInfoFace items in a RecyclerView, with one VisitorListViewHolder per row inflated
 * from item_visitor_registraion. updateVisitorList replaces the adapter's own list and redraws
 * every row. The delete-mode flag set beforehand is handed to each holder when it binds.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.di.model.face_auth.PersonalInfoFace;

import java.util.ArrayList;
import java.util.List;

public class VisitorListAdapter extends RecyclerView.Adapter<VisitorListViewHolder> {
    private Context context;
    /**
     * Public and changed in place by updateVisitorList, so any caller holding this reference sees
     * each replacement.
     */
    public List<PersonalInfoFace> visitorList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private boolean deleteMode;

    public VisitorListAdapter(Context context, LinearLayoutManager layoutManager) {
        this.context = context;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getItemCount() {
        return visitorList != null ? visitorList.size() : 0;
    }

    @Override
    public void onBindViewHolder(VisitorListViewHolder viewHolder, int position) {
        // deleteMode is read at bind time, so a change made through setDeleteMode reaches rows
        // already on screen only when they are bound again.
        viewHolder.bind(visitorList.get(position), position, deleteMode);
    }

    @Override
    public VisitorListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visitor_registraion, null);
        return new VisitorListViewHolder(view, layoutManager);
    }

    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
    }

    /**
     * Copies the given items into the existing list rather than keeping the caller's list, then
     * asks the RecyclerView to redraw every row.
     */
    public void updateVisitorList(List<PersonalInfoFace> visitorPinList) {
        visitorList.clear();
        visitorList.addAll(visitorPinList);
        notifyDataSetChanged();
    }
}
