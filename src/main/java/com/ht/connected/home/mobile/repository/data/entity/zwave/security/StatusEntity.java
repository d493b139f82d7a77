/*
 * Holds one integer status that Gson parses from the JSON key "status".
 */
package com.ht.connected.home.mobile.repository.data.entity.zwave.security;

public class StatusEntity {
    @com.google.gson.annotations.SerializedName("status")
    public int status;

    public int getStatus() {
        return status;
    }
}
