/*
 * Has the same two JSON keys as PresetItemEntity, but with setters, which
 * PresetDataEntity$$Parcelable uses to rebuild it from a parcel in nickname, preset order; absent
 * keys read null.
 */
package com.ht.connected.home.mobile.repository.data.entity.ipc;

import com.google.gson.annotations.SerializedName;

/**
 * A saved camera preset: name and preset index (a string, parsed when a preset is called).
 * Parceled with PresetItem.
 */
public class PresetDataEntity {
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("preset")
    public String preset;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPreset() {
        return preset;
    }

    public void setPreset(String preset) {
        this.preset = preset;
    }
}
