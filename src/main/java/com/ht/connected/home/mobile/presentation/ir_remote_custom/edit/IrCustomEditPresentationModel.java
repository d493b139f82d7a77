/*
 * Holds the state shared by the activity, fragment and presenter of the edit screen. The login,
 * home, homeway and remote items come from the intent. itemList holds every grid slot.
 * realItemList is the subset with a non-zero id, and selectItemList holds the checked items.
 * editItem is the item about to be saved. The constructor starts all three lists empty so the
 * presenter can clear and add to them, but the setters and parcel reading can put null in their
 * place.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_custom.edit;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import java.util.ArrayList;
import java.util.List;

public class IrCustomEditPresentationModel extends BaseModel {
    private LoginItem loginItem;

    private MyHomeItem myHomeItem;

    /**
     * Every grid slot, including entries with id 0; the adapter is built over this list.
     */
    private List<IrCustomItem> itemList;

    private IrRemoteItem irRemoteItem;
    private HomewayItem homewayItem;
    /**
     * Must be set before the presenter's saveItem runs.
     */
    private IrCustomItem editItem;

    /**
     * Rebuilt in place by updateRealItemList; the select-all checkbox compares its size with the
     * selection count.
     */
    private List<IrCustomItem> realItemList;
    /**
     * Checked items; after select-all these are the same objects held in realItemList.
     */
    private List<IrCustomItem> selectItemList;

    public IrCustomItem getEditItem() {
        return editItem;
    }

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

    public List<IrCustomItem> getRealItemList() {
        return realItemList;
    }

    public List<IrCustomItem> getSelectItemList() {
        return selectItemList;
    }

    public void setEditItem(IrCustomItem editItem) {
        this.editItem = editItem;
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

    public void setRealItemList(List<IrCustomItem> realItemList) {
        this.realItemList = realItemList;
    }

    public void setSelectItemList(List<IrCustomItem> selectItemList) {
        this.selectItemList = selectItemList;
    }

    public IrCustomEditPresentationModel() {
        itemList = new ArrayList<>();

        realItemList = new ArrayList<>();
        selectItemList = new ArrayList<>();
    }
}
