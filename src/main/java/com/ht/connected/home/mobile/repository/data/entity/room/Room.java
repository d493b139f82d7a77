/*
 * Holds one room as Gson fills it from the JSON keys named in its @SerializedName annotations;
 * Room$$Parcelable copies all five fields through a Parcel.
 */
package com.ht.connected.home.mobile.repository.data.entity.room;

import com.google.gson.annotations.SerializedName;

public class Room {
  public final static int ALL_ROOM = -2;
  public final static int NO_ROOM = -1;
  /**
   * These result codes are Strings, so comparing against them needs equals rather than ==.
   */
  public final static String RESULT_CDDE_DUFLICATE_FAIL = "1401";
  public final static String RESULT_CDDE_MAX_ROOM_ADD_FAIL = "1403";

  @SerializedName(value = "roomNo")
  public int roomNo;
  @SerializedName(value = "homeNo")
  public int homeNo;
  @SerializedName(value = "nickname")
  public String nickname;
  @SerializedName(value = "deviceCnt")
  public int deviceCnt;

  /**
   * Without an annotation, Gson uses the field name isChecked as the key, and the field stays
   * false when that key is absent.
   */
  public boolean isChecked;

  public Room() {

  }

  public int getDeviceCnt() {
    return deviceCnt;
  }

  public int getHomeNo() {
    return homeNo;
  }

  public String getNickname() {
    return nickname;
  }

  public int getRoomNo() {
    return roomNo;
  }

  public boolean isChecked() {
    return isChecked;
  }

  public void setChecked(boolean checked) {
    isChecked = checked;
  }

  public void setDeviceCnt(int deviceCnt) {
    this.deviceCnt = deviceCnt;
  }

  public void setHomeNo(int homeNo) {
    this.homeNo = homeNo;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public void setRoomNo(int roomNo) {
    this.roomNo = roomNo;
  }


}
