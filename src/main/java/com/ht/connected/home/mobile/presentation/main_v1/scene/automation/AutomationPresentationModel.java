/*
 * Holds the state one automation screen works on: the login and home it belongs to, and lists of
 * scenario, device and remote items. The fragment creates one instance and passes it to the
 * presenter, so both work on the same object, and the Parcelable wrapper writes every field.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.automation;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.favorite.FavoriteDataList;

import java.util.ArrayList;
import java.util.List;

public class AutomationPresentationModel extends BaseModel {
  private MyHomeItem myHomeItem;
  /**
   * Starts as an empty list while the other two lists start as null; reading from a parcel can set
   * it to null.
   */
  private List<BaseCommonGroupItem> scenarioItemList = new ArrayList<>();
  private List<BaseCommonGroupItem> deviceItemList;
  private List<BaseCommonGroupItem> remoteItemList;
  private LoginItem loginItem;

  /**
   * Removes the item and then inserts it at toPosition. For [A,B,C] moving 0 to 2, removing A
   * leaves [B,C] and inserting at 2 gives [B,C,A]. The same index pair is then applied to a
   * FavoriteDataList for this login and home under "automation". Both indices must be valid for
   * the list.
   */
  public void changePositionScenarioGroupItem(int fromPosition, int toPosition) {
    final BaseCommonGroupItem item = getScenarioItemList().get(fromPosition);
    getScenarioItemList().remove(fromPosition);
    getScenarioItemList().add(toPosition, item);

    FavoriteDataList favoriteList =
        new FavoriteDataList(loginItem, myHomeItem, "automation");
    favoriteList.moveFavorite(fromPosition, toPosition);
  }

  public List<BaseCommonGroupItem> getDeviceItemList() {
    return deviceItemList;
  }

  public LoginItem getLoginItem() {
    return loginItem;
  }

  public MyHomeItem getMyHomeItem() {
    return myHomeItem;
  }

  public List<BaseCommonGroupItem> getRemoteItemList() {
    return remoteItemList;
  }

  public List<BaseCommonGroupItem> getScenarioItemList() {
    return scenarioItemList;
  }

  public void setDeviceItemList(List<BaseCommonGroupItem> deviceItemList) {
    this.deviceItemList = deviceItemList;
  }

  public void setLoginItem(LoginItem loginItem) {
    this.loginItem = loginItem;
  }

  public void setMyHomeItem(MyHomeItem myHomeItem) {
    this.myHomeItem = myHomeItem;
  }

  public void setRemoteItemList(List<BaseCommonGroupItem> remoteItemList) {
    this.remoteItemList = remoteItemList;
  }

  public void setScenarioItemList(List<BaseCommonGroupItem> scenarioItemList) {
    this.scenarioItemList = scenarioItemList;
  }
}
