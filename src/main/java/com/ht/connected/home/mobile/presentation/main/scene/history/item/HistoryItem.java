/*
 * A plain holder for one history record, with getters and setters that store values without
 * checks. HistoryItem$$Parcelable copies all the fields in a fixed order, so a new field must be
 * added there too. HistoryVideoFragment reads the file path and file kind from sdbData.
 */
package com.ht.connected.home.mobile.presentation.main.scene.history.item;

import com.ht.connected.home.mobile.repository.data.entity.user_history.UserHistorySdbEntity;

public class HistoryItem {

    private String date;
    private String filterSubtype;
    private long createTime;
    /**
     * A selection flag that starts false and is written to parcels as 1 or 0.
     */
    private boolean isDeleteChecked = false;

    private String homeNickname;
    private int homeNo;
    private int historyNo;
    private String type;
    private String message;
    private String targetNickname;
    /**
     * The nested entity that holds the file path and file kind; it is written to parcels through
     * its own wrapper.
     */
    private UserHistorySdbEntity sdbData;

    public String getDate() {
        return date;
    }

    public String getFilterSubtype() {
        return filterSubtype;
    }

    public void setFilterSubtype(String filterSubtype) {
        this.filterSubtype = filterSubtype;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isDeleteChecked() {
        return isDeleteChecked;
    }

    public void setDeleteChecked(boolean deleteChecked) {
        isDeleteChecked = deleteChecked;
    }

    public String getHomeNickname() {
        return homeNickname;
    }

    public String getType() {
        return type;
    }

    public int getHomeNo() {
        return homeNo;
    }

    public int getHistoryNo() {
        return historyNo;
    }

    public String getMessage() {
        return message;
    }

    public String getTargetNickname() {
        return targetNickname;
    }

    public UserHistorySdbEntity getSdbData() {
        return sdbData;
    }

    public void setSdbData(UserHistorySdbEntity sdbData) {
        this.sdbData = sdbData;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setHomeNickname(String homeNickname) {
        this.homeNickname = homeNickname;
    }

    public void setHomeNo(int homeNo) {
        this.homeNo = homeNo;
    }

    public void setHistoryNo(int historyNo) {
        this.historyNo = historyNo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTargetNickname(String targetNickname) {
        this.targetNickname = targetNickname;
    }
}
