/*
 * Lists home entries as buttons inside the history filter dialog and reports the chosen index
 * before closing that dialog. Each row shows its item's label. A tap passes the row position to
 * the current FilterListener, if one is set, and then dismisses the dialog.
 */
package com.ht.connected.home.mobile.presentation.main.scene.history.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.main.scene.history.filter.HistoryFilterDialog;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import java.util.ArrayList;

public class FilterDialogAdapter extends RecyclerView.Adapter<FilterDialogAdapter.FilterViewHolder> {
    private ArrayList<MyHomeItem> items = null;
    /**
     * May be null. setListener can replace it after construction, and the click handler reads it
     * at tap time, so a late setListener still takes effect.
     */
    private HistoryFilterDialog.FilterListener listener;
    private HistoryFilterDialog dialog;
    private Context context;

    public FilterDialogAdapter(Context context, HistoryFilterDialog dialog, ArrayList<MyHomeItem> data, HistoryFilterDialog.FilterListener listener) {
        this.context = context;
        this.items = data;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final FilterViewHolder holder, final int position) {
        // Only the last row has its button background removed.
        if (items.size() - 1 == position) {
            holder.button.setBackground(null);
        }
        holder.button.setText(items.get(position).getLabel());

        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position given is the one captured when this row was bound, used as an
                    // index into items.
                    listener.onFilterSelected(position);
                }
                // The dialog is dismissed whether or not a listener is set.
                dialog.dismiss();
            }
        });
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) parent
                .getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.item_history_filter_dialog,
                parent, false);
        return new FilterViewHolder(view);
    }

    public void setListener(HistoryFilterDialog.FilterListener listener) {
        this.listener = listener;
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        Button button;

        public FilterViewHolder(View itemView) {
            super(itemView);
            this.button = itemView.findViewById(R.id.btn_hometype);
        }
    }
}
