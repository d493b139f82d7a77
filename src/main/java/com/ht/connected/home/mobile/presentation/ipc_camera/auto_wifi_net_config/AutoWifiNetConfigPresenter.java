/*
 * Lists the calls the fragment makes on its presenter: scan-result, password-set and Next
 * notifications, scan-delay and saved-network updates, applying a label and reading the shared
 * model. clear2 comes from Clearable, and the fragment calls it on wired mode and view teardown.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config;

import com.ht.connected.home.mobile.common.ui.base.Clearable;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.item.IPCWifiNetConfigItem;

public interface AutoWifiNetConfigPresenter extends Clearable {
    void onWifiScanResults();
    void onWifiPasswordSet();
    void onNextClicked();
    void setWifiScanDelay(int wifiScanDelay);
    void applyChangeLabel();
    AutoWifiNetConfigPresentationModel getModel();
    void saveWifiItem(IPCWifiNetConfigItem item);
}
