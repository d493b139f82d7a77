/*
 * Sends a list of room numbers under key roomNos; the list starts empty and callers fill it
 * through getRoomNos.
 */
package com.ht.connected.home.mobile.device.binding;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RoomNoListRequest {
    @Expose
    @SerializedName("roomNos")
    public List<Integer> roomNos = new ArrayList<>();

    public List<Integer> getRoomNos() {
        return roomNos;
    }
}
