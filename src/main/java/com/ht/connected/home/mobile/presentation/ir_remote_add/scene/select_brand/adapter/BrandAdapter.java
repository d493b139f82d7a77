/*
 * Shows brand items in a RecyclerView and tracks one selected brand. Each row is painted light
 * pink when its number matches the selection and white otherwise. The row is then handed to the
 * view holder together with this adapter, so the row binding can reach the adapter. Setting a
 * selection redraws every row and posts an event that enables the next button.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.ir_remote_add.event.NextButtonEvent;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.item.IrRemoteBrandItem;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.viewholder.BrandViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 브랜드 선택에 대한 어댑터 클래스입니다.
 */
public class BrandAdapter extends RecyclerView.Adapter<BrandViewHolder> {

    private Context context;
    private List<IrRemoteBrandItem> items;
    /**
     * Null until setSelectedItem is called. Rows are matched against it by getNo(), not by object
     * identity.
     */
    private IrRemoteBrandItem selectedItem;

    public BrandAdapter(Context context, List<IrRemoteBrandItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public BrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with a null parent, so the root view's layout attributes are not
        // resolved against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ir_remote_brand, null);

        return new BrandViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BrandViewHolder holder, int position) {
        IrRemoteBrandItem item = items.get(position);
        // Suppose brand number 3 is selected: only the row whose item number is 3 turns pink.
        // While nothing is selected, every row stays white.
        holder.itemView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, selectedItem != null && selectedItem.getNo() == item.getNo() ? R.color.color_bg_light_pink : R.color.color_bg_white));
        holder.bind(position, item, this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 가전의 브랜드 항목을 업데이트합니다.
     *
     * @param items 브랜드 항목
     */
    public void updateItems(List<IrRemoteBrandItem> items) {
        // The list object received by the constructor is cleared and refilled in place, so the
        // caller's list changes too.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * 선택된 브랜드를 반환합니다.
     *
     * @return selectedItem 선택된 브랜드
     */
    public IrRemoteBrandItem getSelectedItem() {
        return selectedItem;
    }

    /**
     * 선택된 브랜드를 설정합니다.
     *
     * @param selectedItem 선택된 브랜드
     */
    public void setSelectedItem(IrRemoteBrandItem selectedItem) {
        this.selectedItem = selectedItem;
        // A full refresh is used because the position of the previously highlighted row is not
        // tracked.
        notifyDataSetChanged();
        // The event is posted on every call, including a call with null.
        EventBus.getDefault().post(new NextButtonEvent(NextButtonEvent.NextButtonAction.NEXT_BUTTON_ENABLE));
    }
}
