/*
 * Holds the state of the registration flow: the login and home it runs for, the product type and
 * current step, and items collected along the way such as IPC device info, Wi-Fi settings, a room
 * and whether the connection is wired. It is a plain holder of getters and setters.
 * HomewayRegistActivity fills it from intent extras, passes it to HomewayRegistPresenterImpl, and
 * reads the step and product type to handle back presses.
 * HomewayRegistPresentationModel$$Parcelable copies every field into and out of a parcel in a
 * fixed order.
 */
package com.ht.connected.home.mobile.presentation.product_resist;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.item.IPCWifiNetConfigItem;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset.item.IPCSupportWifiItem;
import com.ht.connected.home.mobile.presentation.ipc_camera.capture.item.IPCDeviceInfoItem;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.product_resist.event.StepStateEvent;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;
import com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.WifiInfoItem;

/**
 * Any field added here must also be added to write and read in
 * HomewayRegistPresentationModel$$Parcelable, at the same position, or it is lost when the model
 * passes through a parcel.
 */
public class HomewayRegistPresentationModel extends BaseModel {
    //================================================================
    // Members
    //================================================================
    private LoginItem loginItem;
    /**
     * Filled from the same intent extra as homewayItem, but written to and read from the parcel as
     * a separate field.
     */
    private HomewayItem resisteHomeway;
    private MyHomeItem myHomeItem;
    private HomewayItem homewayItem;
    /**
     * Read by the activity's back handling, which switches on it. The constructor starts it at
     * STEP_1, and only setNowStepState changes it.
     */
    private StepStateEvent.Step nowStepState;
    /**
     * Starts as HOST. The activity replaces it only when the intent's type matches one of its six
     * mapped cases.
     */
    private ProductItem.ProductType productType;
    private IPCDeviceInfoItem iPCDeviceInfoItem;

    private IPCWifiNetConfigItem iPCWifiNetConfigItem;
    private IPCSupportWifiItem iPCSupportWifiItem;
    private RoomItem roomItem;

    private boolean isWired;
    private boolean isBeforeEnableWifi;
    private String beforeWifiSSID;
    private WifiInfoItem selectShareWifiInfoItem;

    //홈웨이 무선 랜 변경시 사용
    private boolean isHomewayWifiChange;

    //================================================================
    // Constructor
    //================================================================
    public HomewayRegistPresentationModel() {
        // Defaults for a model built without intent data. For example, if the activity's
        // product-type switch matches no case, the flow still runs as HOST from STEP_1.
        this.productType = ProductItem.ProductType.HOST;
        this.nowStepState = StepStateEvent.Step.STEP_1;

        // Room starts unset, so readers must handle null until setRoomItem is called.
        this.roomItem = null;
    }

    //================================================================
    // Getters and Setters
    //================================================================

    public String getBeforeWifiSSID() {
        return beforeWifiSSID;
    }

    public HomewayItem getHomewayItem() {
        return homewayItem;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public StepStateEvent.Step getNowStepState() {
        return nowStepState;
    }

    public ProductItem.ProductType getProductType() {
        return productType;
    }

    public HomewayItem getResisteHomeway() {
        return resisteHomeway;
    }

    public RoomItem getRoomItem() {
        return roomItem;
    }

    public WifiInfoItem getSelectShareWifiInfoItem() {
        return selectShareWifiInfoItem;
    }

    public IPCDeviceInfoItem getiPCDeviceInfoItem() {
        return iPCDeviceInfoItem;
    }

    public IPCSupportWifiItem getiPCSupportWifiItem() {
        return iPCSupportWifiItem;
    }

    public IPCWifiNetConfigItem getiPCWifiNetConfigItem() {
        return iPCWifiNetConfigItem;
    }

    public boolean isBeforeEnableWifi() {
        return isBeforeEnableWifi;
    }

    /**
     * Chooses which title HomewayRegistActivity shows.
     */
    public boolean isHomewayWifiChange() {
        return isHomewayWifiChange;
    }

    public boolean isWired() {
        return isWired;
    }

    public void setBeforeEnableWifi(boolean beforeEnableWifi) {
        isBeforeEnableWifi = beforeEnableWifi;
    }

    public void setBeforeWifiSSID(String beforeWifiSSID) { this.beforeWifiSSID = beforeWifiSSID; }

    public void setHomewayItem(HomewayItem homewayItem) { this.homewayItem = homewayItem; }

    public void setHomewayWifiChange(boolean homewayWifiChange) {
        isHomewayWifiChange = homewayWifiChange;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) { this.myHomeItem = myHomeItem; }

    public void setNowStepState(StepStateEvent.Step nowStepState) { this.nowStepState = nowStepState; }

    /**
     * Accepts null; the parcel wrapper writes a null type as a null name and reads it back as
     * null.
     */
    public void setProductType(ProductItem.ProductType productType) { this.productType = productType; }

    public void setResisteHomeway(HomewayItem resisteHomeway) { this.resisteHomeway = resisteHomeway; }

    public void setRoomItem(RoomItem roomItem) {
        this.roomItem = roomItem;
    }

    public void setSelectShareWifiInfoItem(WifiInfoItem selectShareWifiInfoItem) { this.selectShareWifiInfoItem = selectShareWifiInfoItem; }

    public void setWired(boolean wired) {
        isWired = wired;
    }

    public void setiPCDeviceInfoItem(IPCDeviceInfoItem iPCDeviceInfoItem) { this.iPCDeviceInfoItem = iPCDeviceInfoItem; }

    public void setiPCSupportWifiItem(IPCSupportWifiItem iPCSupportWifiItem) { this.iPCSupportWifiItem = iPCSupportWifiItem; }

    public void setiPCWifiNetConfigItem(IPCWifiNetConfigItem iPCWifiNetConfigItem) { this.iPCWifiNetConfigItem = iPCWifiNetConfigItem; }
}
