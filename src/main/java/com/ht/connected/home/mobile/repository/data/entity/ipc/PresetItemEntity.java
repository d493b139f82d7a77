/*
 * Read-only twin of PresetDataEntity with the same two JSON keys: Gson fills the fields, there are
 * no setters, and absent keys stay null.
 */
package com.ht.connected.home.mobile.repository.data.entity.ipc;

import com.google.gson.annotations.SerializedName;

/**
 * One saved camera preset in the preset list: its name and its preset index, as a string.
 */
public class PresetItemEntity {
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("preset")
    public String preset;

    public String getNickname() {
        return nickname;
    }

    public String getPreset() {
        return preset;
    }
}
