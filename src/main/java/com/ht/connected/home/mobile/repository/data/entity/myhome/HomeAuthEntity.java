/*
 * Holds the five per-home permission flags: deleting devices, security, door lock, deleting scenes
 * and ipc. Gson reads them from JSON, and HomeAuthEntity$$Parcelable writes them to parcels. Both
 * HomeEntity and HomeMemberEntity carry one as their auth field.
 */
package com.ht.connected.home.mobile.repository.data.entity.myhome;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeAuthEntity {
    /**
     * A key missing from the JSON leaves its flag at the Java default, false.
     */
    @SerializedName("del_device")
    @Expose
    public boolean del_device;
    @SerializedName("security")
    @Expose
    public boolean security;
    @SerializedName("doorlock")
    @Expose
    public boolean doorlock;
    @SerializedName("del_scene")
    @Expose
    public boolean del_scene;
    @SerializedName("ipc")
    @Expose
    public boolean ipc;


    public boolean isDel_device() {
        return del_device;
    }

    public boolean isSecurity() {
        return security;
    }

    public boolean isDoorlock() {
        return doorlock;
    }

    public boolean isDel_scene() {
        return del_scene;
    }

    public boolean isIpc() {
        return ipc;
    }

    public void setDel_device(boolean del_device) {
        this.del_device = del_device;
    }

    public void setSecurity(boolean security) {
        this.security = security;
    }

    public void setDoorlock(boolean doorlock) {
        this.doorlock = doorlock;
    }

    public void setDel_scene(boolean del_scene) {
        this.del_scene = del_scene;
    }

    public void setIpc(boolean ipc) {
        this.ipc = ipc;
    }


    /**
     * Sets all five flags to one value; for example, setAllAuth(false) makes every is… getter
     * return false. A flag added to this class must also be added here and in
     * HomeAuthEntity$$Parcelable, or it will be left out.
     */
    public void setAllAuth(boolean auth){
        this.setDel_device(auth);
        this.setDel_scene(auth);
        this.setDoorlock(auth);
        this.setIpc(auth);
        this.setSecurity(auth);
    }
}
