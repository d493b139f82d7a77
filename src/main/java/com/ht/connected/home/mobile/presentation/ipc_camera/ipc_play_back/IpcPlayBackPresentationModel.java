/*
 * Plain state holder for the playback screen: the login item, home item, selected homeway item,
 * the camera SDK's device and camera info, and the chosen date. The activity fills it from intent
 * extras, the presenter updates curDate, and the generated Parcelable wrapper saves and restores
 * it through these getters and setters. The fields are public as well as exposed by accessors, so
 * either path changes the same state.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

import java.util.Date;

public class IpcPlayBackPresentationModel extends BaseModel {
  public LoginItem loginItem;
  public MyHomeItem myHomeItem;
  public HomewayItem homewayItem;
  public EZDeviceInfo deviceInfo;
  public EZCameraInfo cameraInfo;
  /**
   * Set to the time the model was created, then replaced by the picked day; the time of day
   * carries over from the calendar passed to onDateSet.
   */
  public Date curDate;

  public HomewayItem getHomewayItem() {
    return homewayItem;
  }

  public void setHomewayItem(HomewayItem homewayItem) {
    this.homewayItem = homewayItem;
  }


  public EZCameraInfo getCameraInfo() {
    return cameraInfo;
  }

  public void setCameraInfo(EZCameraInfo cameraInfo) {
    this.cameraInfo = cameraInfo;
  }

  public EZDeviceInfo getDeviceInfo() {
    return deviceInfo;
  }

  public void setDeviceInfo(EZDeviceInfo deviceInfo) {
    this.deviceInfo = deviceInfo;
  }

  public LoginItem getLoginItem() {
    return loginItem;
  }

  public void setLoginItem(LoginItem loginItem) {
    this.loginItem = loginItem;
  }

  public MyHomeItem getMyHomeItem() {
    return myHomeItem;
  }

  public void setMyHomeItem(MyHomeItem myHomeItem) {
    this.myHomeItem = myHomeItem;
  }

  public Date getCurDate() {
    return curDate;
  }

  public void setCurDate(Date curDate) {
    this.curDate = curDate;
  }
}
