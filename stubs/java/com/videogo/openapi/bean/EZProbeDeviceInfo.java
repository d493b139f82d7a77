// Stand-in for the EZVIZ camera SDK's EZProbeDeviceInfo: what a probe of a serial number found
// in the in-memory SDK (EZOpenSDK.probeDeviceInfo). Parcelable, since the app keeps it in a
// parcelled model.
package com.videogo.openapi.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EZProbeDeviceInfo implements Parcelable {

    private final String deviceSerial;
    private final int status;

    public EZProbeDeviceInfo(String deviceSerial, int status) {
        this.deviceSerial = deviceSerial;
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceSerial);
        dest.writeInt(status);
    }

    public static final Creator<EZProbeDeviceInfo> CREATOR = new Creator<EZProbeDeviceInfo>() {
        @Override
        public EZProbeDeviceInfo createFromParcel(Parcel in) {
            return new EZProbeDeviceInfo(in.readString(), in.readInt());
        }

        @Override
        public EZProbeDeviceInfo[] newArray(int size) {
            return new EZProbeDeviceInfo[size];
        }
    };
}
