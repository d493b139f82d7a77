/*
 * Immutable request body holding a push token and the phone type, app type and app name sent with
 * it. Gson writes it under the serialized names. The masked constructor supplies fixed defaults
 * for the last three values, and equals, hashCode and toString cover all four fields.
 */
package com.ht.connected.home.mobile.api.push;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PostPushTokenAT {
	/**
	 * Stateless holder created once with a null marker.
	 */
	public static final Companion Companion = new Companion(null);

	@SerializedName("token")
	private final String token;

	@SerializedName("phoneType")
	private final String phoneType;

	/**
	 * appType 정의, 기본값 release
	 */
	@SerializedName("appType")
	private final String appType;

	/**
	 * appName 정의
	 */
	@SerializedName("appName")
	private final String appName;

	/**
	 * All four values must be non-null; the first null one throws before any field is set.
	 */
	public PostPushTokenAT(String token, String phoneType, String appType, String appName) {
		Intrinsics.checkNotNullParameter(token, "token");
		Intrinsics.checkNotNullParameter(phoneType, "phoneType");
		Intrinsics.checkNotNullParameter(appType, "appType");
		Intrinsics.checkNotNullParameter(appName, "appName");
		this.token = token;
		this.phoneType = phoneType;
		this.appType = appType;
		this.appName = appName;
	}

	/**
	 * Field-by-field comparison in declaration order. It stops at the first mismatch.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof PostPushTokenAT)) return false;

		PostPushTokenAT that = (PostPushTokenAT) o;

		if (!Intrinsics.areEqual((Object) this.token, (Object) that.token)) return false;
		if (!Intrinsics.areEqual((Object) this.phoneType, (Object) that.phoneType))
			return false;
		if (!Intrinsics.areEqual((Object) this.appType, (Object) that.appType))
			return false;
		if (!Intrinsics.areEqual((Object) this.appName, (Object) that.appName))
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Combines the four hashes with the 31 multiplier, matching the fields equals compares. It
		// needs no null guards because the constructor rejects nulls.
		return (((((this.token.hashCode() * 31) + this.phoneType.hashCode()) * 31) + this.appType.hashCode()) * 31) + this.appName.hashCode();
	}

	@Override
	public String toString() {
		return "PostPushTokenAT(token=" + this.token + ", phoneType=" + this.phoneType + ", appType=" + this.appType + ", appName=" + this.appName + ")";
	}

	// 비트 마스크에 표시된 인자는 기본값으로 대체
	public PostPushTokenAT(String token,
	                       String phoneType,
	                       String appType,
	                       String appName,
	                       int mask,
	                       DefaultConstructorMarker marker) {
		// Bit 1 is never read, so the token is always taken as given. Bits 2, 4 and 8 replace
		// phone type, app type and app name with fixed strings. For example, mask 14 keeps only
		// the token argument and defaults the other three.
		this(token,
						(mask & 2) != 0 ? "Android" : phoneType,
						(mask & 4) != 0 ? "release" : appType,
						(mask & 8) != 0 ? "HT_HOME" : appName);
	}

	/**
	 * 동반 객체(Companion Object)
	 */
	public static final class Companion {
		/**
		 * Holds nothing; only reachable as the static Companion value.
		 */
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
