/*
 * Holds the state shared across the IR remote add flow: homeway, home, login, the IR entity, the
 * chosen room and the current step. The activity fills login, home and homeway from its intent and
 * reads the current step on back presses. IrRemoteAddPresentationModel$$Parcelable writes and
 * restores all six fields.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.ir_remote_add.event.IrEntityEvent;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrEntity;

public class IrRemoteAddPresentationModel extends BaseModel {
    private HomewayItem homewayItem;
    private MyHomeItem myHomeItem;
    private IrEntity irEntity;
    /**
     * Starts at STEP_HOST_SELECTED, so a back press on a fresh model closes the activity.
     */
    private IrEntityEvent.StepAction nowStepState = IrEntityEvent.StepAction.STEP_HOST_SELECTED;
    /**
     * Stays null until setRoomItem is called.
     */
    private RoomItem roomItem = null;
    private LoginItem loginItem;

    public RoomItem getRoomItem() {
        return roomItem;
    }

    public void setRoomItem(RoomItem roomItem) {
        this.roomItem = roomItem;
    }

    public IrEntityEvent.StepAction getNowStepState() {
        return nowStepState;
    }

    public void setNowStepState(IrEntityEvent.StepAction nowStepState) {
        this.nowStepState = nowStepState;
    }

    public IrEntity getIrEntity() {
        return irEntity;
    }

    public void setIrEntity(IrEntity irEntity) {
        this.irEntity = irEntity;
    }

    public HomewayItem getHomewayItem() {
        return homewayItem;
    }

    public void setHomewayItem(HomewayItem homewayItem) {
        this.homewayItem = homewayItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }
}
