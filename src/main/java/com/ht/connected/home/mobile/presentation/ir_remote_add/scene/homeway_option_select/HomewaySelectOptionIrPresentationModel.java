/*
 * Holds the state of the option-select screen: the login, home and homeway items passed in as
 * arguments, the product rows in the list, and the row picked as the selection. The fragment and
 * the presenter work on this one instance, and the $$Parcelable class copies each field declared
 * here to and from a Parcel.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_option_select;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;

import java.util.ArrayList;
import java.util.List;

public class HomewaySelectOptionIrPresentationModel extends BaseModel {

    private MyHomeItem myHomeItem;

    private HomewayItem homewayItem;

    private LoginItem loginItem;

    /**
     * Neither the fragment nor the presenter sets replaceDevice or getewayModeType, but the parcel
     * class still writes and reads both.
     */
    private Device replaceDevice;

    /**
     * Set on each row tap. The checked flags on the list items are kept separately, by the
     * presenter's selectProduct.
     */
    private ProductItem selectProductItem;

    public DeviceModePresentationModel.GetewayModeType getGetewayModeType() {
        return getewayModeType;
    }

    public void setGetewayModeType(DeviceModePresentationModel.GetewayModeType getewayModeType) {
        this.getewayModeType = getewayModeType;
    }

    private DeviceModePresentationModel.GetewayModeType getewayModeType;

    /**
     * Starts as an empty ArrayList so the fragment can clear it and add to it right away.
     * setProductItemList may replace it with null, as the parcel read does for a stored size of
     * -1.
     */
    private List<ProductItem> productItemList = new ArrayList<>();

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }

    public HomewayItem getHomewayItem() {
        return homewayItem;
    }

    public void setHomewayItem(HomewayItem homewayItem) {
        this.homewayItem = homewayItem;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public Device getReplaceDevice() {
        return replaceDevice;
    }

    public void setReplaceDevice(Device replaceDevice) {
        this.replaceDevice = replaceDevice;
    }

    public List<ProductItem> getProductItemList() {
        return productItemList;
    }

    public void setProductItemList(List<ProductItem> productItemList) {
        this.productItemList = productItemList;
    }

    public ProductItem getSelectProductItem() {
        return selectProductItem;
    }

    public void setSelectProductItem(ProductItem selectProductItem) {
        this.selectProductItem = selectProductItem;
    }
}
