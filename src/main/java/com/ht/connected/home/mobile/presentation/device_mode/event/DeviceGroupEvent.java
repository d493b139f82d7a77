/*
 * Wraps a DeviceGroupItem payload together with a step type from the registration flow. getType
 * casts whatever the base class returns to StepType, so the constructor should be given a StepType
 * constant.
 */
package com.ht.connected.home.mobile.presentation.device_mode.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;

public class DeviceGroupEvent extends BaseEvent<DeviceGroupItem> {

    @Override
    public StepType getType() {
        return (StepType) super.getType();
    }

    public enum StepType {
        STEP_PROTOCOL_SETTING,      //프로토콜 선택
        STEP_HOMEWAY_SETTING,       //홈웨이 선택
        STEP_MODE_READY,
        STEP_MODE_READY2,
        STEP_DEVICE_MODE_SEARCH,    //기기검색 ㄱㄱ
        STEP_ROOM_SETTING,          //방 설정
        STEP_COMPLETE,              //완료
    }

    /**
     * The parameter accepts any Enum, but getType casts the stored type to StepType. Pass a
     * StepType value here. This constructor passes no DeviceGroupItem to the base class.
     */
    public DeviceGroupEvent(Enum type) {
        super(type);
    }
}
