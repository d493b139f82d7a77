/*
 * Adapts view clicks to a callback that also receives the list position fixed at construction,
 * letting one callback handle clicks for many rows.
 */
package com.ht.connected.home.mobile.listener;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    public interface OnItemClickCallback {
        void onPositionClick(int position, View view);
    }

    final OnItemClickCallback callback;

    final int position;

    public ItemClickListener(OnItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onPositionClick(position, view);
    }
}
