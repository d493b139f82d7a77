/*
 * Lists the callbacks the presenter uses to drive the screen: the list and its empty state, two
 * separate progress indicators, an alert, and a rename dialog for the homeway item. BaseView
 * supplies render, through which the presenter attaches itself.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config;

import com.ht.connected.home.mobile.common.ui.base.BaseView;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.item.IPCWifiNetConfigItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;

import java.util.List;

public interface AutoWifiNetConfigView extends BaseView<AutoWifiNetConfigPresenter> {
    void setEmptyState(int count);
    void hideProgress();
    void showWifiList(List<IPCWifiNetConfigItem> iPCWifiInfoList);
    void hideLoadingBar();
    void showAlert(String title, String msg);
    void showLoadingBar();
    void showRenameDialog(HomewayItem homewayItem);
    void showProgress();
}
