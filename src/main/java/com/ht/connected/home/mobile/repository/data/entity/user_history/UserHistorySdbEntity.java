/*
 * Gson model for one user history record, with face name and number, event id and time, type, and
 * file and thumbnail details. Each public field is filled from the JSON key of the same name. The
 * getters and setters are what UserHistorySdbEntity$$Parcelable uses to copy every field into a
 * parcel and back.
 */
package com.ht.connected.home.mobile.repository.data.entity.user_history;

import com.google.gson.annotations.SerializedName;

public class UserHistorySdbEntity {
    @SerializedName("faceName")
    public String faceName;
    @SerializedName("eventId")
    public String eventId;
    @SerializedName("fileKind")
    public String fileKind;
    /**
     * Primitive ints, so if fileSize or thumbnailSize is missing from the response the field stays
     * 0 rather than null.
     */
    @SerializedName("fileSize")
    public int fileSize;
    @SerializedName("thumbnailSize")
    public int thumbnailSize;
    @SerializedName("filePath")
    public String filePath;
    /**
     * Kept as a long, and copied through the parcel with writeLong and readLong.
     */
    @SerializedName("eventTime")
    public long eventTime;
    @SerializedName("thumbnailPath")
    public String thumbnailPath;
    @SerializedName("type")
    public String type;
    /**
     * A primitive int, so a record without faceNo reads as 0. The parcel wrapper writes it last.
     */
    @SerializedName("faceNo")
    public int faceNo;

    public String getEventId() {
        return eventId;
    }

    public long getEventTime() {
        return eventTime;
    }

    public String getFaceName() {
        return faceName;
    }

    public int getFaceNo() {
        return faceNo;
    }

    public String getFileKind() {
        return fileKind;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getFileSize() {
        return fileSize;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public int getThumbnailSize() {
        return thumbnailSize;
    }

    public String getType() {
        return type;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

    public void setFaceNo(int faceNo) {
        this.faceNo = faceNo;
    }

    public void setFileKind(String fileKind) {
        this.fileKind = fileKind;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public void setThumbnailSize(int thumbnailSize) {
        this.thumbnailSize = thumbnailSize;
    }

    public void setType(String type) {
        this.type = type;
    }
}
