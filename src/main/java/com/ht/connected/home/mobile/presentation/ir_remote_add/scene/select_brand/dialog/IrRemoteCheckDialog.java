/*
 * Lets the user try a brand's remote models one at a time. The title shows a 1-based counter
 * against the brand's model count, and the power button sends a power-on check for model number
 * counter minus one. "No" advances the counter until it reaches the model count. "Yes" writes the
 * zero-based model number into the IR entity, posts a save event and closes the dialog. Responses
 * pass through NetworkResponseHandler, which can refresh the login and repeat the same check.
 * Errors open a message dialog whose button posts a step back to room selection.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.local.DataSourceProvider;
import com.ht.connected.home.mobile.gateway.remote.RemoteStateRequest;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.api.http.ApiService;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingDialog;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.databinding.DialogIrRemoteCheckBinding;
import com.ht.connected.home.mobile.dialog.MessageDialog;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.ir_remote_add.event.IrEntityEvent;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.item.IrRemoteBrandItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrEntity;

import io.reactivex.disposables.CompositeDisposable;

import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 선택한 브랜드의 리모컨 모델 동작을 확인하는 다이얼로그 클래스입니다.
 */

public class IrRemoteCheckDialog extends BaseBindingDialog<DialogIrRemoteCheckBinding> {

    private ProgressBarLayout progressBar;

    private Context context;
    private LoginItem loginItem;
    private HomewayItem homewayItem;
    private IrEntity irEntity;
    private IrRemoteBrandItem brandItem;

    private ApiFacade apiService;

    /**
     * This is the 1-based position of the model being tried, and the model number sent or saved is
     * currentIndex - 1 (index 1 means model 0). It starts at 1 and is only ever incremented, so
     * the currentIndex > 0 checks in onClick hold for every value it takes here.
     */
    private int currentIndex = 1;
    /**
     * Collects in-flight check requests so that dismiss can cancel them.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public IrRemoteCheckDialog(Context context, LoginItem loginItem, HomewayItem homewayItem, IrEntity irEntity, IrRemoteBrandItem brandItem) {
        super(context, R.style.CustomDialogDim);
        this.apiService = ApiFacade.getInstance(DataSourceProvider.getDataSource(), ApiService.getInstance());
        this.context = context;
        this.loginItem = loginItem;
        this.homewayItem = homewayItem;
        this.irEntity = irEntity;
        this.brandItem = brandItem;
        // setupViews reads context and brandItem, so it must run after they are assigned.
        setupViews();
    }

    /**
     * 다이얼로그 컴포넌트를 설정합니다.
     */
    private void setupViews() {
        inflateLayout(R.layout.dialog_ir_remote_check);

        getBinding().setPresenter(this);

        progressBar = findViewById(R.id.clayout_progress_bar);

        // For a brand with 12 models, the title first shows 1 of 12.
        getBinding().titleText.setText(context.getString(R.string.dialog_ir_remote_check_total, currentIndex, brandItem.getModelCnt()));
        getBinding().titleText.setTypeface(getBinding().titleText.getTypeface(), Typeface.BOLD);
    }

    /**
     * 선택한 모델로 전원 켜기 명령을 요청합니다.
     */
    private void requestCheck(int modelNo) {
        // With no network, it returns before the progress bar is shown, so nothing has to be
        // hidden.
        if (!NetworkChecks.checkNetworkOrShowError(getContext())) {
            return;
        }
        showProgress();
        RemoteStateRequest request = new RemoteStateRequest();
        request.setRemoteType(irEntity.getRemoteType());
        request.setGatewayNo(homewayItem.getHomewayNo());
        request.setChannel(irEntity.getChannel());
        // Every check sends power-on for the given brand, model, gateway and channel.
        request.setPowerOn(true);
        request.setBrandNo(brandItem.getNo());
        request.setModelNo(modelNo);
        // The request runs on the io scheduler, and results arrive on the main thread because both
        // handlers touch views.
        disposables.add(apiService.checkIrDb(loginItem.getToken(), request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> handleResponse(modelNo, result),
                        e -> handleError(e)));
    }

    private void onProgressTimeout() {
        hideProgress();
    }

    /**
     * 서버 응답을 처리합니다.
     *
     * @param response 응답 객체
     */
    private void handleResponse(int modelNo, Response response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpSucceceAction(int code) {
                hideProgress();
                switch (((ApiResult) response.body()).getResultCode()) {
                    // Result code "100" needs no further action beyond hiding the progress bar.
                    case "100":
                        break;
                    default:
                        // Any other result code is shown in the title, with its message mapped
                        // through ErrorMessages. Closing that dialog also sends the flow back to
                        // room selection.
                        showMessageDialog(getContext().getString(R.string.dialog_common_message_error_title_result_code, ((ApiResult) response.body()).getResultCode())
                                , ErrorMessages.getErrorMessage(getContext(), ((ApiResult) response.body()).getResultMessage()));
                        break;
                }
            }

            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The refreshed login is stored first so that the repeated check uses the new
                // token.
                IrRemoteCheckDialog.this.loginItem = loginItem;
                requestCheck(modelNo);
            }
        }, () -> onProgressTimeout());
    }

    /**
     * 요청 중 오류 발생 시 처리를 진행합니다.
     *
     * @param e 발생한 예외 객체
     */
    private void handleError(Throwable e) {
        hideProgress();
        showMessageDialog(getContext().getString(R.string.dialog_common_message_network_error_title)
                , getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing after dismissal cancels any pending check, so its handler no longer shows
        // progress or dialogs.
        disposables.clear();
    }

    protected void showProgress() {
        progressBar.show();
    }

    protected void hideProgress() {
        progressBar.hide();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_power:
                if (currentIndex > 0) {
                    // For example, a currentIndex of 3 sends a check for model 2.
                    requestCheck(currentIndex - 1);
                }
                break;
            case R.id.tv_yes:
                if (currentIndex > 0) {
                    // Saves the zero-based number of the model currently shown.
                    irEntity.setModelNo(currentIndex - 1);
                    EventBus.getDefault().post(new IrEntityEvent(IrEntityEvent.StepAction.SAVE_DATA, irEntity));
                }
                // The dialog closes on "yes" whether or not the event was posted.
                dismiss();
                break;
            case R.id.tv_no:
                // "No" stops at the last model. With a model count of 5 and the index at 5, the
                // title stays unchanged.
                if (currentIndex >= brandItem.getModelCnt()) {
                    return;
                }
                // The pre-increment makes the title show the new position, for example 2 of 5
                // after the first "No".
                getBinding().titleText.setText(context.getString(R.string.dialog_ir_remote_check_total, ++currentIndex, brandItem.getModelCnt()));
                break;
        }
    }

    /**
     * 공통 메시지 다이얼로그를 보여줍니다.
     */
    protected void showMessageDialog(String title, String message) {
        MessageDialog messageDialog = new MessageDialog(getContext(), -1);
        messageDialog.setTitleText(title);
        messageDialog.setMessage(message);
        // Only the secondary button is shown, so its listener is the single way to close this
        // dialog through a button.
        messageDialog.setPrimaryVisible(false);
        messageDialog.setSecondaryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whatever the error, closing through this button routes the add flow back to the
                // room-selection step.
                EventBus.getDefault().post(new IrEntityEvent(IrEntityEvent.StepAction.STEP_SELECT_ROOM));
                messageDialog.dismiss();
            }
        });
        messageDialog.show();
    }
}
