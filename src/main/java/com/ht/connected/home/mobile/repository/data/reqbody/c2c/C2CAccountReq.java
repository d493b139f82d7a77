/*
 * Mutable request body: Gson writes the fields under their keys, the setters are what
 * C2CAccountReq$$Parcelable uses when reading it back, and each getter returns the field as set.
 */
package com.ht.connected.home.mobile.repository.data.reqbody.c2c;

import com.google.gson.annotations.SerializedName;

/**
 * Body that links an apartment wallpad account (C2C) to a home: the chosen site, dong and ho,
 * and the wallpad user name and password. Kept in the login model and parceled with it.
 */
public class C2CAccountReq {
  @SerializedName("homeNo")
  public int homeNo;
  /**
   * siteId is a String here while C2cSiteEntity keeps it as an int, so filling this from a site
   * means converting it, for example 15 to "15".
   */
  @SerializedName("siteId")
  public String siteId;
  @SerializedName("siteName")
  public String siteName;
  /**
   * dong and ho are free text and are not checked here; with Gson's default settings a null field
   * is left out of the JSON.
   */
  @SerializedName("dong")
  public String dong;
  @SerializedName("ho")
  public String ho;
  @SerializedName("username")
  public String username;
  @SerializedName("password")
  public String password;

  public int getHomeNo() {
    return homeNo;
  }

  public void setHomeNo(int homeNo) {
    this.homeNo = homeNo;
  }

  public String getSiteId() {
    return siteId;
  }

  public void setSiteId(String siteId) {
    this.siteId = siteId;
  }

  public String getSiteName() {
    return siteName;
  }

  public void setSiteName(String siteName) {
    this.siteName = siteName;
  }

  public String getDong() {
    return dong;
  }

  public void setDong(String dong) {
    this.dong = dong;
  }

  public String getHo() {
    return ho;
  }

  public void setHo(String ho) {
    this.ho = ho;
  }

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }
}
