// Stand-in for the EZVIZ camera SDK's EZDeviceInfo: one device of the in-memory SDK's device
// list (EZOpenSDK), with its cameras and capabilities. Parcelable, since the app passes it
// between screens.
package com.videogo.openapi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.videogo.openapi.EZConstants;

import java.util.ArrayList;
import java.util.List;

public class EZDeviceInfo implements Parcelable {

    private final String deviceSerial;
    private final String deviceVersion;
    private final int status;
    private final int isEncrypt;
    private final boolean supportPTZ;
    private final boolean supportZoom;
    private final EZConstants.EZTalkbackCapability supportTalk;
    private final List<EZCameraInfo> cameraInfoList;

    public EZDeviceInfo(String deviceSerial, String deviceVersion, int status, int isEncrypt,
                        boolean supportPTZ, boolean supportZoom,
                        EZConstants.EZTalkbackCapability supportTalk, List<EZCameraInfo> cameraInfoList) {
        this.deviceSerial = deviceSerial;
        this.deviceVersion = deviceVersion;
        this.status = status;
        this.isEncrypt = isEncrypt;
        this.supportPTZ = supportPTZ;
        this.supportZoom = supportZoom;
        this.supportTalk = supportTalk;
        this.cameraInfoList = cameraInfoList;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    /** 1 is online. */
    public int getStatus() {
        return status;
    }

    public int getIsEncrypt() {
        return isEncrypt;
    }

    public boolean isSupportPTZ() {
        return supportPTZ;
    }

    public boolean isSupportZoom() {
        return supportZoom;
    }

    public EZConstants.EZTalkbackCapability isSupportTalk() {
        return supportTalk;
    }

    public List<EZCameraInfo> getCameraInfoList() {
        return cameraInfoList;
    }

    public int getCameraNum() {
        return cameraInfoList.size();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceSerial);
        dest.writeString(deviceVersion);
        dest.writeInt(status);
        dest.writeInt(isEncrypt);
        dest.writeInt(supportPTZ ? 1 : 0);
        dest.writeInt(supportZoom ? 1 : 0);
        dest.writeString(supportTalk.name());
        dest.writeTypedList(cameraInfoList);
    }

    public static final Creator<EZDeviceInfo> CREATOR = new Creator<EZDeviceInfo>() {
        @Override
        public EZDeviceInfo createFromParcel(Parcel in) {
            String serial = in.readString();
            String version = in.readString();
            int status = in.readInt();
            int isEncrypt = in.readInt();
            boolean ptz = in.readInt() == 1;
            boolean zoom = in.readInt() == 1;
            EZConstants.EZTalkbackCapability talk = EZConstants.EZTalkbackCapability.valueOf(in.readString());
            List<EZCameraInfo> cameras = new ArrayList<>();
            in.readTypedList(cameras, EZCameraInfo.CREATOR);
            return new EZDeviceInfo(serial, version, status, isEncrypt, ptz, zoom, talk, cameras);
        }

        @Override
        public EZDeviceInfo[] newArray(int size) {
            return new EZDeviceInfo[size];
        }
    };
}
