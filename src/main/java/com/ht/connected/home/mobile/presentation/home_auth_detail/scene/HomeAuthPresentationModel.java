/*
 * Holds the state shared by the home-authority fragment and its presenter: the login item carrying
 * the token, the home item, the member's authority entity, and whether editing is allowed. The
 * fragment fills it from its arguments. Checkbox handlers change the authority entity in place,
 * and token refresh events replace the login item.
 */
package com.ht.connected.home.mobile.presentation.home_auth_detail.scene;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity;

public class HomeAuthPresentationModel extends BaseModel {

	/**
	 * The fragment reads this to enable or disable the checkboxes.
	 */
	private boolean isEditAuth;

	private LoginItem loginItem;

	private HomeAuthEntity homeAuth;

	private MyHomeItem myHomeItem;

	public boolean isEditAuth() {
		return isEditAuth;
	}

	public void setEditAuth(boolean editAuth) {
		isEditAuth = editAuth;
	}

	public LoginItem getLoginItem() {
		return loginItem;
	}

	public void setLoginItem(LoginItem loginItem) {
		this.loginItem = loginItem;
	}

	public HomeAuthEntity getHomeAuth() {
		return homeAuth;
	}

	public void setHomeAuth(HomeAuthEntity homeAuth) {
		this.homeAuth = homeAuth;
	}

	public MyHomeItem getMyHomeItem() {
		return myHomeItem;
	}

	public void setMyHomeItem(MyHomeItem myHomeItem) {
		this.myHomeItem = myHomeItem;
	}
}
