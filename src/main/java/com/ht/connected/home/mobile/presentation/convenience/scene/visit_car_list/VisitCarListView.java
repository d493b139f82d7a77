/*
 * Contract the presenter uses to drive the visit-car list screen: turning progress on and off,
 * showing the list, setting the empty state from an item count, and showing titled errors. render
 * comes from BaseView.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list;

import com.ht.connected.home.mobile.common.ui.base.BaseView;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;

import java.util.List;

/**
 * <p>Class Name : VisitCarListView</p>
 **/
public interface VisitCarListView extends BaseView<VisitCarListPresenter> {
    void showVisitCarList(List<BaseCommonGroupItem> visitCarList);
    void hideProgress();
    void showError(String title, String description);
    void showProgress();
    /**
     * A size of 0 selects the empty layout, and any positive size selects the list.
     */
    void setEmptyState(int listSize);
}
