/*
 * Extends BaseCommonGroupItem with two version strings and an update flag, each behind a plain
 * getter and setter; HomewayUpdateItem$$Parcelable writes these three before the inherited fields
 * and restores them through the setters.
 */
package com.ht.connected.home.mobile.presentation.homeway_detail.item;

import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;

public class HomewayUpdateItem extends BaseCommonGroupItem {
    //現在
    private String nowVersion;
    //是否更新
    private boolean isUpdate;
    //新版本
    private String newVersion;

    /**
     * Needed by the parcel read, which builds an empty item and then fills it through setters.
     */
    public HomewayUpdateItem() {
    }

    public String getNewVersion() {
        return newVersion;
    }

    public String getNowVersion() {
        return nowVersion;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public void setNowVersion(String nowVersion) {
        this.nowVersion = nowVersion;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
