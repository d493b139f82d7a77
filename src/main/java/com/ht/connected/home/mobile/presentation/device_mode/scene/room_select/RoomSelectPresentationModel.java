/*
 * Holds the state shared by RoomSelectFragment and its presenter: the items passed in through the
 * fragment arguments plus the loaded room list. Lombok @Getter and @Setter generate accessors for
 * every field, and the Parcelable wrapper reads and writes the model through them.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.room_select;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel;
import com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.item.RoomItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RoomSelectPresentationModel extends BaseModel {
    //모드 타입
    private DeviceModePresentationModel.GetewayModeType getewayModeType;

    // 사용자 정보
    private LoginItem loginItem;

    // 집 정보
    private MyHomeItem myHomeItem;

    // 선택된 구역
    private HomewayItem homewayItem;

    //선택된 장치 그룹
    private DeviceGroupItem deviceGroupItem;

    //선택된 교체장치
    private Device replaceDevice;

    /**
     * Starts as an empty list, so iterating it before rooms load finds nothing instead of failing;
     * restoring from a parcel can set it back to null when a null list was written.
     */
    private List<RoomItem> roomItemList = new ArrayList<>();

    private String protocolType;
}
