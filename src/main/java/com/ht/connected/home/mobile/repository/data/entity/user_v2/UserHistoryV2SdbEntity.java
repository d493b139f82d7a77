/*
 * Holds one history event's file and face data, which Gson fills from JSON keys of the same names.
 * UserHistoryV2SdbEntity$$Parcelable writes it into a Parcel through the getters and rebuilds it
 * through the no-argument constructor and the setters, so both accessor sets must stay in step
 * with the fields. Any field added here is lost in a Parcel round trip unless it is also added to
 * that parceling code in the same order on both sides.
 */
package com.ht.connected.home.mobile.repository.data.entity.user_v2;

public class UserHistoryV2SdbEntity {

    @com.google.gson.annotations.SerializedName("faceName")
    public String faceName;

    @com.google.gson.annotations.SerializedName("eventId")
    public String eventId;

    @com.google.gson.annotations.SerializedName("fileKind")
    public String fileKind;

    /**
     * Primitive int, so a missing "fileSize" key leaves 0 and a Parcel round trip cannot tell that
     * apart from a real 0.
     */
    @com.google.gson.annotations.SerializedName("fileSize")
    public int fileSize;

    @com.google.gson.annotations.SerializedName("filePath")
    public String filePath;

    /**
     * Primitive long, so a missing "eventTime" key leaves 0.
     */
    @com.google.gson.annotations.SerializedName("eventTime")
    public long eventTime;

    @com.google.gson.annotations.SerializedName("type")
    public String type;

    /**
     * Primitive int; a missing "faceNo" key leaves 0.
     */
    @com.google.gson.annotations.SerializedName("faceNo")
    public int faceNo;

    public String getFaceName() {
        return faceName;
    }

    public String getEventId() {
        return eventId;
    }

    public String getFileKind() {
        return fileKind;
    }

    public int getFileSize() {
        return fileSize;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getEventTime() {
        return eventTime;
    }

    public String getType() {
        return type;
    }

    public int getFaceNo() {
        return faceNo;
    }

    /**
     * The setters are called by the parceling read in field order, so their values arrive already
     * matched to the written order.
     */
    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setFileKind(String fileKind) {
        this.fileKind = fileKind;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFaceNo(int faceNo) {
        this.faceNo = faceNo;
    }
}
