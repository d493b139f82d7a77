/*
 * Holds the add-home form state shared by the activity, the fragment and the presenter: the
 * entered label, the room list, the location and the login item. The Parcelable wrapper reads and
 * writes all four of them through these accessors.
 */
package com.ht.connected.home.mobile.presentation.my_home_add;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_add.options.location.model.LocationItem;
import com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.item.RoomOptionItem;

import java.util.ArrayList;

public class MyHomeAddPresentationModel extends BaseModel {
    private String inputMyHomeLabel;
    /**
     * roomsItems and locationItem are package-private, so the activity and fragment read and
     * assign them directly. They stay null until a picker result is stored.
     */
    ArrayList<RoomOptionItem> roomsItems = null;
    LocationItem locationItem = null;
    private LoginItem loginItem;

    public String getInputMyHomeLabel() {
        return inputMyHomeLabel;
    }

    public LocationItem getLocationItem() {
        return locationItem;
    }

    public LoginItem getLoginItem(){
        return loginItem;
    }

    public ArrayList<RoomOptionItem> getRoomsItems() {
        return roomsItems;
    }

    public void setInputMyHomeLabel(String inputMyHomeLabel) {
        this.inputMyHomeLabel = inputMyHomeLabel;
    }

    public void setLocationItem(LocationItem locationItem) {
        this.locationItem = locationItem;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setRoomsItems(ArrayList<RoomOptionItem> roomsItems) {
        this.roomsItems = roomsItems;
    }
}
