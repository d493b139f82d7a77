package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.tv.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.homeway_detail.label.ChangeLabelEvent;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.tv.IrTVDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.tv.IrTVDetailPresenterImpl;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.tv.IrTVDetailView;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Handles the result of ChangeLabelRequest for the IR TV presenter. It shows the progress as soon
 * as it is built, and every outcome hides it again. On result code "100" it posts a
 * ChangeLabelEvent and copies the new label onto the remote item. On a login refresh it stores the
 * new login item and calls saveLabel again.
 */
public class ChangeLabelCallback extends
		ResponseHandler<IrTVDetailView, IrTVDetailPresenterImpl, IrTVDetailPresentationModel, Response<ApiResult>>
		implements ResponseHandler.ResultCallback<Response<ApiResult>> {

	public ChangeLabelCallback(IrTVDetailPresenterImpl presenter) {
		super(presenter);

		getView2().showProgress();

		// The callback registers itself as the result callback, so the ResponseHandler base sends
		// onSuccess and onError to this object.
		super.setResultCallback(this);
	}

	private void dismissLoading() {
		getView2().hideProgress();
	}

	@Override
	public void onError(Throwable throwable) {
		// Handles a failed stream: the progress is hidden and the generic network error dialog is
		// shown.
		getView2().hideProgress();

		getView2().showErrorDialog(getContext2().getString(R.string.dialog_common_message_network_error_title),
				getContext2().getString(R.string.dialog_common_message_network_error_contents));
	}

	@Override
	public void onSuccess(Response<ApiResult> response) {
		new NetworkResponseHandler(getContext2(), response,
				new NetworkResponseHandler.ResponseListener() {
					@Override
					public void onHttpSucceceAction(int code) {
						getView2().hideProgress();

						switch (response.body().getResultCode()) {
							case "100":
								// Notify subscribers of the new label
								EventBus.getDefault().post(
										new ChangeLabelEvent(ChangeLabelEvent.ChangeType.CHANGE_LABEL,
												getModel3().getChangeLabel()));

								// The remote item held in the model is updated only after the
								// server accepts the change, so other code that reads it sees the
								// new label.
								getModel3().getIrRemoconItem().setLabel(getModel3().getChangeLabel());
								break;

							case "103":
							default:
								getView2().showErrorDialog(getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
										ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
								break;

						}

					}

					@Override
					public void onHttpRefresh(LoginItem inLoginItem) {
						getModel3().setLoginItem(inLoginItem);
						// saveLabel builds a new request and a new callback, and the new callback
						// shows the progress again.
						getPresenter().saveLabel();
					}
				}, () -> dismissLoading());
	}
}
