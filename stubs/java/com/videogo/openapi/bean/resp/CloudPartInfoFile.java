// Stand-in for the EZVIZ camera SDK's CloudPartInfoFile: one recorded part of a day's playback
// list. Times are kept both as 14-digit strings (yyyyMMddHHmmss) and as epoch milliseconds.
// The setters are for the code that builds the list from a record search.
package com.videogo.openapi.bean.resp;

import com.videogo.remoteplayback.RemoteFileInfo;

public class CloudPartInfoFile {

    private String startTime;
    private String endTime;
    private long startMillis;
    private long endMillis;
    private RemoteFileInfo remoteFileInfo;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public long getStartMillis() {
        return startMillis;
    }

    public void setStartMillis(long startMillis) {
        this.startMillis = startMillis;
    }

    public long getEndMillis() {
        return endMillis;
    }

    public void setEndMillis(long endMillis) {
        this.endMillis = endMillis;
    }

    public RemoteFileInfo getRemoteFileInfo() {
        return remoteFileInfo;
    }

    public void setRemoteFileInfo(RemoteFileInfo remoteFileInfo) {
        this.remoteFileInfo = remoteFileInfo;
    }
}
