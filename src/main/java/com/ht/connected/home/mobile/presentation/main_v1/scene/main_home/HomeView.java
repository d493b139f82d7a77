package com.ht.connected.home.mobile.presentation.main_v1.scene.main_home;

import com.ht.connected.home.mobile.common.ui.base.Clearable;
import com.ht.connected.home.mobile.presentation.main.scene.main_home.item.SelectSecurityItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;
import com.ht.connected.home.mobile.repository.data.entity.device.Trait;

/**
 * Screen side of the main home scene. getPresentationModel returns the model whose fields
 * MainHomeV1PresentationModel$$Parcelable writes and reads.
 */
public interface HomeView extends Clearable {
    MainHomeV1PresentationModel getPresentationModel();

    void showMessage(String msg);

    void showErrorMessage(String message);

    void showEmergencyMessage(String emergencyMessage);

    void updateRoomItem(int position, RoomItem roomItem);

    void refreshDeviceList();

    void updateDeviceTrait(Protocols protocol, Trait trait);

    void setDeviceClickEnabled(boolean isDeviceClickEnabled);

    void showMyHome(MyHomeItem item);

    void showInviteBadge(int count);

    void showToast(String str);

    void showSecurityItem(SelectSecurityItem selectSecurityItem);

    void showLoadingState(int type, int position);

    void showDeviceCount(int allDeviceCount);

    void hideProgress();
}
