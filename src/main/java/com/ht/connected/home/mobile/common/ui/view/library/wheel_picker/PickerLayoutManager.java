/*
 * Vertical layout manager for the wheel picker. After every layout and scroll it scales each child
 * down with its distance from the vertical centre. When scrolling settles, it takes the largest
 * child as the centred item and marks it selected in the adapter. It then converts that child's
 * adapter position to a real item index and reports it to the listener.
 */
package com.ht.connected.home.mobile.common.ui.view.library.wheel_picker;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PickerLayoutManager extends SmoothScrollerLayoutManager {

    private OnItemSelectedListener listener;

    private WheelPickerAdapter adapter;

    /**
     * Real item index reported at the last idle state; it starts at 0 until the first selection.
     */
    private int selectedPosition = 0;

    public PickerLayoutManager(Context context, WheelPickerAdapter adapter) {
        super(context);
        this.adapter = adapter;
    }

    // shrinks children the farther they are from the vertical center
    private void scaleItems() {
        float mid = getHeight() / 2.0f;
        float d = 0.9f * mid;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childMid = (getDecoratedBottom(child) + getDecoratedTop(child)) / 2.0f;
            // Scale runs linearly from 1.0 at the centre down to 0.5 at 90% of half the height and
            // beyond. For example, with height 400, mid is 200 and d is 180. A child 90 px
            // off-centre gets 0.75, and one 180 px or more off gets 0.5.
            float scale = 1.0f + (-0.5f) * Math.min(d, Math.abs(mid - childMid)) / d;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Returns 0 without calling super or rescaling unless getOrientation() reports VERTICAL.
        if (getOrientation() != VERTICAL) {
            return 0;
        }
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        // Rescaling after every scroll and every layout keeps scale matched to position; onScrollStateChanged()
        // relies on that to find the center child.
        scaleItems();
        return scrolled;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        scaleItems();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Nothing is selected when no listener is set; even the adapter's selection stays
        // unchanged.
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            // the largest child is the one in the center
            float max = 0.0f;
            int index = 0;
            for (int i = 0; i < getChildCount(); i++) {
                if (max < getChildAt(i).getScaleX()) {
                    max = getChildAt(i).getScaleX();
                    index = i;
                }
            }
            // The tag holds the adapter position stored in onBindViewHolder.
            adapter.selectPosition((Integer) getChildAt(index).getTag());
            // Rebinds every visible row so the selected text colour moves to the new item.
            adapter.notifyDataSetChanged();
            // Getting the real index: in circular mode, with 12 items, tag 25 gives 1.
            // Non-circular counts include the two placeholders, so with 5 items plus 2
            // placeholders, tag 3 gives 3 and then 2 after subtracting the leading placeholder.
            int position = (int) (getChildAt(index).getTag()) % adapter.getRealItemCount();
            if (!adapter.isCircular()) {
                position -= 1;
            }
            selectedPosition = position;
            listener.onItemSelected(getChildAt(index), selectedPosition);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(View itemView, int position);
    }
}
