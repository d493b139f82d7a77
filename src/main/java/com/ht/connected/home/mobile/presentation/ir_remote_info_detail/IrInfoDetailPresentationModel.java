/*
 * Holds the state shared by the IR remote info detail screen: the login item whose token is used
 * for server calls, the home, homeway and IR remote items, and a pending changeLabel. The activity
 * fills the first four fields from intent extras. The Parcelable wrapper writes and reads all five
 * fields.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_info_detail;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

public class IrInfoDetailPresentationModel extends BaseModel {
	private LoginItem loginItem;
	private MyHomeItem myHomeItem;
	private HomewayItem homewayItem;
	private IrRemoteItem irRemoconItem;
	/**
	 * Holds the label text that is to be sent as the new name; it is separate from the IR remote
	 * item's current label.
	 */
	private String changeLabel;

	public String getChangeLabel() {
		return changeLabel;
	}

	public HomewayItem getHomewayItem() {
		return homewayItem;
	}

	public IrRemoteItem getIrRemoconItem() {
		return irRemoconItem;
	}

	public LoginItem getLoginItem() {
		return loginItem;
	}

	public MyHomeItem getMyHomeItem() {
		return myHomeItem;
	}

	public void setChangeLabel(String changeLabel) {
		this.changeLabel = changeLabel;
	}

	public void setHomewayItem(HomewayItem homewayItem) {
		this.homewayItem = homewayItem;
	}

	public void setIrRemoconItem(IrRemoteItem irRemoconItem) {
		this.irRemoconItem = irRemoconItem;
	}

	public void setLoginItem(LoginItem loginItem) {
		this.loginItem = loginItem;
	}

	public void setMyHomeItem(MyHomeItem myHomeItem) {
		this.myHomeItem = myHomeItem;
	}
}
