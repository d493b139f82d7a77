package com.ht.connected.home.mobile.api.push;

import c.e.d.y.c_2;

/**
 * 서비스 응답 및 오류메시지 스키마
 */
public class PushResultResponse {
	@c_2("result_code")
	private int resultCode;

	@c_2("result_msg")
	private String resultMessage;

	public final int getResultCode() {
		return resultCode;
	}

	public final String getResultMessage() {
		return resultMessage;
	}
}
