/*
 * Holds the state of an IPC camera serial-number search: the serial, device info, home number,
 * probe result, validation code and login. The fields are public and also exposed through getters
 * and setters, which SeriesNumSearchPresenterModel$$Parcelable uses to copy every field. A new
 * field therefore must be added to both write and read there, or it is lost when the model is
 * parceled. The probe result stays null until a setter stores one.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.series_num_search;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.ipc_camera.capture.item.IPCDeviceInfoItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.videogo.openapi.bean.EZProbeDeviceInfo;

public class SeriesNumSearchPresenterModel extends BaseModel {
    /**
     * The codes are not contiguous (0, 1, 8), and nothing here checks a value against them.
     */
    public final static int MSG_QUERY_CAMERA_FAIL = 0; // 查询设备信息失败
    public final static int MSG_QUERY_CAMERA_SUCCESS = 1; // 查询设备信息成功
    public final static int MSG_LOCAL_VALIDATE_SERIALNO_FAIL = 8; // 本地校验序列号失败

    public String deviceSerial;
    public IPCDeviceInfoItem iPCDeviceInfoItem;
    public int homeNo;
    public EZProbeDeviceInfo mEZProbeDeviceInfo = null;
    public String validateCode;
    public LoginItem loginItem;
    public String getDeviceSerial() {
        return deviceSerial;
    }

    public int getHomeNo() {
        return homeNo;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public IPCDeviceInfoItem getiPCDeviceInfoItem() {
        return iPCDeviceInfoItem;
    }

    public EZProbeDeviceInfo getmEZProbeDeviceInfo() {
        return mEZProbeDeviceInfo;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public void setHomeNo(int homeNo) {
        this.homeNo = homeNo;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    public void setiPCDeviceInfoItem(IPCDeviceInfoItem iPCDeviceInfoItem) {
        this.iPCDeviceInfoItem = iPCDeviceInfoItem;
    }

    public void setmEZProbeDeviceInfo(EZProbeDeviceInfo mEZProbeDeviceInfo) {
        this.mEZProbeDeviceInfo = mEZProbeDeviceInfo;
    }
}
