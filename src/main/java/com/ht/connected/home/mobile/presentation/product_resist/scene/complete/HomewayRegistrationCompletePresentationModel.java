/*
 * Holds the four values the completion screen is built from: the login item, the registered
 * homeway item, whether the homeway's Wi-Fi network changed, and the product type. The fragment
 * fills it from its arguments, and the matching $$Parcelable class writes and reads these same
 * four fields.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.complete;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;

public class HomewayRegistrationCompletePresentationModel extends BaseModel {

    private LoginItem loginItem;

    private HomewayItem homewayItem;

    /**
     * Stays false unless set; the fragment passes false when the argument is absent.
     */
    private boolean isHomewayWifiChange;

    /**
     * The fragment's bind methods switch on this value, so it must be set before they run.
     */
    private ProductItem.ProductType productType;

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setHomewayItem(HomewayItem homewayItem) {
        this.homewayItem = homewayItem;
    }

    public HomewayItem getHomewayItem() {
        return homewayItem;
    }

    public void setHomewayWifiChange(boolean homewayWifiChange) {
        isHomewayWifiChange = homewayWifiChange;
    }

    public boolean isHomewayWifiChange() {
        return isHomewayWifiChange;
    }

    public void setProductType(ProductItem.ProductType productType) {
        this.productType = productType;
    }

    public ProductItem.ProductType getProductType() {
        return productType;
    }
}
