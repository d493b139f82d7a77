/*
 * Connects ItemTouchHelper to the adapter's DragCallbacks. Rows can be dragged in all four
 * directions but never swiped. Each move forwards the two adapter positions to onItemMove. A row
 * entering a non-idle state triggers onRowSelected, and clearView at the end of the interaction
 * triggers onRowClear.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchCallback extends ItemTouchHelper.Callback {

    private final DragCallbacks listener;
    private boolean dragEnabled = true;

    public ItemTouchCallback(DragCallbacks listener) {
        this.listener = listener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // With long-press drag off, ItemTouchHelper starts no drag by itself, so drags must be
        // started by other code.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // The dragEnabled flag is returned here, yet swipeFlags below is 0, so no swipe direction
        // is offered.
        return dragEnabled;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // 处理滑动和拖动方向，这里我们允许上下左右拖动
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END;
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        listener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move was accepted, so the dragged holder takes
        // the target's position.
        return true;
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        // The idle state marks the end of an interaction, which clearView reports instead, so only
        // drag or swipe starts reach onRowSelected.
        if ((actionState != ItemTouchHelper.ACTION_STATE_IDLE) && (viewHolder instanceof IpcMultiAdapter.ItemViewHolder)) {
            IpcMultiAdapter.ItemViewHolder myViewHolder = (IpcMultiAdapter.ItemViewHolder) viewHolder;
            listener.onRowSelected(myViewHolder);
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
        // The base reset runs first, then the adapter is told the row was released.
        super.clearView(recyclerView, viewHolder);

        if (viewHolder instanceof IpcMultiAdapter.ItemViewHolder) {
            IpcMultiAdapter.ItemViewHolder myViewHolder = (IpcMultiAdapter.ItemViewHolder) viewHolder;
            listener.onRowClear(myViewHolder);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        //Do nothing
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public interface DragCallbacks {
        void onRowSelected(IpcMultiAdapter.ItemViewHolder myViewHolder);
        void onRowClear(IpcMultiAdapter.ItemViewHolder myViewHolder);
        void onItemMove(int fromPosition, int toPosition);
    }
}
