/*
 * Holds the state carried through step 5 of product registration: home and Homeway items, Wi-Fi
 * selections, login item, product type, the device name and serial code being registered, a count
 * and a label. Every field is written by ProductResistPresentationModel$$Parcelable through its
 * getters and rebuilt through its setters, so a new field needs matching code on both sides of
 * that wrapper.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step5;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;
import com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.WifiInfoItem;

public class ProductResistPresentationModel extends BaseModel {

    private MyHomeItem myHomeItem;

    /**
     * Starts at 0; a rebuilt instance takes whatever count was written.
     */
    private int      count                    = 0;
    private HomewayItem resistHomewayItem;
    private String   resistingSerialCode;
    private String   changeLabel;
    private String   resistingDeviceName;

    private WifiInfoItem selectShareWifiInfoItem;
    private ProductItem.ProductType productType;
    private boolean isHomewayWifiChange;
    private HomewayItem homewayItem;
    private WifiInfoItem selectDeviceWifiInfoItem;
    private LoginItem loginItem;

    public HomewayItem getHomewayItem() {
        return homewayItem;
    }

    public void setHomewayItem(HomewayItem homewayItem) {
        this.homewayItem = homewayItem;
    }

    public WifiInfoItem getSelectShareWifiInfoItem() {
        return selectShareWifiInfoItem;
    }

    public void setSelectShareWifiInfoItem(WifiInfoItem selectShareWifiInfoItem) {
        this.selectShareWifiInfoItem = selectShareWifiInfoItem;
    }

    public ProductItem.ProductType getProductType() {
        return productType;
    }

    public void setProductType(ProductItem.ProductType productType) {
        this.productType = productType;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }


    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public HomewayItem getResistHomewayItem() {
        return resistHomewayItem;
    }

    /**
     * Writes resistHomewayItem, not homewayItem; the two are separate fields with separate
     * accessors.
     */
    public void setResistHomewayItem(HomewayItem homewayItem) {
        this.resistHomewayItem = homewayItem;
    }

    public String getResistingSerialCode() {
        return resistingSerialCode;
    }

    public void setResistingSerialCode(String serialCode) {
        this.resistingSerialCode = serialCode;
    }

    public String getChangeLabel() {
        return changeLabel;
    }

    public void setChangeLabel(String changeLabel) {
        this.changeLabel = changeLabel;
    }

    public String getResistingDeviceName() {
        return resistingDeviceName;
    }

    public void setResistingDeviceName(String deviceName) {
        this.resistingDeviceName = deviceName;
    }

    public boolean isHomewayWifiChange() {
        return isHomewayWifiChange;
    }

    public void setHomewayWifiChange(boolean homewayWifiChange) {
        isHomewayWifiChange = homewayWifiChange;
    }

    public WifiInfoItem getSelectDeviceWifiInfoItem() {
        return selectDeviceWifiInfoItem;
    }

    public void setSelectDeviceWifiInfoItem(WifiInfoItem selectDeviceWifiInfoItem) {
        this.selectDeviceWifiInfoItem = selectDeviceWifiInfoItem;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    /**
     * Splits on underscores: the first part becomes the device name, the second the serial code,
     * and later parts are dropped. For example "ABC_123" gives ABC and 123, "A_B_C" gives A and B,
     * and "ABC" or "ABC_" gives ABC and an empty code, since split drops trailing empty parts.
     * Null or empty input leaves both fields unchanged.
     */
    public void setSerialCodeSplit(String serialCode) {
        if (serialCode != null && !serialCode.isEmpty()) {
            String[] split = serialCode.split("_");
            setResistingDeviceName(split[0]);
            // A leading underscore, as in "_123", gives an empty device name and the code 123.
            setResistingSerialCode(split.length > 1 ? split[1] : "");
        }
    }
}
