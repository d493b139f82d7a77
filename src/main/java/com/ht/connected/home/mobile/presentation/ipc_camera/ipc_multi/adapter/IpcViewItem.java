/*
 * Holds one camera entry: EZ device and camera info, the IPC HomewayItem it came from, that item's
 * data identify key and an int type. The presenter fills it, and the Parcelable wrapper copies
 * every one of these fields.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.adapter;

import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

/**
 * IPC AdapterItem
 */
public class IpcViewItem implements Cloneable {
	/**
	 * Copied from the source HomewayItem's data identify key.
	 */
	private int dataIdentifyKey;
	/**
	 * Set by the presenter to the item's index in the filtered IPC list, counted before the list
	 * is reversed.
	 */
	private int type;
	/**
	 * 資料
	 */
	private EZCameraInfo eZCameraInfo;
	private EZDeviceInfo eZDeviceInfo;
	private HomewayItem ipcHomewayItem;

	public int getDataIdentifyKey() {
		return dataIdentifyKey;
	}

	public HomewayItem getIpcHomewayItem() {
		return ipcHomewayItem;
	}

	public int getType() {
		return type;
	}

	public EZCameraInfo geteZCameraInfo() {
		return eZCameraInfo;
	}

	public EZDeviceInfo geteZDeviceInfo() {
		return eZDeviceInfo;
	}

	public void setDataIdentifyKey(int dataIdentifyKey) {
		this.dataIdentifyKey = dataIdentifyKey;
	}

	public void setIpcHomewayItem(HomewayItem ipcHomewayItem) {
		this.ipcHomewayItem = ipcHomewayItem;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void seteZCameraInfo(EZCameraInfo eZCameraInfo) {
		this.eZCameraInfo = eZCameraInfo;
	}

	public void seteZDeviceInfo(EZDeviceInfo eZDeviceInfo) {
		this.eZDeviceInfo = eZDeviceInfo;
	}
}
