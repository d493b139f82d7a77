/*
 * Holds the multi-camera screen's state: the login item, the home item and the list of camera view
 * items. The list starts empty, but the setter accepts any value, including the null that
 * unparceling restores for a null list.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.adapter.IpcViewItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import java.util.ArrayList;
import java.util.List;

public class IpcMultiPresentationModel extends BaseModel {
    /**
     * The fields are public and also have getters, so both routes read and write the same storage.
     */
    public List<IpcViewItem> ipcViewItemList;
    public LoginItem loginItem;
    public MyHomeItem myHomeItem;

    public IpcMultiPresentationModel() {
        super();
        ipcViewItemList = new ArrayList<>();
    }

    public List<IpcViewItem> getIpcViewItemList() {
        return ipcViewItemList;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    /**
     * The reference is replaced without copying, so later changes to the caller's list show
     * through here.
     */
    public void setIpcViewItemList(List<IpcViewItem> ipcViewItemList) {
        this.ipcViewItemList = ipcViewItemList;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }
}
