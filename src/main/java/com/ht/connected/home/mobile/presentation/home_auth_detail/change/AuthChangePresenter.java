/*
 * Handles the result of a home-authority change request for the detail view. The progress
 * indicator is shown as soon as this handler is built. Network failures close it and show a
 * network-error dialog. Successful HTTP responses pass through NetworkResponseHandler. Result code
 * "100" shows a completion toast and closes the view, while any other code shows an error dialog.
 * A token refresh reported by that handler stores the new login item in the shared model and asks
 * the presenter to save.
 */
package com.ht.connected.home.mobile.presentation.home_auth_detail.change;

import android.widget.Toast;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.home_auth_detail.HomeAuthDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.home_auth_detail.HomeAuthPresenter;
import com.ht.connected.home.mobile.presentation.home_auth_detail.HomeAuthDetailView;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;

import retrofit2.Response;

public class AuthChangePresenter extends ResponseHandler<HomeAuthDetailView, HomeAuthPresenter, HomeAuthDetailPresentationModel, Response<ApiResult>> implements ResponseHandler.ResultCallback<Response<ApiResult>> {
	public AuthChangePresenter(HomeAuthPresenter presenter) {
		super(presenter);
		getView().showProgress();
		// Registers itself as the result callback, so onSuccess and onError below receive the
		// outcome of the request.
		setResultCallback(this);
	}

	private void hideLoading() {
		getView().hideProgress();
	}

	@Override
	public void onError(Throwable e) {
		getView().hideProgress();
		getView().showLoadingDialog(
				getContext().getString(R.string.dialog_common_message_network_error_title),
				getContext().getString(R.string.dialog_common_message_network_error_contents));
	}

	@Override
	public void onSuccess(Response<ApiResult> response) {
		// hideLoading is passed as the last argument, so NetworkResponseHandler has its own way to
		// close the progress indicator besides the listener methods.
		new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
			@Override
			public void onHttpSucceceAction(int responseCode) {
				getView().hideProgress();
				switch (response.body().getResultCode()) {
					// "100" is the success result code
					case "100": {
						Toast.makeText(getContext(), getContext().getString(R.string.fragment_authority_detail_change_authority_complete), Toast.LENGTH_SHORT).show();
						getView().close();
						break;
					}
					// Any code other than "100" puts that code into the dialog title and shows a
					// message looked up through ErrorMessages from the server's result message.
					default: {
						getView().showLoadingDialog(
								getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
								ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
						break;
					}
				}
			}

			@Override
			public void onHttpRefresh(LoginItem loginItem) {
				// The refreshed login item replaces the one in the shared model before save runs,
				// so whatever save reads sees the new token.
				getModel().setLoginItem(loginItem);
				getPresenter().save();
			}
		}, AuthChangePresenter.this::hideLoading);
	}
}
