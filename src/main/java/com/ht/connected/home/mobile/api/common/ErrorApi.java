/*
 * Error record that carries both fields Gson reads from a service error body (error, description,
 * result status, code, message, transaction id) and fields the app sets itself (screen title,
 * status code, which request failed). The nine-argument constructor rejects nulls, and the masked
 * constructor fills chosen arguments with defaults before calling it. Because every reference
 * field is kept non-null this way, equals, hashCode and toString read the fields directly without
 * null checks.
 */
package com.ht.connected.home.mobile.api.common;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 오류정보 스키마
 */
public final class ErrorApi {
	/**
	 * Stateless holder; created once with a null marker because its only public constructor takes
	 * one.
	 */
	public static final Companion Companion = new Companion(null);

	// 오류 화면 타이틀
	private String errorTitle;

	// 오류 상태 코드
	private int errorCode;

	// request type
	private RequestType requestType;

	// 오류 : Error Code
	@SerializedName("error")
	private String error;

	// 오류에 대한 설명
	@SerializedName("error_description")
	private String errorDescription;

	@SerializedName("resultStatus")
	private final String resultStatus;

	@SerializedName("resultCode")
	private final String resultCode;

	@SerializedName("resultMessage")
	private final String resultMessage;

	@SerializedName("transactionId")
	private final String transactionId;

	public ErrorApi() {
		// Mask 511 has all nine low bits set (1+2+...+256), so every argument is swapped for its
		// default: empty strings, code 0 and REQUEST_TYPE_NONE, and the nulls passed here are
		// never used.
		this(null, 0, null, null, null, null, null, null, null, 511, null);
	}

	/**
	 * API 서비스 에러 리턴 클래스
	 */
	public ErrorApi(String errorTitle, int errorCode, RequestType requestType, String error, String errorDescription,
					String resultStatus, String resultCode, String resultMessage, String transactionId) {
		// Each reference argument is checked in turn, and the first null one throws, so no object
		// with a null text field or request type is built through this constructor.
		Intrinsics.checkNotNullParameter(errorTitle, "errorTitle");
		Intrinsics.checkNotNullParameter(requestType, "requestType");
		Intrinsics.checkNotNullParameter(error, "error");
		Intrinsics.checkNotNullParameter(errorDescription, "errorDescription");
		Intrinsics.checkNotNullParameter(resultStatus, "resultStatus");
		Intrinsics.checkNotNullParameter(resultCode, "resultCode");
		Intrinsics.checkNotNullParameter(resultMessage, "resultMessage");
		Intrinsics.checkNotNullParameter(transactionId, "transactionId");
		this.errorTitle = errorTitle;
		this.errorCode = errorCode;
		this.requestType = requestType;
		this.error = error;
		this.errorDescription = errorDescription;
		this.resultStatus = resultStatus;
		this.resultCode = resultCode;
		this.resultMessage = resultMessage;
		this.transactionId = transactionId;
	}

	public final int getErrorCode() {
		return errorCode;
	}

	public final String getErrorDescription() {
		return errorDescription;
	}

	public final String getErrorTitle() {
		return errorTitle;
	}

	public final RequestType getRequestType() {
		return requestType;
	}

	public final String getResultCode() {
		return resultCode;
	}

