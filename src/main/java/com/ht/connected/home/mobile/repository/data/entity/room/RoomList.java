/*
 * Wraps a JSON object whose "rooms" array Gson turns into the list; rooms stays null if the key is
 * missing.
 */
package com.ht.connected.home.mobile.repository.data.entity.room;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoomList {
  @SerializedName(value = "rooms")
  public List<Room> rooms;

  public RoomList() {

  }

  public List<Room> getRooms() {
    return rooms;
  }

  public void setRooms(List<Room> rooms) {
    this.rooms = rooms;
  }

}
