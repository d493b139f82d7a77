/*
 * Adapts CompoundButton check changes to a callback that also gets the fixed list position given
 * at construction, so one callback can serve many rows.
 */
package com.ht.connected.home.mobile.listener;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public interface OnCheckedCallback {
        void onPositionChecked(int position, CompoundButton button, boolean checked);
    }

    final OnCheckedCallback callback;

    final int position;

    public CheckedChangeListener(OnCheckedCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Forwards the button and new state along with the stored position.
        callback.onPositionChecked(position, compoundButton, checked);
    }
}
