/*
 * Holds the state that the Wi-Fi step's fragment and presenter share: the password being typed,
 * the login, the product type, the homeway Wi-Fi change flag, and whether the joined network
 * counts as home Wi-Fi.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step2;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;

public class ProductSelectApPresentationModel extends BaseModel {
    private String inputPassword;
    private LoginItem loginItem;
    private ProductItem.ProductType productType;
    private boolean isHomewayWifiChange;
    /**
     * True only after a check finds that the current SSID does not match the product's
     * access-point prefix; both the presenter and the fragment set it.
     */
    private boolean isWifiConnect;

    public ProductSelectApPresentationModel() {
        // Starts empty rather than null, so the fragment's length checks work before any typing.
        inputPassword = "";
    }

    public String getInputPassword() {
        return inputPassword;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public ProductItem.ProductType getProductType() {
        return productType;
    }

    public boolean isWifiConnect() {
        return isWifiConnect;
    }

    public boolean isHomewayWifiChange() {
        return isHomewayWifiChange;
    }

    public void setHomewayWifiChange(boolean homewayWifiChange) {
        isHomewayWifiChange = homewayWifiChange;
    }

    public void setInputPassword(String inputPassword) {
        this.inputPassword = inputPassword;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setProductType(ProductItem.ProductType productType) {
        this.productType = productType;
    }

    public void setWifiConnect(boolean wifiConnect) {
        isWifiConnect = wifiConnect;
    }
}
