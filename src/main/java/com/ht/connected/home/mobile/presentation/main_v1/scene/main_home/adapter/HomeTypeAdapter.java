/*
 * Lists homes as buttons in the home-choice dialog. The currently selected home is coloured red
 * and the others black. A tap on a button reports its position to the listener, if one is set, and
 * then always dismisses the owning dialog. The list and the dialog are held by reference. The
 * listener can be replaced after construction through setListener.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.preference.AppPrefs;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.dialog.MainHomeDialog;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import java.util.List;

public class HomeTypeAdapter extends RecyclerView.Adapter<HomeTypeAdapter.HomeTypeViewHolder> {
    private Context context;
    /**
     * This is the dialog's own homes list, passed in at construction; getItemCount reads its size,
     * so it must not be null.
     */
    private List<MyHomeItem> items = null;
    private MainHomeDialog.OnHomeTypeSelectedListener listener;
    private MainHomeDialog dialog;

    public HomeTypeAdapter(Context context, MainHomeDialog dialog, List<MyHomeItem> items, MainHomeDialog.OnHomeTypeSelectedListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.dialog = dialog;
    }

    @NonNull
    @Override
    public HomeTypeAdapter.HomeTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_main_home_dialog, parent, false);
        return new HomeTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeTypeViewHolder holder, int position) {
        holder.button.setText(items.get(position).getLabel());

        // The selected home number is read from preferences on every bind, so a change there shows
        // on the next rebind; e.g. with a stored number of 3, only the item whose home number is 3
        // turns red.
        int mSelectedHomeNo = AppPrefs.getSelectedMyHome(context);
        if (items.get(position).getMyHomeNo() == mSelectedHomeNo) {
            holder.button.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.color_text_red));
        } else {
            holder.button.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.color_text_black));
        }

        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener can still be null if the dialog has not set one, but the dialog is
                // dismissed either way.
                if(listener != null) {
                    listener.onItemSelected(position);
                }
                dialog.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * The dialog calls this from its own setListener, because the adapter is built before the
     * dialog has a listener.
     */
    public void setListener(MainHomeDialog.OnHomeTypeSelectedListener listener) {
        this.listener = listener;
    }

    public class HomeTypeViewHolder extends RecyclerView.ViewHolder {
        Button button;
        public HomeTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            button = (Button)itemView.findViewById(R.id.btn_hometype);
        }
    }
}
