/*
 * Drives long-press drag reordering of the IR custom list. It records the start position when a
 * drag begins and updates the target position as the drag moves. When the gesture returns to idle,
 * it calls the adapter's moveItem once with both positions. Only rows in LIST mode can be dragged,
 * and swiping is off.
 */
package com.ht.connected.home.mobile.ircustom.list;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private IrCustomAdapter adapter;
    /**
     * A value of -1 means no position has been recorded yet.
     */
    private int fromPosition = -1;
    private int toPosition = -1;

    public
    ItemTouchHelperCallback(IrCustomAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        switch (actionState) {
            case ItemTouchHelper.ACTION_STATE_DRAG:
                // Position of the row that was picked up; the adapter may report -1 for it.
                fromPosition = viewHolder != null ? viewHolder.getAdapterPosition() : -1;
                break;
            case ItemTouchHelper.ACTION_STATE_IDLE: {
                // Nothing happens unless both a start and a target were recorded.
                if (fromPosition == -1 || toPosition == -1) {
                    return;
                }
                if (fromPosition == toPosition) {
                    // 不需要移动
                } else {
                    // Positions are reset only after a move is committed.
                    adapter.moveItem(fromPosition, toPosition);
                    fromPosition = -1;
                    toPosition = -1;
                }
                break;
            }
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof IrCustomViewHolder) {
            int dragFlags = 0;
            // Only LIST rows get drag flags. Other modes return 0, which blocks dragging.
            if (((IrCustomViewHolder) viewHolder).getMode() == IrCustomViewHolder.ItemMode.LIST) {
                dragFlags = ItemTouchHelper.START | ItemTouchHelper.END | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        } else {
            return makeMovementFlags(0, 0);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Records the target only; the row is not moved in the adapter here.
        int position = target.getAdapterPosition();
        toPosition = position;
        return true;
    }

    @Override
    public RecyclerView.ViewHolder chooseDropTarget(RecyclerView.ViewHolder selected, List<RecyclerView.ViewHolder> dropTargets, int curX, int curY) {
        // Takes the first candidate's position as the target and returns null, so ItemTouchHelper
        // performs no live swap during the drag. The list is reordered only on release, through
        // moveItem.
        int position = dropTargets.get(0).getAdapterPosition();
        toPosition = position;
        return null;
    }
}
