package com.ht.connected.home.mobile.presentation.main.scene.history;

import com.ht.connected.home.mobile.common.ui.base.BaseView;
import com.ht.connected.home.mobile.presentation.main.scene.history.item.HistoryItem;

import java.util.List;

/**
 * Actions on the history list. showAlertDialog takes its title and message as strings.
 */
public interface HistoryPresenter extends BaseView<HistoryView> {
    void dismissProgress();
    void showHistoryItems(List<HistoryItem> items);
    void showAlertDialog(String title, String message);
    void showProgress();
    void toggleEmptyLayout(int itemCount);
}
