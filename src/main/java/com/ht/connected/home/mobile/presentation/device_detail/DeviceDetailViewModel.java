/*
 * Because one click method serves every button and row, an implementation has to tell them apart
 * by the View it receives.
 */
package com.ht.connected.home.mobile.presentation.device_detail;

import android.view.View;

/**
 * Click handlers the device detail layout binds: one click handler shared by its buttons and rows,
 * and one long-click handler.
 */
public interface DeviceDetailViewModel {
    void onDetailClick(View view);

    boolean onDetailLongClick(View view);
}
