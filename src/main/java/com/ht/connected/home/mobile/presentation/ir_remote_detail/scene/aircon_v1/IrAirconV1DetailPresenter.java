/*
 * Drives the V1 air-conditioner detail screen. It loads the unit's current status, sends control
 * changes and starts label changes. Each call first checks the network, then shows progress and
 * adds its subscription to the presenter's disposables. Network work runs on the io scheduler, and
 * results are observed on the Android main thread. Each response is passed to
 * NetworkResponseHandler with a listener. On a token refresh, the listener stores the new
 * LoginItem in the model and repeats the same call. On success, the body's result code picks
 * between the normal path and an error dialog.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon_v1;

import android.content.Context;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon_v1.request.ChangeLabelCallback;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon_v1.request.ChangeLabelRequest;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.repository.data.entity.ir.control.IrAirconControlResultStatusEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.Response;

import java.util.concurrent.TimeUnit;

public class IrAirconV1DetailPresenter extends BasePresenter<IrAirconV1DetailMvpView, IrAirconV1DetailPresentationModel> implements IrAirconV1DetailPresenterView {

    @Override
    public IrAirconV1DetailPresentationModel getPresentationModel() {
        return getModel();
    }

    public IrAirconV1DetailPresenter(Context context, IrAirconV1DetailMvpView view, IrAirconV1DetailPresentationModel model) {
        super(context, view, model);
        // Hands this presenter to the view right after the base state is set up by super, so the
        // view can call back into it from construction on.
        getView().render(this);
    }

    @Override
    public void clear() {
        super.clear();
        // Progress is hidden after the base clear, so no spinner is left showing once the
        // presenter is cleared.
        getView().hideProgress();
    }

    @Override
    public void refreshLabel() {
        // When the check fails, no request is built and no progress is shown.
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResult>, IrAirconV1DetailPresentationModel> request = new ChangeLabelRequest(getContext(), getDataManager(), getModel());
            // The callback's constructor shows progress. After a token refresh it calls
            // refreshLabel again, which builds a fresh request from the updated model.
            getDisposables().add(request.subscribe(new ChangeLabelCallback(this)));
        }
    }

    @Override
    public void sendControl(final IrAirconControlStatusEntity entity) {
        if (!NetworkChecks.checkNetworkOrShowError(getContext())) return;

        // Shown before subscribing. Each outcome hides it again: the delayed hide on success, the
        // handler's extra callback, or showNetworkError.
        getView().showProgress();

        // The status is sent with the current token to the remote's number. The result is
        // delivered on the main thread so the handlers may touch the view.
        getDisposables().add(
                getDataManager().sendAirconStatus(getModel().getLoginItem().getToken(), getModel().getIrRemoconItem().getIrEntity().getRemoteNo(), entity)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> handleControlResponse(entity, response), this::showNetworkError)
        );
    }

    private void handleControlResponse(IrAirconControlStatusEntity entity, Response<ApiResponse<IrAirconControlResultStatusEntity>> response) {
        // The third argument only hides progress, for the case where the handler does not reach
        // the listener's success path.
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The new login item must be stored first, because the repeated sendControl reads
                // the token from the model.
                getModel().setLoginItem(loginItem);
                // The same entity is re-sent, and sendControl shows progress again for the retry.
                sendControl(entity);
            }

            @Override
            public void onHttpSucceceAction(int httpCode) {
                // Progress is hidden 700 ms later for every result code, not at once, and before
                // the code is checked.
                hideLoadingDelayed();
                // "100" is the success result code
                switch (response.body().getResultCode()) {
                    case "100":
                        break;
                    default:
                        // The dialog title is formatted with the raw result code, and the message
                        // is looked up from the server's result message.
                        getView().showError(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }
            }
        }, this::hideLoading);
    }

    private void hideLoadingDelayed() {
        // Emits a single value after 700 ms; onDelayElapsed then hides progress on the main
        // thread. Keeping it in the disposables tracks it with the requests.
        getDisposables().add(
                Observable.just(Boolean.TRUE).delay(700L, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(this::onDelayElapsed)
        );
    }

    private void hideLoading() {
        getView().hideProgress();
    }

    /**
     * The Throwable is not inspected, so every failure of the control call shows the same generic
     * network error.
     */
    private void showNetworkError(Throwable t) {
        getView().hideProgress();
        getView().showError(getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    private void onDelayElapsed(Boolean _b) {
        getView().hideProgress();
    }

    @Override
    public void loadInitialState() {
        if (!NetworkChecks.checkNetworkOrShowError(getContext())) return;

        getView().showProgress();

        // The status is fetched by brand and model number, whereas sendControl addresses the
        // device by remote number.
        getDisposables().add(
                getDataManager()
                        .fetchIrStatus(
                                getModel().getLoginItem().getToken(),
                                getModel().getIrRemoconItem().getIrEntity().getBrandNo(),
                                getModel().getIrRemoconItem().getIrEntity().getModelNo())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleRefreshResponse, this::showRefreshError)
        );
    }

    private void handleRefreshResponse(Response<ApiResponse<IrAirconControlStatusEntity>> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // Same refresh pattern as for control: the token is stored, then the whole load is
                // repeated, which shows progress again.
                getModel().setLoginItem(loginItem);
                loadInitialState();
            }

            @Override
            public void onHttpSucceceAction(int httpCode) {
                // "100" is the success result code
                switch (response.body().getResultCode()) {
                    case "100":
                        IrAirconControlStatusEntity entity = response.body().getResultData();
                        // Stored before the view is updated, since showSwingState is given the
                        // value read back from the model.
                        getModel().setIrAirconControlStatusEntity(entity);
                        getView().hideProgress();
                        getView().showSwingState(getModel().getIrAirconControlStatusEntity());
                        break;
                    default:
                        getView().hideProgress();
                        getView().showError(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }
            }
        }, this::hideLoadingOnCancel);
    }

    private void hideLoadingOnCancel() {
        getView().hideProgress();
    }

    /**
     * Any failure of the status fetch ends here with the generic network error, after progress is
     * hidden.
     */
    private void showRefreshError(Throwable t) {
        getView().hideProgress();
        getView().showError(getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }
}