	/**
	 * Equal only to another ErrorApi whose nine fields all match; all nine also feed hashCode, so
	 * the two stay consistent.
	 */
	@Override
	@SuppressWarnings("RedundantIfStatement")
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ErrorApi)) return false;

		ErrorApi errorApi = (ErrorApi) o;

		// areEqual is null-aware, so two null values count as equal rather than throwing.
		if (!Intrinsics.areEqual((Object) this.errorTitle, (Object) errorApi.errorTitle)) return false;
		if (this.errorCode != errorApi.errorCode) return false;
		// Enum constants are singletons, so comparing references is enough here.
		if (this.requestType != errorApi.requestType) return false;
		if (!Intrinsics.areEqual((Object) this.error, (Object) errorApi.error)) return false;
		if (!Intrinsics.areEqual((Object) this.errorDescription, (Object) errorApi.errorDescription)) return false;
		if (!Intrinsics.areEqual((Object) this.resultStatus, (Object) errorApi.resultStatus)) return false;
		if (!Intrinsics.areEqual((Object) this.resultCode, (Object) errorApi.resultCode)) return false;
		if (!Intrinsics.areEqual((Object) this.resultMessage, (Object) errorApi.resultMessage)) return false;
		if (!Intrinsics.areEqual((Object) this.transactionId, (Object) errorApi.transactionId)) return false;

		return true;
	}

	public final String getResultMessage() {
		return resultMessage;
	}

	/**
	 * Unlike the other setters there is no check, since an int cannot be null.
	 */
	public final void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public final void setErrorDescription(String errorDescription) {
		// The check throws on null, keeping the non-null rule that hashCode depends on.
		Intrinsics.checkNotNullParameter(errorDescription, "<set-?>");
		this.errorDescription = errorDescription;
	}

	@Override
	public int hashCode() {
		// Standard 31-multiplier chain over all nine fields in declaration order; errorCode adds
		// its int value directly. It calls hashCode on each reference field without guarding, so
		// it relies on those fields being non-null.
		return (((((((((((((((this.errorTitle.hashCode() * 31) + this.errorCode) * 31) + this.requestType.hashCode()) * 31) + this.error.hashCode()) * 31) + this.errorDescription.hashCode()) * 31) + this.resultStatus.hashCode()) * 31) + this.resultCode.hashCode()) * 31) + this.resultMessage.hashCode()) * 31) + this.transactionId.hashCode();
	}

	public final void setErrorTitle(String errorTitle) {
		Intrinsics.checkNotNullParameter(errorTitle, "<set-?>");
		this.errorTitle = errorTitle;
	}

	public final void setRequestType(RequestType requestType) {
		Intrinsics.checkNotNullParameter(requestType, "<set-?>");
		this.requestType = requestType;
	}

	@Override
	public String toString() {
		return "ErrorApi(errorTitle=" + this.errorTitle + ", errorCode=" + this.errorCode + ", requestType=" + this.requestType + ", error=" + this.error + ", errorDescription=" + this.errorDescription + ", resultStatus=" + this.resultStatus + ", resultCode=" + this.resultCode + ", resultMessage=" + this.resultMessage + ", transactionId=" + this.transactionId + ")";
	}

	// 비트 마스크에 표시된 인자는 기본값으로 대체
	public ErrorApi(String errorTitle, int errorCode, RequestType requestType, String error, String errorDescription, String resultStatus, String resultCode, String resultMessage, String transactionId, int mask, DefaultConstructorMarker marker) {
		// Each bit picks one argument by position: 1 title, 2 code, 4 request type, 8 error, 16
		// description, 32 status, 64 result code, 128 message, 256 transaction id. For example,
		// mask 6 sets code to 0 and request type to REQUEST_TYPE_NONE and keeps the rest as given.
		this((mask & 1) != 0 ? "" : errorTitle, (mask & 2) != 0 ? 0 : errorCode, (mask & 4) != 0 ? RequestType.REQUEST_TYPE_NONE : requestType, (mask & 8) != 0 ? "" : error, (mask & 16) != 0 ? "" : errorDescription, (mask & 32) != 0 ? "" : resultStatus, (mask & 64) != 0 ? "" : resultCode, (mask & 128) != 0 ? "" : resultMessage, (mask & 256) != 0 ? "" : transactionId);
	}

	/**
	 * Tags which call an ErrorApi came from. REQUEST_TYPE_NONE is the default when no call is set.
	 */
	public enum RequestType {
		REQUEST_TYPE_NONE,
		GET_ACCESS_TOKEN,
		GET_REFRESH_TOKEN,
		GET_SIP_CONFIG,
		POST_SUBSCRIBE,

		PUT_DEVICE_CONTROL,
		GET_DEVICE_STATUS,
		GET_ADDRESS_STATES,
		GET_ADDRESS_STATES_CITIES,
		GET_CLIENT_DETAILS_SITES,

		GET_SERVICES,
		GET_DEVICES,
		GET_DEVICES_PROPERTIES,
		GET_NOTICES,
		GET_PARCELS,

		GET_SECURITY_VISITOR,
		GET_SECURITY_GUARD_STATUS,

		PUT_SERUCIRTY_GUARD_CONTROL,

		CALL_INFO_NOTICE_DETAIL,
		CALL_INFO_VOTE_DETAIL,
		CALL_INFO_PARCEL_DETAIL,
		CALL_INFO_VISITOR_DETAIL,
		CALL_INFO_EXPENSE_DETAIL,
		CALL_INFO_PARKING_LOCATION_DETAIL,
		CALL_INFO_SHOP_DETAIL
	}

	/**
	 * 동반 객체(Companion Object)
	 */
	public static final class Companion {
		/**
		 * No fields or methods; the instance exists only as the class's static Companion value.
		 */
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
