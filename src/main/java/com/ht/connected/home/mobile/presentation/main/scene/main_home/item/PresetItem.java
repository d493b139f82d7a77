/*
 * Holds a named preset, its preset data and a modify flag that starts as false. The Parcelable
 * wrapper rebuilds it through the no-argument constructor and the setters.
 */
package com.ht.connected.home.mobile.presentation.main.scene.main_home.item;

import com.ht.connected.home.mobile.repository.data.entity.ipc.PresetDataEntity;

public class PresetItem {
    private String name;
    private PresetDataEntity presetData;
    private boolean isModify;

    public PresetItem(){
        this.isModify = false;
    }

    public String getName() {
        return name;
    }

    public PresetDataEntity getPresetData() {
        return presetData;
    }

    public boolean isModify() {
        return isModify;
    }

    public void setModify(boolean modify) {
        isModify = modify;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPresetData(PresetDataEntity presetData) {
        this.presetData = presetData;
    }
}
