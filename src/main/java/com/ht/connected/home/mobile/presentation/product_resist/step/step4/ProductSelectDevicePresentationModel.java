/*
 * Holds the state of the device-selection step. The login item, Homeway item, product type and
 * wifi-change mode come from the fragment arguments; the loading and wifi-connect flags change at
 * run time. The fragment and its Parcelable wrapper read and set them through these accessors.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step4;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;

public class ProductSelectDevicePresentationModel extends BaseModel {

	private LoginItem loginItem;
	private HomewayItem homewayItem;
	private boolean isHomewayWifiChange;
	private ProductItem.ProductType productType;
	/**
	 * Set while the progress bar shows; onResume skips refreshing the Wi-Fi state while it is
	 * true.
	 */
	private boolean isLoading;
	/**
	 * True only when the current SSID matches the product prefix, as decided in refreshWifiState;
	 * a lost or dropped connection resets it.
	 */
	private boolean isWifiConnect;

	/**
	 * No-argument constructor, used by the Parcelable read path.
	 */
	public ProductSelectDevicePresentationModel() {
	}

	public LoginItem getLoginItem() {
		return loginItem;
	}

	public HomewayItem getHomewayItem() {
		return homewayItem;
	}

	public ProductItem.ProductType getProductType() {
		return productType;
	}

	public boolean isWifiConnect() {
		return isWifiConnect;
	}

	public boolean isLoading() {
		return isLoading;
	}

	public void setLoginItem(LoginItem loginItem) {
		this.loginItem = loginItem;
	}

	public void setHomewayItem(HomewayItem homewayItem) {
		this.homewayItem = homewayItem;
	}

	public void setHomewayWifiChange(boolean isHomewayWifiChange) {
		this.isHomewayWifiChange = isHomewayWifiChange;
	}

	public void setProductType(ProductItem.ProductType productType) {
		this.productType = productType;
	}

	public void setLoading(boolean loading) {
		isLoading = loading;
	}

	public void setWifiConnect(boolean wifiConnect) {
		isWifiConnect = wifiConnect;
	}

	public boolean isHomewayWifiChange() {
		return isHomewayWifiChange;
	}
}
