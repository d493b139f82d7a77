/*
 * Bundles a command name, a string parameter and a toggle flag into a Gson body. The primitive
 * toggle is written as false when it is never set.
 */
package com.ht.connected.home.mobile.gateway.command;

import com.google.gson.annotations.SerializedName;

public class CommandRequest {

    @SerializedName("exec")
    public String exec;

    @SerializedName("param")
    public String param;

    @SerializedName("toggle")
    public boolean toggle;

    public void setExec(String exec) {
        this.exec = exec;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setToggle(boolean toggle) {
        this.toggle = toggle;
    }
}
