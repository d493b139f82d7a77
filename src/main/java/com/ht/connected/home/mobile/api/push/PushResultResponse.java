/*
 * Gson-filled reply to a push call, exposing its numeric result code and message under snake_case
 * JSON names.
 */
package com.ht.connected.home.mobile.api.push;

import com.google.gson.annotations.SerializedName;

/**
 * 서비스 응답 및 오류메시지 스키마
 */
public class PushResultResponse {
	@SerializedName("result_code")
	private int resultCode;

	@SerializedName("result_msg")
	private String resultMessage;

	public final int getResultCode() {
		return resultCode;
	}

	public final String getResultMessage() {
		return resultMessage;
	}
}
