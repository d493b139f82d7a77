/*
 * Vertical RecyclerView used as a wheel picker. It snaps to the nearest item, reads a circular
 * flag and two text colours from XML attributes, and scales down vertical fling velocity. In
 * circular mode, setAdapter requires a WheelPickerAdapter and jumps to its scroll offset.
 * smoothScrollToPosition then treats positions as relative to that offset.
 */
package com.ht.connected.home.mobile.common.ui.view.library.wheel_picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.ht.connected.home.mobile.StyleableIds;

public class CircleRecyclerView extends RecyclerView {

    private boolean circular = false;
    private float flingSpeed = 0.15f;
    private int selectedItemTextColor;
    private int itemTextColor;
    private WheelPickerAdapter adapter;

    public CircleRecyclerView(Context context, AttributeSet attrs) {
        // The three-argument constructor only calls super. The snap helper, attributes and
        // over-scroll setting are applied only when this two-argument constructor is used.
        this(context, attrs, 0);
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(this);

        // attribute indices: 0 = circular, 1 = selected item text color, 2 = item text color
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.CIRCLE_RECYCLER_VIEW);
        // Defaults apply when an attribute is absent: not circular, a red selected colour and a
        // grey normal colour.
        circular = array.getBoolean(0, false);
        selectedItemTextColor = array.getColor(1, 0xFFD03843);
        itemTextColor = array.getColor(2, 0xFF999999);

        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public CircleRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isCircular() {
        return circular;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Only vertical velocity is damped. With the default 0.15, a 4000 px/s fling becomes 600
        // px/s; the int cast truncates.
        return super.fling(velocityX, (int) (velocityY * flingSpeed));
    }

    public float getFlingSpeed() {
        return flingSpeed;
    }

    public int getItemTextColor() {
        return itemTextColor;
    }

    public int getSelectedItemTextColor() {
        return selectedItemTextColor;
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        super.setAdapter(adapter);
        if (circular) {
            // In circular mode, any adapter other than WheelPickerAdapter throws
            // ClassCastException here. The stored adapter is needed later by
            // smoothScrollToPosition.
            this.adapter = (WheelPickerAdapter) adapter;
            scrollToPosition(this.adapter.getScrollOffset());
        }
    }

    public void setFlingSpeed(float flingSpeed) {
        this.flingSpeed = flingSpeed;
    }

    @Override
    public void smoothScrollToPosition(int position) {
        if (circular) {
            // Callers pass a position counted from the current offset, not an absolute adapter
            // position. For example, position 3 scrolls to scrollOffset + 3.
            super.smoothScrollToPosition(adapter.getScrollOffset() + position);
        } else {
            super.smoothScrollToPosition(position);
        }
    }
}
