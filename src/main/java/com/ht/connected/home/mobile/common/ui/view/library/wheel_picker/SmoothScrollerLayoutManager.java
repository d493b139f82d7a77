/*
 * A LinearLayoutManager fixed to a vertical, non-reversed layout whose smooth scrolls use a custom
 * LinearSmoothScroller. Each request builds a new scroller targeted at the given position.
 */
package com.ht.connected.home.mobile.common.ui.view.library.wheel_picker;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;

public class SmoothScrollerLayoutManager extends LinearLayoutManager {

    public SmoothScrollerLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A fresh scroller per request. The inner class forwards computeScrollVectorForPosition() to this layout manager.
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // Snaps the target item's top edge to the RecyclerView's top edge when the scroll
            // ends, instead of stopping as soon as the item becomes visible.
            return SNAP_TO_START;
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return SmoothScrollerLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }
    }
}
