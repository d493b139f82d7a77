/*
 * Holds the state of the v1 air-conditioner detail screen as plain properties. These are the
 * login, home, homeway and IR remote items that the fragment copies from its arguments, the label
 * a rename is requesting, and an air-conditioner control status entity. All six are written and
 * read by IrAirconV1DetailPresentationModel$$Parcelable. No setter validates its value, so any
 * field may be null.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon_v1;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity;

public class IrAirconV1DetailPresentationModel extends BaseModel {

    private HomewayItem homewayItem;
    private IrAirconControlStatusEntity irAirconControlStatusEntity;
    private MyHomeItem myHomeItem;
    private IrRemoteItem irRemoconItem;
    /**
     * The requested new name, set from the rename dialog; it is kept apart from the remote item's
     * own label.
     */
    private String changeLabel;
    private LoginItem loginItem;

    public String getChangeLabel() {
        return changeLabel;
    }

    public HomewayItem getHomewayItem() {
        return homewayItem;
    }

    public IrAirconControlStatusEntity getIrAirconControlStatusEntity() {
        return irAirconControlStatusEntity;
    }

    public IrRemoteItem getIrRemoconItem() {
        return irRemoconItem;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public void setChangeLabel(String changeLabel) {
        this.changeLabel = changeLabel;
    }

    public void setHomewayItem(HomewayItem homewayItem) {
        this.homewayItem = homewayItem;
    }

    public void setIrAirconControlStatusEntity(IrAirconControlStatusEntity irAirconControlStatusEntity) {
        this.irAirconControlStatusEntity = irAirconControlStatusEntity;
    }

    public void setIrRemoconItem(IrRemoteItem irRemoconItem) {
        this.irRemoconItem = irRemoconItem;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }
}
