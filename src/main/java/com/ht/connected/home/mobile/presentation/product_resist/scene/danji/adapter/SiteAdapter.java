/*
 * Shows the sites for the chosen area in a RecyclerView and puts a check mark on the one whose id
 * matches the selected site id in the fragment's login model. replaceSites swaps in a new list and
 * redraws every row. Each bind hands the fragment and the site to the row's data binding, sets the
 * check mark and installs a click listener. A click writes the site id back into the login model
 * before calling the fragment, so the next bind shows the check on the new row.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.danji.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.ItemDanjiBinding;
import com.ht.connected.home.mobile.presentation.product_resist.scene.danji.DanjiFragment;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cSiteEntity;

import java.util.ArrayList;
import java.util.List;

public class SiteAdapter extends RecyclerView.Adapter<SiteAdapter.SiteViewHolder> {

    /**
     * The adapter owns this list: replaceSites copies rows into it in place and never keeps the
     * caller's list.
     */
    private List<C2cSiteEntity> siteList = new ArrayList<>();
    private Context context;
    public DanjiFragment fragment;

    public SiteAdapter(Context context, DanjiFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return siteList.size();
    }

    @Override
    public void onBindViewHolder(SiteViewHolder holder, final int position) {
        holder.bind(fragment, siteList.get(position));

        // Visibility is set in both branches because a recycled holder keeps whatever it showed
        // for its previous row.
        if (siteList.get(position).siteId == fragment.loginModel.getSelectSiteId()) {
            holder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            holder.checkIcon.setVisibility(View.GONE);
        }

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is stored in the model first, so the fragment callback and later
                // binds read the new id.
                fragment.loginModel.setSelectSiteId(siteList.get(position).siteId);
                fragment.onSiteSelected(siteList.get(position).siteId, siteList.get(position).siteName);
            }
        });
    }

    @Override
    public SiteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDanjiBinding binding = ItemDanjiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SiteViewHolder(binding);
    }

    /**
     * Clears and then copies, so an empty list empties the view. notifyDataSetChanged rebinds
     * every row, which also refreshes the check marks.
     */
    public void replaceSites(List<C2cSiteEntity> siteList) {
        this.siteList.clear();
        this.siteList.addAll(siteList);

        notifyDataSetChanged();
    }

    public class SiteViewHolder extends RecyclerView.ViewHolder {
        ItemDanjiBinding binding;
        /**
         * These lookups are safe as field initializers because super(...) has already set itemView
         * by the time they run.
         */
        LinearLayout layout = (LinearLayout) itemView.findViewById(R.id.ll_danji);
        ImageView checkIcon = (ImageView) itemView.findViewById(R.id.iv_dropdown_list_check);


        public SiteViewHolder(ItemDanjiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(DanjiFragment fragment, C2cSiteEntity site) {
            // Gives the row layout the fragment and the site under the numeric variable ids its
            // binding expects. Layout expressions read both from there.
            binding.setVariable(5, fragment);
            binding.setVariable(13, site);
        }

    }
}
