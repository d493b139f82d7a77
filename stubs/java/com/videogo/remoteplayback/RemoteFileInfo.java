// Stand-in for the EZVIZ camera SDK's RemoteFileInfo: the file behind a playback part (name and
// time span). The app copies it and moves a copy's start time.
package com.videogo.remoteplayback;

import java.util.Calendar;

public class RemoteFileInfo {

    private final String fileName;
    private Calendar startTime;
    private final Calendar stopTime;

    public RemoteFileInfo(String fileName, Calendar startTime, Calendar stopTime) {
        this.fileName = fileName;
        this.startTime = startTime;
        this.stopTime = stopTime;
    }

    public String getFileName() {
        return fileName;
    }

    public Calendar getStartTime() {
        return startTime;
    }

    public void setStartTime(Calendar startTime) {
        this.startTime = startTime;
    }

    public Calendar getStopTime() {
        return stopTime;
    }

    public RemoteFileInfo copy() {
        return new RemoteFileInfo(fileName,
                startTime == null ? null : (Calendar) startTime.clone(),
                stopTime == null ? null : (Calendar) stopTime.clone());
    }
}
