package com.ht.connected.home.mobile.api.common;

import c.e.d.y.c_2;

import f.e0.d.g_2;

/**
 * 서비스 응답 및 오류메시지 스키마
 */
public class ApiResponse<T> {
	public static final Companion Companion = new Companion(null);

	// 자체 응답 + data 스키마
	@c_2("data")
	private T data;

	@c_2("resultStatus")
	private String resultStatus;

	@c_2("resultCode")
	private int resultCode;

	@c_2("resultMessage")
	private String resultMessage;

	@c_2("transactionId")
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

		public Companion(g_2 marker) {
			this();
		}
	}
}
