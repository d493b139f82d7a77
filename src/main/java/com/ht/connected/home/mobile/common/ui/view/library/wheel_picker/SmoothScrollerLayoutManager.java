package com.ht.connected.home.mobile.common.ui.view.library.wheel_picker;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;

public class SmoothScrollerLayoutManager extends LinearLayoutManager {

    public SmoothScrollerLayoutManager(Context context) {
        // Always vertical and not reversed; PickerLayoutManager only scrolls in this orientation.
        super(context, VERTICAL, false);
    }

    @Override
    public void S1(RecyclerView recyclerView, RecyclerView.z state, int position) {
        // A fresh scroller per request. The inner class forwards a() to this layout manager.
        RecyclerView.y smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.p(position);
        T1(smoothScroller);
    }

    private class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int B() {
            // Every target uses SNAP_TO_START.
            return SNAP_TO_START;
        }

        @Override
        public PointF a(int targetPosition) {
            return SmoothScrollerLayoutManager.this.a(targetPosition);
        }
    }
}
