/*
 * Holds the state of the first IR-remote step: the homeway, my-home and login items from the
 * fragment arguments and the IrEntity being built. The fragment fills it and edits the entity, and
 * the generated parcel wrapper writes and reads it through these accessors.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.first;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrEntity;

/**
 * MVP 模式的Presentation Model
 */
public class IrRemoteFirstPresentationModel extends BaseModel {

    private HomewayItem homewayItem;

    private MyHomeItem myHomeItem;

    /**
     * The fragment changes this entity in place, setting its remote type, nickname and channel.
     */
    private IrEntity irEntity;

    /**
     * Replaced by the fragment when a token-refresh login event arrives.
     */
    private LoginItem loginItem;

    public HomewayItem getHomewayItem() {
        return homewayItem;
    }

    public IrEntity getIrEntity() {
        return irEntity;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }


    public void setHomewayItem(HomewayItem homewayItem) {
        this.homewayItem = homewayItem;
    }

    public void setIrEntity(IrEntity irEntity) {
        this.irEntity = irEntity;
    }


    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }


    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }
}
