/*
 * Binds history entries to list rows, grouping consecutive entries by calendar day and by target.
 * Each row is compared with the entry above it. The date header shows only when the day changes,
 * and the middle, status and bottom parts show only when the target nickname, home number or day
 * differs. In delete mode, a tap on a row's left side flips its toggle, and the toggle's handler
 * copies the checked state into the bound item so the choice survives rebinding.
 */
package com.ht.connected.home.mobile.presentation.main.scene.history.list;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.main.scene.history.item.HistoryItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryItemViewHolder>{


    private Context context;
    private LinearLayoutManager layoutManager;
    private OnHistoryItemClickListener listener = null;
    /**
     * Cleared by clearSelection; the per-item delete choice itself is stored on each HistoryItem.
     */
    private SparseBooleanArray checkedStates = new SparseBooleanArray();
    /**
     * Public and mutable. setItems clears and refills this same list instance rather than
     * replacing it.
     */
    public List<HistoryItem> items = new ArrayList<>();
    /**
     * NO_POSITION means no row is marked. clearSelection refreshes the marked row before resetting
     * this value.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Read only in onBindViewHolder, so a change appears on rows only as they are next bound.
     */
    private boolean deleteMode;

    private View.OnClickListener tagClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag must hold an Integer index into items, as set on the toggle button in
            // onBindViewHolder.
            int position = (Integer) v.getTag(); // 클릭한 태그의 위치를 얻음

            // 선택한 아이템을 listener를 통해 notify해줌
            if (listener != null) {
                listener.onItemClick(items.get(position),position);
            }
        }
    };

    public HistoryAdapter(Context context, LinearLayoutManager layoutManager) {
        this.context = context;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getItemCount() {
        if (items != null)
            return items.size();
        else
            return 0;

    }


    public void clearSelection() {
        checkedStates.clear();
        if (selectedPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(selectedPosition); // 이전 선택 해제 표시를 위해 호출
            selectedPosition = RecyclerView.NO_POSITION;
        }
    }

    @Override
    public void onBindViewHolder(final HistoryItemViewHolder holder, final int position) {
        HistoryItem item = items.get(position);
        holder.bind(item, position, deleteMode);

        // Writes the button's new checked state into the bound item, so isDeleteChecked reflects
        // the user's choice when the row is bound again.
        holder.getBinding().toggleButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.getBinding().toggleButton.setTag(position);

                holder.getBinding().getItem().setDeleteChecked(holder.getBinding().toggleButton.isChecked());
            }
        });

        holder.getBinding().leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(deleteMode){

                    // Flipping the button in code does not run its click listener, so the
                    // callOnClick below is needed to store the new state on the item.
                    if(holder.getBinding().toggleButton.isChecked()){
                        holder.getBinding().toggleButton.setChecked(false);
                    }else{
                        holder.getBinding().toggleButton.setChecked(true);
                    }
                    holder.getBinding().toggleButton.callOnClick();
                }

            }
        });

        // Recycled rows keep the previous item's toggle state, so the toggle is reset from this
        // item on every bind.
        if(item.isDeleteChecked()){
            holder.getBinding().toggleButton.setChecked(true);
        }else{
            holder.getBinding().toggleButton.setChecked(false);
        }

        // 이전 이력의 시간 정보를 확인 하여, 현재 이력의 Date text를 화면에 보여 줄지 여부를 결정한다.
        if (position != 0) {
            HistoryItem preItem = items.get(position - 1); // 이전 hisotryItem을 가져옴

            Date curDate = new Date(item.getCreateTime());
            Date prevDate = new Date(preItem.getCreateTime());

            SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.getDefault());
            SimpleDateFormat monthFormat = new SimpleDateFormat("MM", Locale.getDefault());
            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());

            String curYear = yearFormat.format(curDate);
            String curMonth = monthFormat.format(curDate);
            String curDay = dayFormat.format(curDate);

            String prevYear = yearFormat.format(prevDate);
            String prevMonth = monthFormat.format(prevDate);
            String prevDay = dayFormat.format(prevDate);

            StringBuffer curDateStr = new StringBuffer();
            StringBuffer prevDateStr = new StringBuffer();

            // Year, month and day joined form a key in yyyyMMdd form. Two entries at 23:50 and
            // 00:10 the next day get different keys, so the second row shows its date header.
            curDateStr.append(curYear).append(curMonth).append(curDay);
            prevDateStr.append(prevYear).append(prevMonth).append(prevDay);

            String curTimeKey = curDateStr.toString();
            String prevTimeKey = prevDateStr.toString();

            if (curTimeKey.equals(prevTimeKey)) {
                holder.getBinding().rightLayout.setVisibility(View.GONE);

            } else {
                holder.getBinding().rightLayout.setVisibility(View.VISIBLE);

            }

            // When the previous nickname is null, the items are treated as different and the
            // middle, status and bottom rows are shown.
            //이전과 같은 데이터 일 경우 안 그려주게 하기 위함.
            if (preItem.getTargetNickname() != null && preItem.getTargetNickname().equals(item.getTargetNickname()) && preItem.getHomeNo() == item.getHomeNo() && curTimeKey.equals(prevTimeKey)) {
                holder.getBinding().middleLayout.setVisibility(View.GONE);
                holder.getBinding().statusImage.setVisibility(View.GONE);
                holder.getBinding().bottomLayout.setVisibility(View.GONE);

            } else {
                holder.getBinding().middleLayout.setVisibility(View.VISIBLE);
                holder.getBinding().statusImage.setVisibility(View.VISIBLE);
                holder.getBinding().bottomLayout.setVisibility(View.VISIBLE);
            }


            // The content area depends only on this item's own data, not on the neighbouring
            // entry.
            if (item.getSdbData() != null) {
                holder.getBinding().contentLayout.setVisibility(View.VISIBLE);

            } else {
                holder.getBinding().contentLayout.setVisibility(View.GONE);

            }
        } else {
            // The first row has no neighbour, so its header and all grouped parts are always
            // shown.
            holder.getBinding().rightLayout.setVisibility(View.VISIBLE);
            holder.getBinding().middleLayout.setVisibility(View.VISIBLE);
            holder.getBinding().statusImage.setVisibility(View.VISIBLE);
            holder.getBinding().bottomLayout.setVisibility(View.VISIBLE);

            if (item.getSdbData() != null) {
                holder.getBinding().contentLayout.setVisibility(View.VISIBLE);

            } else {
                holder.getBinding().contentLayout.setVisibility(View.GONE);

            }
        }

    }

    @Override
    public HistoryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, null);
        return new HistoryItemViewHolder(view, layoutManager);
    }


    public void setDeleteMode(boolean mode) {
        deleteMode = mode;
    }

    /**
     * Copies the given entries into the existing list and redraws every row. A null argument fails
     * in addAll.
     */
    public void setItems(List<HistoryItem> items) {
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    public interface OnHistoryItemClickListener {
        void onItemClick(HistoryItem item, int position);
    }
}
