package com.ht.connected.home.mobile.presentation.main.scene.history;

import com.ht.connected.home.mobile.common.ui.base.BaseView;
import com.ht.connected.home.mobile.presentation.main.scene.history.item.HistoryItem;

import java.util.List;

/**
 * Actions on the history list. filterHistory takes its range bounds as strings.
 */
public interface HistoryPresenter extends BaseView<HistoryView> {
    void loadHistory();
    void showHistoryItems(List<HistoryItem> items);
    void filterHistory(String begin, String end);
    void clearHistory();
    void removeItem(int position);
}
