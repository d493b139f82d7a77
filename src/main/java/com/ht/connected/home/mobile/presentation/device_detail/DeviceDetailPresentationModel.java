/*
 * Holds the state of the device detail screen: the home, the login item, the device id, a pending
 * label, the protocol type and two loading maps. DeviceDetailActivity fills the login item, home
 * and device id from intent extras. The generated Parcelable wrapper saves and restores every
 * field through these getters and setters, in a fixed order.
 */
package com.ht.connected.home.mobile.presentation.device_detail;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import java.util.HashMap;

/**
 Device 상세 PresentationModel
 */
public class DeviceDetailPresentationModel extends BaseModel{
    /** 내홈 정보 */
    private MyHomeItem myHomeItem;
    /** 레이블 변경 이름 */
    private String changeLabel;
    /** 프로토콜 종류 */
    private String protocolType;
    /** 로그인 정보 */
    private LoginItem loginItem;
    /** 디바이스 아이디 */
    private int deviceId;
    /** 로딩 관련 정보 */
    private HashMap<Integer, String> uiLoadingMap;
    /** 디바이스 목록 로딩 정보 */
    private HashMap<String, String> uiDeviceLoadingMap;

    public String getChangeLabel() {
        return changeLabel;
    }

    /**
     * Stays 0 unless it is set. The activity also passes 0 when the intent has no device id.
     */
    public int getDeviceId() {
        return deviceId;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public String getProtocolType() {
        return protocolType;
    }

    /**
     * Returns the stored map itself, which may be null. The parcel wrapper writes a null map as
     * -1.
     */
    public HashMap<String, String> getUiDeviceLoadingMap() {
        return uiDeviceLoadingMap;
    }

    /**
     * Returns the stored map itself, which may be null. Its keys may also be null, because the
     * parcel format marks null keys separately.
     */
    public HashMap<Integer, String> getUiLoadingMap() {
        return uiLoadingMap;
    }

    public void setChangeLabel(String changeLabel) {
        this.changeLabel = changeLabel;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    public void setUiDeviceLoadingMap(HashMap<String, String> uiDeviceLoadingMap) {
        this.uiDeviceLoadingMap = uiDeviceLoadingMap;
    }

    public void setUiLoadingMap(HashMap<Integer, String> uiLoadingMap) {
        this.uiLoadingMap = uiLoadingMap;
    }

}
