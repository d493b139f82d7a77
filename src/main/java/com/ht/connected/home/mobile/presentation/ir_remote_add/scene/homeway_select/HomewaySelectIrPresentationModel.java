/*
 * Holds the state of the homeway-select screen: the home and its homeways, the product list built
 * from host homeways, the chosen product, the login, the homeway passed in, a device to replace
 * and a gateway mode. The fragment fills login, home and homeway from its arguments and rebuilds
 * the product list. The presenter writes the selection and checked flags. The parcel wrapper
 * copies every field through these getters and setters.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_select;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;

import java.util.ArrayList;
import java.util.List;

public class HomewaySelectIrPresentationModel extends BaseModel {
    private MyHomeItem myHomeItem;
    /**
     * It starts empty rather than null, so the fragment can clear it and add to it directly.
     * setProductItemList can still set it to null, as the parcel reader does after reading -1, and
     * then those calls throw.
     */
    private List<ProductItem> productItemList = new ArrayList<>();

    private HomewayItem homewayItem;
    /**
     * Overwritten by setSelectedProduct on each click, so it holds the last clicked product.
     */
    private ProductItem selectProductItem;
    private LoginItem loginItem;
    private Device replaceDevice;//재설치시 제거해야 할 장치

    private DeviceModePresentationModel.GetewayModeType getewayModeType;
    public DeviceModePresentationModel.GetewayModeType getGetewayModeType() {
        return getewayModeType;
    }

    public void setGetewayModeType(DeviceModePresentationModel.GetewayModeType getewayModeType) {
        this.getewayModeType = getewayModeType;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    /**
     * The parcel reader builds the model through this no-argument constructor before setting each
     * field.
     */
    public HomewaySelectIrPresentationModel() {
    }



    public HomewayItem getHomewayItem() {
        return homewayItem;
    }

    public void setHomewayItem(HomewayItem homewayItem) {
        this.homewayItem = homewayItem;
    }

    public Device getReplaceDevice() {
        return replaceDevice;
    }

    public void setReplaceDevice(Device replaceDevice) {
        this.replaceDevice = replaceDevice;
    }

    public ProductItem getSelectProductItem() {
        return selectProductItem;
    }

    public void setSelectProductItem(ProductItem selectProductItem) {
        this.selectProductItem = selectProductItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }

    public List<ProductItem> getProductItemList() {
        return productItemList;
    }

    public void setProductItemList(List<ProductItem> productItemList) {
        this.productItemList = productItemList;
    }
}
