package com.ht.connected.home.mobile.presentation.main.scene.history;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

/**
 * Screen-side callbacks. getModel exposes the state object that is parceled.
 */
public interface HistoryView extends Clearable {
    void showMessage(int type, int code, String reason);
    void updateSelection(int[] positions);
    void notifyItemChanged(int position, int cnt);
    void showItemError(int position, String message);
    void showPageCount(int totalCount);
    void hideLoading();
    HistoryPresentationModel getModel();
}
