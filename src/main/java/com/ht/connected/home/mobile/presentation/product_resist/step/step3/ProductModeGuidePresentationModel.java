/*
 * Keeps what the AP-mode guide screen needs: the login item, which is replaced when a token
 * refresh arrives, a flag for the Wi-Fi change flow, and the product type that picks texts and
 * animation order. Its getters and setters are what the Parcelable wrapper uses.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step3;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;

/**
 * <AP 모드 안내>
 */

public class ProductModeGuidePresentationModel extends BaseModel {
	
	private boolean isHomewayWifiChange;
    private LoginItem loginItem;
    /**
     * Must be set before the screen runs, because a null type makes the fragment's and presenter's
     * switches throw.
     */
    private ProductItem.ProductType productType;

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public ProductItem.ProductType getProductType() {
        return productType;
    }

    public boolean isHomewayWifiChange() {
        return isHomewayWifiChange;
    }

    public void setHomewayWifiChange(boolean isHomewayWifiChange) {
        this.isHomewayWifiChange = isHomewayWifiChange;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setProductType(ProductItem.ProductType productType) {
        this.productType = productType;
    }
}
