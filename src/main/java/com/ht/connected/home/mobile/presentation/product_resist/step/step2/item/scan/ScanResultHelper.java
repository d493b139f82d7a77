/*
 * Turns Android Wi-Fi data into app items. The connected network's WifiInfo becomes a
 * WifiInfoItem, and a scan list becomes IPCWifiNetConfigItem entries. A scan entry is kept only
 * when it is 2.4 GHz, has a non-empty SSID and gets a security label other than "Open" from its
 * capabilities string.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.scan;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.text.TextUtils;

import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.item.IPCWifiNetConfigItem;
import com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.WifiInfoItem;
import com.ht.connected.home.mobile.util.WifiNetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <필터링된 AP >
 */

public class ScanResultHelper {
	
	/**
	 * Order matters, because getSecurityType checks from the end and later entries win. For
	 * "[WPA2-PSK-CCMP]", IEEE8021X and WPA_EAP miss, WPA2 matches first, and WPA is never tried.
	 */
	public final static String[] SECURITY_TYPES = new String[]{"WEP", "WPA", "WPA2", "WPA_EAP", "IEEE8021X"};
	
	private static String getSecurityType(ScanResult scanResult) {
		String desc = scanResult.capabilities;
		for (int i = SECURITY_TYPES.length - 1; i >= 0; --i) {
			if (desc.contains(SECURITY_TYPES[i])) {
				return SECURITY_TYPES[i];
			}
		}
		return "Open";
	}
	
	public static WifiInfoItem createWifiInfoItem(Context context, WifiInfo info) {
		WifiInfoItem wifiInfoItem = new WifiInfoItem();
		// getSSID can return the name in double quotes, so they are removed here. Level,
		// capabilities and security are not filled in for this item.
		wifiInfoItem.setSsid(info.getSSID().replace("\"", ""));
		wifiInfoItem.setBssid(info.getBSSID());
		wifiInfoItem.setIs24G(WifiNetworkUtils.is24GhzNetwork(info.getFrequency()));
		return wifiInfoItem;
	}
	
	public static List<IPCWifiNetConfigItem> filterScanResults(
			Context context,
			List<ScanResult> scanResults
	) {
		List<IPCWifiNetConfigItem> scanResultHelpers = new ArrayList<>();
		for (ScanResult scanResult : scanResults) {
			// 2.4G
			if (!WifiNetworkUtils.is24GhzNetwork(scanResult.frequency)) {
				continue;
			}
			IPCWifiNetConfigItem wifiInfoItem = new IPCWifiNetConfigItem();
			wifiInfoItem.setSsid(scanResult.SSID);
			wifiInfoItem.setBssid(scanResult.BSSID);
			wifiInfoItem.setCapabilities(scanResult.capabilities);
			wifiInfoItem.setLevel(scanResult.level);
			wifiInfoItem.setSecurityMode(getSecurityType(scanResult));
			// skip hidden and open APs
			if (!TextUtils.isEmpty(scanResult.SSID) && !"Open".equals(wifiInfoItem.getSecurityMode())) {
				scanResultHelpers.add(wifiInfoItem);
			}
		}
		return scanResultHelpers;
	}
}
