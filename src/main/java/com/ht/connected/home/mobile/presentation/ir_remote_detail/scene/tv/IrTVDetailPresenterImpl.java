/*
 * Backs the IR TV remote detail screen by calling the server on behalf of its view and
 * presentation model. start fetches the control codes for the remote's brand and model and enables
 * the matching keys on the view. sendKey sends one IR key command for the remote number. saveLabel
 * hands the label change to ChangeLabelRequest and ChangeLabelCallback. Every request first checks
 * the network, runs on the io scheduler with results on the main thread, and keeps its
 * subscription in the presenter's disposables. When a response carries a new login item, that item
 * is stored and the same call is made again.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.tv;

import android.content.Context;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.gateway.command.CommandRequest;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.tv.request.ChangeLabelCallback;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.tv.request.ChangeLabelRequest;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.Response;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class IrTVDetailPresenterImpl extends BasePresenter<IrTVDetailView, IrTVDetailPresentationModel> implements IrTVDetailPresenter {

	/**
	 * The view is obtained from the base class, so render can only run after super has stored it;
	 * render hands this presenter to the view.
	 */
	public IrTVDetailPresenterImpl(Context context, IrTVDetailView view, IrTVDetailPresentationModel presentationModel) {
		super(context, view, presentationModel);

		getView().render(this);
	}

	@Override
	public IrTVDetailPresentationModel getModel() {
		return getModel2();
	}

	@Override
	public void saveLabel() {
		// Returns at once when there is no network; checkNetworkOrShowError takes care of telling
		// the user.
		if (!NetworkChecks.checkNetworkOrShowError(getContext()))
			return;

		// The progress indicator is not shown here, because the ChangeLabelCallback constructor
		// shows it.
		RequestExecutor<Response<ApiResult>, IrTVDetailPresentationModel> request = new ChangeLabelRequest(getContext(), getDataManager(), getModel2());

		// The request is subscribed with the callback, and the subscription is kept in the
		// disposables.
		getDisposables().add(request.subscribe(new ChangeLabelCallback(this)));

	}

	@Override
	public void sendKey(String inKey) {
		// The command is built before the network check: exec is the pressed key, param is the
		// model's mode and toggle is the model's isCSMode flag.
		CommandRequest commandRequest = new CommandRequest();
		commandRequest.setExec(inKey);
		commandRequest.setParam(getModel2().getMode());
		commandRequest.setToggle(getModel2().isCSMode());

		if (!NetworkChecks.checkNetworkOrShowError(getContext()))
			return;

		getView().showProgress();

		// The command is sent with the current login token and the remote number of the IR entity.
		// The response goes to handleLabelUpdateResponse and any stream error goes to
		// showLabelUpdateError.
		getDisposables().add(getDataManager().controlIrTv(getModel2().getLoginItem().getToken(),
				getModel2().getIrRemoconItem().getIrEntity().getRemoteNo(), commandRequest)
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(t1 -> handleLabelUpdateResponse(inKey, t1), e -> showLabelUpdateError(e)));
	}

	@Override
	public void start() {
		if (!NetworkChecks.checkNetworkOrShowError(getContext())) {
			return;
		}

		getView().showProgress();
		// The request uses the brand and model numbers of the IR entity rather than the remote
		// number. The progress shown just before this is hidden in handleInfoResponse or
		// showInfoLoadError.
		getDisposables().add(getDataManager().getTvControlCodes(getModel2().getLoginItem().getToken(),
				getModel2().getIrRemoconItem().getIrEntity().getBrandNo(),
				getModel2().getIrRemoconItem().getIrEntity().getModelNo())
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(t1 -> handleInfoResponse(t1), e -> showInfoLoadError(e)));
	}

	// Hides the progress after a short delay
	private void scheduleHideLoading() {
		// Emits one value after 700 ms and then hides the progress on the main thread. This keeps
		// the indicator up briefly after a key command succeeds.
		getDisposables().add(Observable.just(Boolean.TRUE)
				.delay(700L, TimeUnit.MILLISECONDS)
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(t -> hideLoadingDelayed(t)));
	}

	private void hideLoadingIndicator() {
		getView().hideProgress();
	}

	/**
	 * Handles the response to a key command sent by sendKey; inKey is passed along so that the
	 * same key can be sent again after a login refresh.
	 */
	private void handleLabelUpdateResponse(String inKey, Response<ApiResult> response) {
		new NetworkResponseHandler(getContext(), response,
				new NetworkResponseHandler.ResponseListener() {
					@Override
					public void onHttpSucceceAction(int code) {
						scheduleHideLoading();

						// Code "100" is success and needs no further action. "103" and every other
						// code show an error dialog whose title includes the code and whose text
						// comes from ErrorMessages.
						switch (response.body().getResultCode()) {
							case "100":
								break;

							case "103":
							default:
								getView().showErrorDialog(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
										ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
								break;

						}
					}

					@Override
					public void onHttpRefresh(LoginItem inLoginItem) {
						// The new login item is stored before sendKey runs again, so the retry
						// uses its token.
						getModel2().setLoginItem(inLoginItem);

						sendKey(inKey);
					}
				}, () -> hideLoadingIndicator());
	}

	/**
	 * Runs when the request stream fails rather than when the server answers; it hides the
	 * progress and shows the generic network error dialog.
	 */
	private void showLabelUpdateError(Throwable error) {
		getView().hideProgress();
		getView().showErrorDialog(getContext().getString(R.string.dialog_common_message_network_error_title),
				getContext().getString(R.string.dialog_common_message_network_error_contents));
	}

	private void hideLoadingDelayed(Boolean data1) {
		getView().hideProgress();
	}

	private void hideLoadingOnRetry() {
		getView().hideProgress();
	}

	/**
	 * Handles the control-code response from start. On code "100" the returned list of strings is
	 * passed to setEnabledKeys.
	 */
	private void handleInfoResponse(Response<ApiResponse<List<String>>> response) {
		new NetworkResponseHandler(getContext(), response,
				new NetworkResponseHandler.ResponseListener() {
					@Override
					public void onHttpRefresh(LoginItem inLoginItem) {
						getModel2().setLoginItem(inLoginItem);
						// The load is restarted with the refreshed login item, and start checks
						// the network and shows the progress again.
						start();
					}

					@Override
					public void onHttpSucceceAction(int code) {
						getView().hideProgress();

						switch (response.body().getResultCode()) {
							case "100":
								getView().setEnabledKeys(response.body().getResultData());
								break;

							case "103":
							default:
								getView().showErrorDialog(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
										ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
								break;

						}
					}
				}, () -> hideLoadingOnRetry());
	}

	private void showInfoLoadError(Throwable error) {
		getView().hideProgress();
		getView().showErrorDialog(getContext().getString(R.string.dialog_common_message_network_error_title),
				getContext().getString(R.string.dialog_common_message_network_error_contents));
	}

	/**
	 * After the base cleanup the progress is hidden, so the indicator does not stay up when the
	 * screen is cleared while a request is pending.
	 */
	@Override
	public void clear2() {
		super.clear2();

		getView().hideProgress();
	}
}
