/*
 * Holds the state of the custom IR remote detail screen: the remote and its home context, the
 * login item, the list of custom items and the selected one. It is a plain holder whose getters
 * and setters do no checks, so any field can be null. IrCustomDetailPresentationModel$$Parcelable
 * writes and reads these fields to carry the model through a Parcel.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.custom;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import java.util.List;

public class IrCustomDetailPresentationModel extends BaseModel {

    private IrRemoteItem irRemoteItem;

    private HomewayItem homewayItem;

    private MyHomeItem myHomeItem;

    private IrCustomItem selectItem;

    /**
     * May be null, and a parcel round trip keeps null apart from empty. setItemList keeps the
     * caller's list reference, so later changes to that list show here.
     */
    private List<IrCustomItem> itemList;

    private LoginItem loginItem;

    public HomewayItem getHomewayItem() {
        return homewayItem;
    }

    public IrRemoteItem getIrRemoteItem() {
        return irRemoteItem;
    }

    public List<IrCustomItem> getItemList() {
        return itemList;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public IrCustomItem getSelectItem() {
        return selectItem;
    }

    public void setHomewayItem(HomewayItem homewayItem) {
        this.homewayItem = homewayItem;
    }

    public void setIrRemoteItem(IrRemoteItem irRemoteItem) {
        this.irRemoteItem = irRemoteItem;
    }

    public void setItemList(List<IrCustomItem> itemList) {
        this.itemList = itemList;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }

    public void setSelectItem(IrCustomItem selectItem) {
        this.selectItem = selectItem;
    }
}
