/*
 * Backs a RecyclerView of IR custom buttons by binding each IrCustomItem, with one shared
 * ItemMode, to an IrCustomViewHolder. Check, selection and drag events go to listeners set on the
 * adapter. View holders reach those listeners through the adapter passed to bind, and
 * ItemTouchHelperCallback calls moveItem when a drag ends.
 */
package com.ht.connected.home.mobile.ircustom.list;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem;

import java.util.Collections;
import java.util.List;

public class IrCustomAdapter extends RecyclerView.Adapter<IrCustomViewHolder> {

    public interface OnItemCheckedListener {
        void onItemChecked(boolean checked, IrCustomItem item);
    }

    public interface ItemMoveListener {
        void onItemMoved(int fromPosition, int toPosition);
        void onItemSelected(IrCustomItem item);
    }

    /**
     * Held by reference, not copied. replaceItems clears and refills this same list, so the list
     * given to the constructor changes with it.
     */
    private List<IrCustomItem> items;
    /**
     * One mode applies to every row and is set only in the constructor.
     */
    private IrCustomViewHolder.ItemMode mode;

    private OnItemCheckedListener checkedListener;


    private ItemMoveListener moveListener;

    public IrCustomAdapter(List<IrCustomItem> items, IrCustomViewHolder.ItemMode mode) {
        this.items = items;
        this.mode = mode;
    }

    public void replaceItems(List<IrCustomItem> compute) {
        this.items.clear();
        this.items.addAll(compute);
        refreshList();
    }

    private void refreshList() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public OnItemCheckedListener getItemCheckedListener() {
        return checkedListener;
    }

    public void setItemCheckedListener(OnItemCheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    public ItemMoveListener getItemMoveListener() {
        return moveListener;
    }

    public void setItemMoveListener(ItemMoveListener mOnItemDragListener) {
        this.moveListener = mOnItemDragListener;
    }

    @Override
    public void onBindViewHolder(IrCustomViewHolder holder, int position) {
        holder.bind(items.get(position), this, mode);
    }

    @Override
    public IrCustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout params on the row's root element are not
        // applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ir_custom, null);
        return new IrCustomViewHolder(view);
    }

    /**
     * Swaps the two positions rather than shifting the rows between them: for [A, B, C, D],
     * moveItem(0, 3) gives [D, B, C, A]. The move listener must be set before a drag ends.
     */
    public void moveItem(int fromPosition, int toPosition) {
        Collections.swap(items, fromPosition, toPosition);
        moveListener.onItemMoved(fromPosition, toPosition);

        // The Handler binds to the calling thread's Looper, so the full refresh runs after the
        // current touch callback returns rather than inside it.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                refreshList();
            }
        });
    }
}
