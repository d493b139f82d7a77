/*
 * Holds the state of the room-setting screen: the values passed in through the fragment's
 * arguments, the loaded room list and the Wi-Fi-change flag. The fragment fills it in initModel,
 * the presenter reads and updates it, and its Parcelable wrapper writes each of these six fields
 * in a fixed order.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.room_setting;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;

import java.util.ArrayList;
import java.util.List;

public class RoomSettingPresentationModel extends BaseModel {

    private HomewayItem homewayItem;
    private MyHomeItem myHomeItem;
    /**
     * Starts empty rather than null, so reads before rooms load see no rows; setRoomItemList or a
     * parcel read that met size -1 can still put null here.
     */
    private List<RoomItem> roomItemList = new ArrayList<>();
    private LoginItem loginItem;
    private ProductItem.ProductType productType;

    /**
     * Set from the isHomewayWifiChange argument, which reads as false when the key is missing.
     */
    private boolean isHomewayWifiChange;

    public HomewayItem getHomewayItem() {
        return homewayItem;
    }

    public void setHomewayItem(HomewayItem homewayItem) {
        this.homewayItem = homewayItem;
    }

    public boolean isHomewayWifiChange() {
        return isHomewayWifiChange;
    }

    public void setHomewayWifiChange(boolean homewayWifiChange) {
        isHomewayWifiChange = homewayWifiChange;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }

    public List<RoomItem> getRoomItemList() {
        return roomItemList;
    }

    public void setRoomItemList(List<RoomItem> roomItemList) {
        this.roomItemList = roomItemList;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public ProductItem.ProductType getProductType() {
        return productType;
    }

    public void setProductType(ProductItem.ProductType productType) {
        this.productType = productType;
    }
}
