/*
 * Holds the state of the gateway selection screen: the arguments passed to the fragment, the
 * product list built from the home's gateways and the product that was chosen. The getters return
 * the stored objects themselves, so the fragment and the presenter change the product list and its
 * checked flags in place.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.homeway_select;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;

import java.util.ArrayList;
import java.util.List;

/**
 * data model of HomewaySelectFragment
 */
public class HomewaySelectPresentationModel extends BaseModel {

  private LoginItem loginItem;
  private MyHomeItem myHomeItem;
  private HomewayItem homewayItem;
  /**
   * Starts null; chooseProduct sets it on each click.
   */
  private ProductItem selectProductItem;
  /**
   * Starts empty, so the fragment can clear it and add to it right away. setProductItemList may
   * replace it, even with null when a parcel held -1.
   */
  private List<ProductItem> productItemList = new ArrayList<>();

  private DeviceModePresentationModel.GetewayModeType getewayModeType;
  private Device replaceDevice;
  /**
   * Compared in buildProductList with the protocol derived from each gateway's model name.
   */
  private String protocolType;

  public HomewaySelectPresentationModel() {}

  public DeviceModePresentationModel.GetewayModeType getGetewayModeType() {
    return getewayModeType;
  }

  public HomewayItem getHomewayItem() {
    return homewayItem;
  }

  public LoginItem getLoginItem() {
    return loginItem;
  }

  public MyHomeItem getMyHomeItem() {
    return myHomeItem;
  }

  public List<ProductItem> getProductItemList() {
    return productItemList;
  }

  public String getProtocolType() {
    return protocolType;
  }

  public Device getReplaceDevice() {
    return replaceDevice;
  }

  public ProductItem getSelectProductItem() {
    return selectProductItem;
  }

  public void setGetewayModeType(
      DeviceModePresentationModel.GetewayModeType getewayModeType) {
    this.getewayModeType = getewayModeType;
  }

  public void setHomewayItem(HomewayItem homewayItem) {
    this.homewayItem = homewayItem;
  }

  public void setLoginItem(LoginItem loginItem) {
    this.loginItem = loginItem;
  }

  public void setMyHomeItem(MyHomeItem myHomeItem) {
    this.myHomeItem = myHomeItem;
  }

  public void setProductItemList(List<ProductItem> productItemList) {
    this.productItemList = productItemList;
  }

  public void setProtocolType(String protocolType) {
    this.protocolType = protocolType;
  }

  public void setReplaceDevice(Device replaceDevice) {
    this.replaceDevice = replaceDevice;
  }

  public void setSelectProductItem(ProductItem selectProductItem) {
    this.selectProductItem = selectProductItem;
  }
}
