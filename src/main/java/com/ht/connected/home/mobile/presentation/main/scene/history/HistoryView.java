/*
 * Operations the history screen offers: loading history with or without filters or paging,
 * deleting items by position, loading homes, and exposing its HistoryPresentationModel, along with
 * Clearable.
 */
package com.ht.connected.home.mobile.presentation.main.scene.history;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface HistoryView extends Clearable {
    void loadHomeHistoryWithFilter(int type, int code, String reason);
    void deleteHistory(int[] positions);
    void loadHomeHistory(int position, int cnt);
    void loadHistoryWithFilter(int position, String message);
    void loadHistory(int totalCount);
    void loadMyHomeList();
    HistoryPresentationModel getModel();
}
