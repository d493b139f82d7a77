/*
 * Shows the regions (states) as a RecyclerView list and puts a check mark on the row whose id
 * equals the selected state id in the fragment's login model. replaceStates swaps in a new list
 * and rebinds every row. Each bind passes the fragment and the state to the row's binding, sets
 * the check, installs a click listener, shows the divider only on the first row and updates
 * lastItem. A click passes the tapped entity to the fragment. The adapter itself does not write
 * the selection to the model.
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
import com.ht.connected.home.mobile.databinding.ItemStateBinding;
import com.ht.connected.home.mobile.presentation.product_resist.scene.danji.DanjiFragment;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cStateEntity;

import java.util.ArrayList;
import java.util.List;

public class StateAdapter extends RecyclerView.Adapter<StateAdapter.StateViewHolder> {

    private List<C2cStateEntity> stateList = new ArrayList<>();
    private Context context;
    DanjiFragment fragment;
    /**
     * Rewritten on every bind. It says whether the most recently bound row was the final one, not
     * whether any particular row is last.
     */
    public boolean lastItem = false;

    public StateAdapter(Context context, DanjiFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return stateList.size();
    }

    @Override
    public void onBindViewHolder(StateViewHolder holder, final int position) {
        holder.bind(fragment, stateList.get(position));

        // Uses equals on the row id, so a null selected id leaves every check hidden. The row id
        // itself must not be null.
        if (stateList.get(position).id.equals(fragment.loginModel.getSelectStateId())) {
            holder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            holder.checkIcon.setVisibility(View.GONE);
        }

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole entity goes to the fragment, not just its id and name as in the site
                // list.
                fragment.onStateSelected(stateList.get(position));
            }
        });

        // Only position 0 gets the divider. The else branch resets recycled holders that showed it
        // before.
        if (position == 0) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }

        // With three rows, binding position 2 sets lastItem to true, and binding position 0 or 1
        // sets it to false.
        if (position == getItemCount() - 1) {
            lastItem = true;
        } else {
            lastItem = false;
        }
    }

    @Override
    public StateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemStateBinding binding = ItemStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StateViewHolder(binding);
    }

    public void replaceStates(List<C2cStateEntity> stateList) {
        this.stateList.clear();
        this.stateList.addAll(stateList);

        notifyDataSetChanged();
    }

    public class StateViewHolder extends RecyclerView.ViewHolder {
        ItemStateBinding binding;
        View divider = itemView.findViewById(R.id.line1);
        LinearLayout layout = (LinearLayout) itemView.findViewById(R.id.ll_state);
        ImageView checkIcon = (ImageView) itemView.findViewById(R.id.iv_dropdown_list_check);

        public StateViewHolder(ItemStateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(DanjiFragment fragment, C2cStateEntity state) {
            binding.setVariable(5, fragment);
            binding.setVariable(13, state);
        }
    }
}
