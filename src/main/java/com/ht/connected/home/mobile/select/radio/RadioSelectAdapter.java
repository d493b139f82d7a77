/*
 * Single-choice RecyclerView adapter: each row shows an item name with a radio button, and tapping
 * the radio or the row selects that position. Selecting stores the index, rebinds every row so
 * only the selected row's radio is checked, and then notifies the listener. selectedIndex starts
 * at -1, meaning nothing is selected.
 */
package com.ht.connected.home.mobile.select.radio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.select.radio.model.SelectItem;

import java.util.List;

public class RadioSelectAdapter extends RecyclerView.Adapter<RadioSelectAdapter.ViewHolder> {

    private List<SelectItem> items;
    private Context context;
    private int selectedIndex = -1;

    public OnItemSelectedListener listener;

    public RadioSelectAdapter(Context context, List<SelectItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener callback) {
        this.listener = callback;
    }

    /**
     * notifyDataSetChanged runs before the listener so that every row is redrawn with only one
     * radio checked; calling this again for the same position still notifies the listener.
     */
    private void selectPosition(int position) {
        selectedIndex = position;
        notifyDataSetChanged();
        if(listener != null) {
            listener.onItemSelected(position);
        }
    }

    private void onRadioClick(int position, View view) {
        selectPosition(position);
    }

    private void onRowClick(int position, View view) {
        selectPosition(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }


    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout row;
        private TextView label;
        private RadioButton radioButton;
        private ImageView divider;

        public ViewHolder(View view) {
            super(view);

            row = (LinearLayout) view.findViewById(R.id.ll_contain);
            label = (TextView) view.findViewById(R.id.tv_text);
            label = (TextView) view.findViewById(R.id.tv_text);
            radioButton = (RadioButton) view.findViewById(R.id.rb);
            divider = (ImageView) view.findViewById(R.id.iv_line);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SelectItem item = items.get(position);
        holder.label.setText(item.getName());

        // The last row hides its divider; with 4 items, position 3 gets GONE and positions 0 to 2
        // get VISIBLE.
        if(position == items.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        // Both branches set the state, because recycled holders keep the check state of the row
        // they showed before.
        if(selectedIndex == position) {
            holder.radioButton.setChecked(true);
        } else {
            holder.radioButton.setChecked(false);
        }

        // Listeners are set again on each bind so the captured position matches the row now shown
        // by this holder.
        holder.radioButton.setOnClickListener(v -> onRadioClick(position, v));
        holder.row.setOnClickListener(v -> onRowClick(position, v));
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.item_select_radio_dialog, parent, false);
        return new ViewHolder(rowView);
    }

    /**
     * Only stores the index without notifying, so set it before the list is bound or refresh the
     * adapter afterwards.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
