/*
 * Callbacks the presenter uses to update the screen: list items and redraws, the empty state,
 * progress, and titled errors. render, from BaseView, delivers the presenter.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.automation;

import com.ht.connected.home.mobile.common.ui.base.BaseView;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;

import java.util.List;

public interface AutomationView extends BaseView<AutomationPresenter> {
    void notifyListChanged();
    void showError(String title, String message);
    void setScenarioItems(List<BaseCommonGroupItem> scenarioItemList);
    void updateEmptyState(int size);
    void showProgress();
    void hideProgress();
}
