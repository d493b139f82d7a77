/*
 * Generic response envelope that Gson fills from JSON, pairing a typed data payload with a result
 * status, code, message and transaction id. Only the payload, code and message have getters;
 * status and transaction id are filled in but not readable through this class.
 */
package com.ht.connected.home.mobile.api.common;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 서비스 응답 및 오류메시지 스키마
 */
public class ApiResponse<T> {
	/**
	 * Holds no state; the public constructor only forwards to the private one, which is why null
	 * is passed as the marker.
	 */
	public static final Companion Companion = new Companion(null);

	// 자체 응답 + data 스키마
	@SerializedName("data")
	private T data;

	@SerializedName("resultStatus")
	private String resultStatus;

	@SerializedName("resultCode")
	private int resultCode;

	@SerializedName("resultMessage")
	private String resultMessage;

	@SerializedName("transactionId")
	private String transactionId;

	public final T getData() {
		return data;
	}

	public final int getResultCode() {
		return resultCode;
	}

	public final String getResultMessage() {
		return resultMessage;
	}

	/**
	 * 동반 객체(Companion Object)
	 */
	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
