package com.ht.connected.home.mobile.api.push;

import f.e0.d.j_2;

/**
 * SIP 서버 설정 정보
 */
public final class SIPConfigData {
	@c.e.d.y.c_2("serverIp")
	private String serverIp;

	@c.e.d.y.c_2("sipUdpPort")
	private Integer sipUdpPort;

	@c.e.d.y.c_2("sipTcpPort")
	private Integer sipTcpPort;

	@c.e.d.y.c_2("sipTlsPort")
	private Integer sipTlsPort;

	@c.e.d.y.c_2("pushTokenUpdatePort")
	private Integer pushTokenUpdatePort;

	@c.e.d.y.c_2("turnUdpPort")
	private Integer turnUdpPort;

	@c.e.d.y.c_2("pushTokenUpdateTlsPort")
	private Integer pushTokenUpdateTlsPort;

	@c.e.d.y.c_2("sipVersion")
	private Integer sipVersion;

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

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof SIPConfigData)) return false;

		SIPConfigData that = (SIPConfigData) o;

		if (!j_2.a((Object) this.serverIp, (Object) that.serverIp))
			return false;
		if (!j_2.a(this.sipUdpPort, that.sipUdpPort)) return false;
		if (!j_2.a(this.sipTcpPort, that.sipTcpPort)) return false;
		if (!j_2.a(this.sipTlsPort, that.sipTlsPort)) return false;
		if (!j_2.a(this.pushTokenUpdatePort, that.pushTokenUpdatePort))
			return false;
		if (!j_2.a(this.turnUdpPort, that.turnUdpPort)) return false;
		if (!j_2.a(this.pushTokenUpdateTlsPort, that.pushTokenUpdateTlsPort))
			return false;
		if (!j_2.a(this.sipVersion, that.sipVersion)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		String str = this.serverIp;
		int i = 0;
		int hashCode = (str == null ? 0 : str.hashCode()) * 31;
		Integer num = this.sipUdpPort;
		int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
		Integer num2 = this.sipTcpPort;
		int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
		Integer num3 = this.sipTlsPort;
		int hashCode4 = (hashCode3 + (num3 == null ? 0 : num3.hashCode())) * 31;
		Integer num4 = this.pushTokenUpdatePort;
		int hashCode5 = (hashCode4 + (num4 == null ? 0 : num4.hashCode())) * 31;
		Integer num5 = this.turnUdpPort;
		int hashCode6 = (hashCode5 + (num5 == null ? 0 : num5.hashCode())) * 31;
		Integer num6 = this.pushTokenUpdateTlsPort;
		int hashCode7 = (hashCode6 + (num6 == null ? 0 : num6.hashCode())) * 31;
		Integer num7 = this.sipVersion;
		if (num7 != null) {
			i = num7.hashCode();
		}
		return ((hashCode7 + i));
	}

	@Override
	public String toString() {
		return "SIPConfigData(serverIp=" + this.serverIp + ", sipUdpPort=" + this.sipUdpPort + ", sipTcpPort=" + this.sipTcpPort + ", sipTlsPort=" + this.sipTlsPort + ", pushTokenUpdatePort=" + this.pushTokenUpdatePort + ", turnUdpPort=" + this.turnUdpPort + ", pushTokenUpdateTlsPort=" + this.pushTokenUpdateTlsPort + ", sipVersion=" + this.sipVersion + ")";
	}

}
