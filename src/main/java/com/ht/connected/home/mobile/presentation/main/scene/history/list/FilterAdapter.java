/*
 * Renders the history screen's row of filter chips from a list of strings, and turns a tap on any
 * chip into a request to open filter selection. Entry 0 is the home filter: it is drawn in red and
 * its text is shown as given. Later entries are device filters: they are drawn in gray, and their
 * text names a string resource that is looked up at bind time. An empty string in either slot
 * shows the matching "all" label.
 */
package com.ht.connected.home.mobile.presentation.main.scene.history.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.main.scene.history.HistoryPresentationModel;
import com.ht.connected.home.mobile.presentation.main.scene.history.event.HistoryEvent;

import java.util.ArrayList;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.TextViewHolder> {

    /**
     * Passed unchanged inside every posted event.
     */
    private HistoryPresentationModel model;
    /**
     * Held by reference, so the owner's changes appear once the owner notifies the adapter. It
     * must be non-null because getItemCount reads its size.
     */
    private ArrayList<String> filters = null;
    private Context context;

    public FilterAdapter(Context context, ArrayList<String> filters, HistoryPresentationModel subscriptions) {
        this.context = context;
        this.filters = filters;
        this.model = subscriptions;
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    @Override
    public void onBindViewHolder(FilterAdapter.TextViewHolder holder, int position) {
        String filter = filters.get(position);
        int textLength = filters.get(position).length();

        // Only the first slot gets the home label and the red style; every other index takes the
        // device branch.
        if (position == 0) {
            if (textLength == 0) {
                holder.label.setText(context.getResources().getString(R.string.history_all_hometype));
            } else {
                holder.label.setText(filters.get(position));
            }
            holder.label.setBackground(context.getResources().getDrawable(R.drawable.background_red_round_button_history, null));
            holder.label.setTextColor(context.getResources().getColor(R.color.color_bg_red));
        } else {
            if (textLength == 0) {
                holder.label.setText(context.getResources().getString(R.string.history_all_device));
            } else {
                // Device filter values are resource names, not display text: a value "x" resolves
                // to R.string.x in this package, and the label comes from that resource.
                int id = context.getResources().getIdentifier(filters.get(position), "string", context.getPackageName());
                holder.label.setText(context.getResources().getString(id));
            }
            holder.label.setBackground(context.getResources().getDrawable(R.drawable.background_light_gray_round_button_history, null));
            holder.label.setTextColor(context.getResources().getColor(R.color.color_history_filter_gray));
        }
        // Every chip gets the same listener, which ignores which chip was tapped and posts an
        // ENTER_FILTER_MODE HistoryEvent with the model on the default EventBus.
        holder.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new HistoryEvent(HistoryEvent.EventType.ENTER_FILTER_MODE, model));
            }
        });
    }

    @Override
    public FilterAdapter.TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) parent
                .getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.item_history_filter,
                parent, false);
        return new TextViewHolder(view);
    }


    public class TextViewHolder extends RecyclerView.ViewHolder {
        TextView label;

        public TextViewHolder(View itemView) {
            super(itemView);
            this.label = itemView.findViewById(R.id.text);
        }
    }
}
