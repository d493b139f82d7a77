/*
 * Declares the main home screen's operations on top of BaseView<HomeView>. They cover loading home
 * data and refreshing the invite badge, device list and room list, and reacting to a device at a
 * list position going online or offline. They also cover emergency and security-mode events,
 * showing one room's devices, and hiding or opening an IPC view built from videogo EZDeviceInfo
 * and EZCameraInfo beans.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.main_home;

import com.ht.connected.home.mobile.common.ui.base.BaseView;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.IpcViewPresentationModel;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

import java.util.List;

public interface MainHomeView extends BaseView<HomeView> {

    void loadHomeData();

    void refreshInviteBadge();

    void onDeviceStateChanged(int position, boolean isOnline);

    void showMessage(String title, String message);

    void onEmergencyClick();

    void refreshDeviceList();

    void playSecurityModeSound(int securityMode, int prevSecurityMode);

    void showRoomDevices(int roomNo);

    void onDeviceListLoaded(List<BaseCommonGroupItem> list);

    void onRoomListLoaded(List<BaseCommonGroupItem> list);

    void hideIpc();

    void notifyRoomListChanged();

    void onEmergencyStatusChanged(boolean isEmergencyStatus);

    void openIpcView(HomewayItem openHomeway, EZDeviceInfo item, EZCameraInfo ezCameraInfo, IpcViewPresentationModel.IpcViewType ipcViewType, boolean fullScreen);
}
