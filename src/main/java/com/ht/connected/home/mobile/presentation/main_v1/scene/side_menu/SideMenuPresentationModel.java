/*
 * Holds the side menu state shared by the fragment and the presenter: the login and home items,
 * invite count, camera item list and selected camera item. SideMenuPresentationModel$$Parcelable
 * writes and reads these fields in a fixed order, so a field added here must be added there too.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.side_menu;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.adapter.IpcViewItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import java.util.ArrayList;
import java.util.List;

public class SideMenuPresentationModel extends BaseModel {

    private LoginItem loginItem;
    private MyHomeItem myHomeItem;
    private int inviteCount;
    /**
     * Starts empty rather than null, so the presenter's size check works on a fresh model;
     * setIpcViewItemList can replace it with null, as the parcel reader does for a size of -1.
     */
    public List<IpcViewItem> ipcViewItemList = new ArrayList<>();
    /**
     * Set by the presenter only when a load yields exactly one camera item; left unchanged
     * otherwise.
     */
    private IpcViewItem selectIPCHomeway;

    public int getInviteCount() {
      return inviteCount;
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

    public IpcViewItem getSelectIPCHomeway() {
      return selectIPCHomeway;
    }

    public void setInviteCount(int inviteCount) {
      this.inviteCount = inviteCount;
    }

    public void setIpcViewItemList(List<IpcViewItem> ipcViewItemList) {
      this.ipcViewItemList = ipcViewItemList;
    }

    public void setLoginItem(LoginItem loginItem) {
      this.loginItem = loginItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
      this.myHomeItem = myHomeItem;
    }

    public void setSelectIPCHomeway(IpcViewItem selectIPCHomeway) {
      this.selectIPCHomeway = selectIPCHomeway;
    }
}
