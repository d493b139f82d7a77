/*
 * Holds the state of the brand selection screen: the brand list to show, and the login, home,
 * homeway and IR entity items passed in from the previous screen. The fragment, the presenter and
 * the parcel wrapper all read and write it through plain getters and setters.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.item.IrRemoteBrandItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrEntity;

import java.util.ArrayList;
import java.util.List;

public class IrRemoteSelectBrandPresentationModel extends BaseModel {

  /**
   * Starts as an empty list, so the adapter built in the fragment gets a non-null list before any
   * brands arrive; the setter may replace it, including with null when a parcel carried a null
   * list.
   */
  private List<IrRemoteBrandItem> irRemoteBrandItemList = new ArrayList<>();

  private HomewayItem homewayItem;
  private MyHomeItem myHomeItem;
  /**
   * The fragment writes the chosen brand number into this object in place before passing it to the
   * check dialog.
   */
  private IrEntity irEntity;
  private LoginItem loginItem;


  public HomewayItem getHomewayItem() {
    return homewayItem;
  }

  public IrEntity getIrEntity() {
    return irEntity;
  }

  public List<IrRemoteBrandItem> getIrRemoteBrandItemList() {
    return irRemoteBrandItemList;
  }

  public LoginItem getLoginItem() {
    return loginItem;
  }

  public MyHomeItem getMyHomeItem() {
    return myHomeItem;
  }

  public void setHomewayItem(final HomewayItem homewayItem) {
    this.homewayItem = homewayItem;
  }

  public void setIrEntity(final IrEntity irEntity) {
    this.irEntity = irEntity;
  }

  /**
   * Stores the given reference without copying, so later changes to that list show through this
   * model.
   */
  public void setIrRemoteBrandItemList(final List<IrRemoteBrandItem> irRemoteBrandItemList) {
    this.irRemoteBrandItemList = irRemoteBrandItemList;
  }

  public void setLoginItem(final LoginItem loginItem) {
    this.loginItem = loginItem;
  }

  public void setMyHomeItem(final MyHomeItem myHomeItem) {
    this.myHomeItem = myHomeItem;
  }
}
