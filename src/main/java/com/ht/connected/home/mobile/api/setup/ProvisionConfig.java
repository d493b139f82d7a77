/*
 * Gathers provisioning values: broker address and port, local time, home number, location, ssid,
 * bssid, passwd and user email. Every field is a String, port and home number included, so each is
 * written as a JSON string. Each field carries @Expose, so the output is the same whether or not
 * Gson excludes unexposed fields. Callers fill it through setters, since there are no getters.
 * Under Gson's default, fields left null are omitted from the JSON.
 */
package com.ht.connected.home.mobile.api.setup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProvisionConfig {
    @Expose
    @SerializedName("broker_ip")
    public String brokerIp;
    @Expose
    @SerializedName("broker_port")
    public String brokerPort;
    @Expose
    @SerializedName("gmt_local_time")
    public String gmtLocalTime;
    @Expose
    @SerializedName("home_no")
    public String homeNo;
    @Expose
    @SerializedName("loc_latitude")
    public String locLatitude  = "0";
    @Expose
    @SerializedName("loc_longitude")
    public String locLongitude = "0";
    @Expose
    @SerializedName("ssid")
    public String ssid;
    @Expose
    @SerializedName("bssid")
    public String bssid;
    @Expose
    @SerializedName("passwd")
    public String passwd;
    @Expose
    @SerializedName("user_email")
    public String userEmail;

    public void setBrokerIp(String brokerIp) {
        this.brokerIp = brokerIp;
    }

    public void setBrokerPort(String brokerPort) {
        this.brokerPort = brokerPort;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public void setGmtLocalTime(String gmtLocalTime) {
        this.gmtLocalTime = gmtLocalTime;
    }

    public void setHomeNo(String homeNo) {
        this.homeNo = homeNo;
    }

    public void setLocLatitude(String locLatitude) {
        this.locLatitude = locLatitude;
    }

    public void setLocLongitude(String locLongitude) {
        this.locLongitude = locLongitude;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }
}
