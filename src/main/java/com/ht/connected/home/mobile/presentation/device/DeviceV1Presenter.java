/*
 * Declares progress, dialog, pause and device list calls for the device screen, typed through
 * BaseView with DeviceV1View as its partner.
 */
package com.ht.connected.home.mobile.presentation.device;

import com.ht.connected.home.mobile.common.ui.base.BaseView;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;

import java.util.List;

public interface DeviceV1Presenter extends BaseView<DeviceV1View> {

    void hideProgress();

    void showProgress();

    void showDialog(String title, String content);

    void onPause();

    void setDeviceList(List<BaseCommonGroupItem> items);

    void notifyDataChanged();
}
