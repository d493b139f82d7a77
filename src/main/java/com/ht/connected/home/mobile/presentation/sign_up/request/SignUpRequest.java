/*
 * Builds the sign-up call from the presentation model: it hashes the password with SHA-256, adds
 * the device locale tag and the default time-zone ID, and returns the createUser observable with
 * email, hash, nickname, language and time zone.
 */
package com.ht.connected.home.mobile.presentation.sign_up.request;

import android.content.Context;
import android.os.Build;
import android.text.format.Time;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.model.request.user.SignUpBody;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.sign_up.SignUpPresentationModel;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.crypto.HashUtils;

import io.reactivex.Observable;

import retrofit2.Response;

import java.util.TimeZone;

public class SignUpRequest extends RequestExecutor<Response<ApiResult>, SignUpPresentationModel> {

	public SignUpRequest(Context context, ApiFacade dataManager, SignUpPresentationModel model) {
		super(context, dataManager, model);
	}

	@Override
	protected Observable<Response<ApiResult>> createObservable() {
		// Only the hash goes into the request body; the plain password stays in the model.
		String password = HashUtils.hash("SHA-256", getModel().getUserPassword());
		String language = CommonUtils.getLocaleTag(getContext());
		String timeZoneId;
		// API 26 and later read the ID through java.time's ZoneId; older devices read it through
		// android.text.format.Time, both starting from the default time zone.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			timeZoneId = String.valueOf(TimeZone.getDefault().toZoneId());
		} else {
			String timezoneName = TimeZone.getDefault().getID();
			Time time = new Time(timezoneName);
			timeZoneId = time.timezone;
		}
		return getDataManager().createUser(new SignUpBody(getModel().getUserEmail(), password, getModel().getNickName(), language, timeZoneId));
	}
}
