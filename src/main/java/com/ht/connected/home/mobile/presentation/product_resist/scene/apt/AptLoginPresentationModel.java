/*
 * Holds the state of the apartment login step, shared by the fragment, its presenter and the
 * request tasks given to it. The fragment fills the complex selection, home number, login item and
 * the C2C login request; onLabelEntered fills changeLabel, and the homeway item is read when the
 * label dialog is confirmed. Every field listed here is written and restored by
 * AptLoginPresentationModel$$Parcelable, so adding a field means adding it there in both write and
 * read.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.apt;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.product_resist.scene.danji.item.DanjiData;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cSiteEntity;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cStateEntity;
import com.ht.connected.home.mobile.repository.data.reqbody.c2c.C2CAccountReq;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

public class AptLoginPresentationModel extends BaseModel {
  private int selectSiteId;
  private DanjiData selectDanji;
  private int homeNo;
  private HomewayItem resistHomewayItem;
  /**
   * Created with the model, so the fragment can fill it without a null check; a parcel read
   * replaces it with the restored request.
   */
  private C2CAccountReq c2CLoginReq = new C2CAccountReq();

  /**
   * The state id starts as null and the show flag as false until something sets them.
   */
  private String selectStateId = null;
  private boolean isShowState = false;

  /**
   * The lists start empty rather than null, though restoring from a parcel can set them to null if
   * null was written.
   */
  ArrayList<C2cStateEntity> stateData = new ArrayList<>();
  ArrayList<C2cSiteEntity> siteData = new ArrayList<>();

  private ProductItem.ProductType productType;

  /**
   * Lombok supplies getLoginItem and setLoginItem, which the fragment and the parcel wrapper both
   * call.
   */
  @Getter @Setter
  private LoginItem loginItem;

  @Getter @Setter
  private String changeLabel;

  /**
   * The no-argument constructor is what the parcel wrapper uses before setting each field.
   */
  public AptLoginPresentationModel(){}

  public int getSelectSiteId() {
    return selectSiteId;
  }

  public void setSelectSiteId(int selectSiteId) {
    this.selectSiteId = selectSiteId;
  }

  public DanjiData getSelectDanji() {
    return selectDanji;
  }

  public void setSelectDanji(DanjiData selectDanji) {
    this.selectDanji = selectDanji;
  }

  public void setSiteData(ArrayList<C2cSiteEntity> siteData) {
    this.siteData = siteData;
  }

  public ArrayList<C2cSiteEntity> getSiteData() {
    return siteData;
  }

  public int getHomeNo() {
    return homeNo;
  }

  public void setHomeNo(int homeNo) {
    this.homeNo = homeNo;
  }

  public HomewayItem getResistHomewayItem() {
    return resistHomewayItem;
  }

  public void setResistHomewayItem(HomewayItem resistHomewayItem) {
    this.resistHomewayItem = resistHomewayItem;
  }

  public boolean isShowState() {
    return isShowState;
  }

  public void setShowState(boolean showState) {
    isShowState = showState;
  }

  public void setStateData(ArrayList<C2cStateEntity> stateData) {
    this.stateData = stateData;
  }

  public ArrayList<C2cStateEntity> getStateData() {
    return stateData;
  }

  public C2CAccountReq getC2CLoginReq() {
    return c2CLoginReq;
  }

  public void setC2CLoginReq(C2CAccountReq c2CLoginReq) {
    this.c2CLoginReq = c2CLoginReq;
  }

  public String getSelectStateId() {
    return selectStateId;
  }

  public void setSelectStateId(String selectStateId) {
    this.selectStateId = selectStateId;
  }

  public void setProductType(ProductItem.ProductType productType) {
    this.productType = productType;
  }

  public ProductItem.ProductType getProductType() {
    return productType;
  }
}
