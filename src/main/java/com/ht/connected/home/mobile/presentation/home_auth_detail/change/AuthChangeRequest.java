/*
 * Builds the home-authority change call. It copies the member's email and authority from the
 * model's home member item into a HomeAuthRequest and sends it through ApiFacade.changeHomeAuth
 * with the login token and home number.
 */
package com.ht.connected.home.mobile.presentation.home_auth_detail.change;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.home.HomeAuthRequest;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.home_auth_detail.HomeAuthDetailPresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

public class AuthChangeRequest extends RequestExecutor<Response<ApiResult>, HomeAuthDetailPresentationModel> {
	public AuthChangeRequest(Context context, ApiFacade dataManager, HomeAuthDetailPresentationModel model) {
		super(context, dataManager, model);
	}

	@Override
	protected Observable<Response<ApiResult>> createObservable() {
		// Every model read happens when the observable is created. The member item, login item and
		// home item must therefore already be set, or this method throws before any request
		// exists.
		HomeAuthRequest request = new HomeAuthRequest();
		request.setUserEmail(getModel().getHomeMemberItem().getUserEmail());
		request.setAuth(getModel().getHomeMemberItem().getAuth());
		return getDataManager().changeHomeAuth(getModel().getLoginItem().getToken(), getModel().getMyHomeItem().getMyHomeNo(), request);
	}
}
