/*
 * Holds one Wi-Fi access point as the registration steps see it: SSID, BSSID, signal level,
 * capabilities, security label, a 2.4 GHz flag, list selection state and a password the user
 * typed. Its getters and setters are what the Parcelable wrapper reads and writes. Two static
 * helpers style list rows, one from a selection flag and one from a signal level.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step2.item;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ht.connected.home.mobile.R;

/**
 * <WiFi와 관련된 정보를 담는 모델/>
 */

public class WifiInfoItem {
	
	public enum WifiType {
		NORMAR_SHARE_AP,
		HOST_AP,
		IOTM_AP,
		SDB_AP
	}
	public String bssid;
	public String capabilities;
	public int level;
	public String securityMode;
	public String ssid;
	public String userInputPassword;
	/**
	 * New items start as NORMAR_SHARE_AP. Reading from a parcel overwrites this with the stored
	 * value, even when that value is null.
	 */
	public WifiType wifiType = WifiType.NORMAR_SHARE_AP;
	public boolean is24G;
	public boolean isChecked;
	
	/**
	 * A checked row gets the light pink color, and an unchecked one has its background removed by
	 * passing resource 0.
	 */
	public static void setSelectWifiBackground(FrameLayout frameLayout, boolean isChecked) {
		if(isChecked) {
			frameLayout.setBackgroundColor(frameLayout.getContext().getResources().getColor(R.color.color_bg_light_pink));
		} else {
			frameLayout.setBackgroundResource(0);
		}
	}
	
	/**
	 * Buckets the level into five icons: -50 to 0 gives wifi04, -65 to -51 gives wifi03, -80 to
	 * -66 gives wifi02, and -90 to -81 gives wifi01. Anything else, positive or below -90, gives
	 * wifi00. For example, -70 fails the first two tests and lands in wifi02.
	 */
	public static void setWifiIcon(ImageView imageView, int level) {
		int resourceId;
		if(level >= -50 && level <= 0) {
			resourceId = R.drawable.homeway_icon_wifi04;
		} else if(level >= -65 && level < -50) {
			resourceId = R.drawable.homeway_icon_wifi03;
		} else if(level >= -80 && level < -65) {
			resourceId = R.drawable.homeway_icon_wifi02;
		} else if(level >= -90 && level < -80) {
			resourceId = R.drawable.homeway_icon_wifi01;
		} else {
			resourceId = R.drawable.homeway_icon_wifi00;
		}
		imageView.setImageResource(resourceId);
	}

	public String getBssid() {
		return bssid;
	}

	public String getCapabilities() {
		return capabilities;
	}

	public int getLevel() {
		return level;
	}

	public String getSecurityMode() {
		return securityMode;
	}

	public String getSsid() {
		return ssid;
	}
	
	public String getUserInputPassword() {
		return userInputPassword;
	}

	public WifiType getWifiType() {
		return wifiType;
	}

	public boolean isChecked() {
		return isChecked;
	}

	public boolean isIs24G() {
		return is24G;
	}

	public void setBssid(String bssid) {
		this.bssid = bssid;
	}

	public void setCapabilities(String capabilities) {
		this.capabilities = capabilities;
	}

	public void setChecked(boolean checked) {
		isChecked = checked;
	}

	public void setIs24G(boolean is24G) {
		this.is24G = is24G;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setSecurityMode(String securityMode) {
		this.securityMode = securityMode;
	}

	public void setSsid(String ssid) {
		this.ssid = ssid;
	}

	public void setUserInputPassword(String userInputPassword) {
		this.userInputPassword = userInputPassword;
	}

	public void setWifiType(WifiType wifiType) {
		this.wifiType = wifiType;
	}
}
