/*
 * Callbacks the presenter uses on the device list screen: progress, titled messages, a new device
 * list flagged by whether a search is active, and redraws.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list;

import com.ht.connected.home.mobile.common.ui.base.BaseView;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;

import java.util.List;

public interface AutomationDeviceListView extends BaseView<AutomationDeviceListPresenter> {

    void showProgress();

    void hideProgress();

    void showMessage(String title, String message);

    void showDeviceList(List<BaseCommonGroupItem> deviceItems, boolean hasSearchKeyword);

    void refreshList();
}
