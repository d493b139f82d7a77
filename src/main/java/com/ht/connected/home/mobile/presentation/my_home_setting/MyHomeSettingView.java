/*
 * Lists what the presenter can do to the settings screen: replace or redraw its items, show or
 * hide progress, show an error with a title and message, and close it.
 */
package com.ht.connected.home.mobile.presentation.my_home_setting;

import com.ht.connected.home.mobile.common.ui.base.BaseView;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;

import java.util.List;

public interface MyHomeSettingView extends BaseView<MyHomeSettingPresenter> {

    void setItems(List<BaseCommonGroupItem> items);
    void notifyDataChanged();
    void hideProgress();
    void showError(String title, String message);
    void showProgress();
    void finishView();
}
