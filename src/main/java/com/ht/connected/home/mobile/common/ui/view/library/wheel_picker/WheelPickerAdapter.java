/*
 * Adapter for the wheel picker that shows WheelItem texts. The attached CircleRecyclerView
 * controls two modes. In circular mode it reports Integer.MAX_VALUE positions and maps each one to
 * a real item by modulo, starting near the middle of that range. In flat mode it pads the list
 * with an empty entry at each end. selectedIndex decides which row gets the selected text colour,
 * and PickerLayoutManager updates it through selectPosition.
 */
package com.ht.connected.home.mobile.common.ui.view.library.wheel_picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.model.WheelItem;

import java.util.ArrayList;
import java.util.List;

public class WheelPickerAdapter extends RecyclerView.Adapter<WheelPickerAdapter.ItemViewHolder> {

    private Context context;
    private List<WheelItem> items = new ArrayList<>();
    private int selectedIndex;
    private int scrollOffset;
    private CircleRecyclerView recyclerView;

    public WheelPickerAdapter(Context context, List<WheelItem> items, CircleRecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
        initItems(items);
    }

    private void initItems(List<WheelItem> items) {
        setItems(items);
    }

    @Override
    public int getItemCount() {
        // The huge virtual count lets the list scroll in either direction almost without end.
        return recyclerView.isCircular() ? Integer.MAX_VALUE : items.size();
    }

    /**
     * In flat mode this count includes the two placeholder entries.
     */
    public int getRealItemCount() {
        return items.size();
    }

    public int getScrollOffset() {
        return scrollOffset;
    }

    public boolean isCircular() {
        return recyclerView.isCircular();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // items must be non-empty, or the modulo throws ArithmeticException.
        int realPosition = position % items.size();
        // Stores the adapter position, not the real index, so PickerLayoutManager can read it back
        // from the child.
        holder.container.setTag(position);
        int textColor = selectedIndex == realPosition
                ? recyclerView.getSelectedItemTextColor()
                : recyclerView.getItemTextColor();
        holder.textView.setTextColor(textColor);
        holder.textView.setText(items.get(realPosition).getText());
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.picker_item_layout, parent, false);
        return new ItemViewHolder(view);
    }

    public void setItems(List<WheelItem> items) {
        this.items.clear();
        this.items.addAll(items);
        if (recyclerView.isCircular()) {
            // start in the middle of the virtual range, aligned to a full cycle
            scrollOffset = (Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % this.items.size()) - 1;
            selectedIndex = (scrollOffset + 1) % this.items.size();
        } else {
            // empty entries above and below so the first and last items can reach the center
            WheelItem placeholder = new WheelItem();
            this.items.add(0, placeholder);
            // The same placeholder instance fills both ends; selectedIndex 1 is the first real
            // item.
            this.items.add(placeholder);
            selectedIndex = 1;
        }
        notifyDataSetChanged();
    }

    /**
     * With 10 items, position 1073741825 gives selectedIndex 5 and scrollOffset 1073741819. The
     * offset stays one before the start of the cycle that contains position.
     */
    public void selectPosition(int position) {
        selectedIndex = position % items.size();
        scrollOffset = position - selectedIndex - 1;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        TextView textView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.rl_picker);
            textView = itemView.findViewById(R.id.text_picker);
        }
    }
}
