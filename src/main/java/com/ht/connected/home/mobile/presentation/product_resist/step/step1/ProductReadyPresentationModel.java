/*
 * Holds the state of the first registration step: the login, the product type and whether the home
 * Wi-Fi is being changed. The fragment fills it from its arguments, and a token-refresh event
 * replaces the login. The wrapper class writes these three fields to a Parcel.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step1;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;

public class ProductReadyPresentationModel extends BaseModel {
	private LoginItem loginItem;
	private ProductItem.ProductType productType;
	/**
	 * Defaults to false until set from the fragment's arguments.
	 */
	private boolean isHomewayWifiChange;

	public LoginItem getLoginItem() {
		return loginItem;
	}

	public ProductItem.ProductType getProductType() {
		return productType;
	}

	public boolean isHomewayWifiChange() {
		return isHomewayWifiChange;
	}

	public void setHomewayWifiChange(boolean homewayWifiChange) {
		isHomewayWifiChange = homewayWifiChange;
	}

	public void setLoginItem(LoginItem loginItem) {
		this.loginItem = loginItem;
	}

	public void setProductType(ProductItem.ProductType productType) {
		this.productType = productType;
	}
}
