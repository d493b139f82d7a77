/*
 * Holds three version strings under snake_case keys. No parsing or comparison happens here, so
 * callers must compare the strings themselves.
 */
package com.ht.connected.home.mobile.api.version;

import com.google.gson.annotations.SerializedName;

public class VersionInfo {
    @SerializedName("latest_version")
    public String latestVersion;
    @SerializedName("min_version")
    public String minVersion;
    @SerializedName("store_version")
    public String storeVersion;

    public VersionInfo() {
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public String getMinVersion() {
        return minVersion;
    }

    public String getStoreVersion() {
        return storeVersion;
    }
}
