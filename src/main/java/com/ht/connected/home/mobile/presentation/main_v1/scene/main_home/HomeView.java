/*
 * Declares what the main home screen's view side must offer. It exposes a
 * MainHomeV1PresentationModel through getModel and takes message strings about device loading,
 * security, host and device state. It also takes requests to select a room or home, refresh or
 * control a device, switch view or security mode, push brightness or colour-temperature counts,
 * set the security item and resume. Being Clearable, it can also be cleared.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.main_home;

import com.ht.connected.home.mobile.common.ui.base.Clearable;
import com.ht.connected.home.mobile.presentation.main.scene.main_home.item.SelectSecurityItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;
import com.ht.connected.home.mobile.repository.data.entity.device.Trait;

public interface HomeView extends Clearable {
    MainHomeV1PresentationModel getModel();

    void onDeviceLoadingFinished(String msg);

    void onSecurityMessage(String message);

    void onHostStatusMessage(String emergencyMessage);

    void selectRoom(int position, RoomItem roomItem);

    void refreshDevices();

    void controlDevice(Protocols protocol, Trait trait);

    void changeViewMode(boolean isDeviceClickEnabled);

    void selectMyHome(MyHomeItem item);

    void updateBrightness(int count);

    void onDeviceStateMessage(String message);

    void setSelectSecurityItem(SelectSecurityItem selectSecurityItem);

    void changeSecurityMode(int type, int position);

    void updateColorTemperature(int allDeviceCount);

    void resume();
}
