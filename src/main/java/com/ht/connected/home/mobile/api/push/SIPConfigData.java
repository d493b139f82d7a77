/*
 * SIP server settings that Gson fills from JSON: a server address plus several port numbers and a
 * version. Every field is a boxed Integer or String, so any value missing from the JSON stays
 * null. Only four values have getters. equals, hashCode and toString all treat null fields without
 * throwing.
 */
package com.ht.connected.home.mobile.api.push;

import kotlin.jvm.internal.Intrinsics;

/**
 * SIP 서버 설정 정보
 */
public final class SIPConfigData {
	/**
	 * May be null when the JSON omits it; callers of getServerIp must allow for that.
	 */
	@com.google.gson.annotations.SerializedName("serverIp")
	private String serverIp;

	@com.google.gson.annotations.SerializedName("sipUdpPort")
	private Integer sipUdpPort;

	@com.google.gson.annotations.SerializedName("sipTcpPort")
	private Integer sipTcpPort;

	@com.google.gson.annotations.SerializedName("sipTlsPort")
	private Integer sipTlsPort;

	@com.google.gson.annotations.SerializedName("pushTokenUpdatePort")
	private Integer pushTokenUpdatePort;

	@com.google.gson.annotations.SerializedName("turnUdpPort")
	private Integer turnUdpPort;

	@com.google.gson.annotations.SerializedName("pushTokenUpdateTlsPort")
	private Integer pushTokenUpdateTlsPort;

	@com.google.gson.annotations.SerializedName("sipVersion")
	private Integer sipVersion;

	/**
	 * Returns null rather than 0 when the port was absent.
	 */
	public final Integer getPushTokenUpdatePort() {
		return pushTokenUpdatePort;
	}

	public final Integer getPushTokenUpdateTlsPort() {
		return pushTokenUpdateTlsPort;
	}

	public final String getServerIp() {
		return serverIp;
	}

	public final Integer getSipVersion() {
		return sipVersion;
	}

	/**
	 * Compares all eight fields with null-aware areEqual, so two objects with the same missing
	 * fields are equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof SIPConfigData)) return false;

		SIPConfigData that = (SIPConfigData) o;

		if (!Intrinsics.areEqual((Object) this.serverIp, (Object) that.serverIp))
			return false;
		if (!Intrinsics.areEqual(this.sipUdpPort, that.sipUdpPort)) return false;
		if (!Intrinsics.areEqual(this.sipTcpPort, that.sipTcpPort)) return false;
		if (!Intrinsics.areEqual(this.sipTlsPort, that.sipTlsPort)) return false;
		if (!Intrinsics.areEqual(this.pushTokenUpdatePort, that.pushTokenUpdatePort))
			return false;
		if (!Intrinsics.areEqual(this.turnUdpPort, that.turnUdpPort)) return false;
		if (!Intrinsics.areEqual(this.pushTokenUpdateTlsPort, that.pushTokenUpdateTlsPort))
			return false;
		if (!Intrinsics.areEqual(this.sipVersion, that.sipVersion)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Same 31-multiplier scheme as the other models, but each null field contributes 0.
		String serverIp = this.serverIp;
		// Starts at 0 so a null sipVersion adds nothing at the end.
		int i = 0;
		int hashCode = (serverIp == null ? 0 : serverIp.hashCode()) * 31;
		Integer sipUdpPort = this.sipUdpPort;
		int hashCode2 = (hashCode + (sipUdpPort == null ? 0 : sipUdpPort.hashCode())) * 31;
		Integer sipTcpPort = this.sipTcpPort;
		int hashCode3 = (hashCode2 + (sipTcpPort == null ? 0 : sipTcpPort.hashCode())) * 31;
		Integer sipTlsPort = this.sipTlsPort;
		int hashCode4 = (hashCode3 + (sipTlsPort == null ? 0 : sipTlsPort.hashCode())) * 31;
		Integer pushTokenUpdatePort = this.pushTokenUpdatePort;
		int hashCode5 = (hashCode4 + (pushTokenUpdatePort == null ? 0 : pushTokenUpdatePort.hashCode())) * 31;
		Integer turnUdpPort = this.turnUdpPort;
		int hashCode6 = (hashCode5 + (turnUdpPort == null ? 0 : turnUdpPort.hashCode())) * 31;
		Integer pushTokenUpdateTlsPort = this.pushTokenUpdateTlsPort;
		int hashCode7 = (hashCode6 + (pushTokenUpdateTlsPort == null ? 0 : pushTokenUpdateTlsPort.hashCode())) * 31;
		Integer sipVersion = this.sipVersion;
		// The last field is added without a following multiply. So with only sipVersion set to 5
		// the hash is 5, and with only pushTokenUpdateTlsPort set to 1 it is 31.
		if (sipVersion != null) {
			i = sipVersion.hashCode();
		}
		return ((hashCode7 + i));
	}

	/**
	 * Prints null for absent fields instead of skipping them.
	 */
	@Override
	public String toString() {
		return "SIPConfigData(serverIp=" + this.serverIp + ", sipUdpPort=" + this.sipUdpPort + ", sipTcpPort=" + this.sipTcpPort + ", sipTlsPort=" + this.sipTlsPort + ", pushTokenUpdatePort=" + this.pushTokenUpdatePort + ", turnUdpPort=" + this.turnUdpPort + ", pushTokenUpdateTlsPort=" + this.pushTokenUpdateTlsPort + ", sipVersion=" + this.sipVersion + ")";
	}

}
