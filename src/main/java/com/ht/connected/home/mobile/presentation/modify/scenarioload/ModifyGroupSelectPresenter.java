/*
 * Handles an ApiResult response and, on success, removes the selected group item from the view.
 * The constructor shows progress and registers this handler as its own result callback, and
 * onError shows a generic network error. onSuccess passes the response to NetworkResponseHandler.
 * Its listener either stores a new LoginItem and calls loadAutomationDetail, or hides progress and
 * branches on the result code.
 */
package com.ht.connected.home.mobile.presentation.modify.scenarioload;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresenter;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresenterContract;

import retrofit2.Response;

/**
 *  통신 응답을 가공하는 클래스
 * */
public class ModifyGroupSelectPresenter extends ResponseHandler<ModifyPresenterContract, ModifyPresenter, ModifyPresentationModel, Response<ApiResult>>
        implements ResponseHandler.ResultCallback<Response<ApiResult>>{

    /**
     * Progress appears as soon as the handler is built, before its request runs.
     */
    public ModifyGroupSelectPresenter(ModifyPresenter presenter) {
        super(presenter);
        getView().showProgress();
        super.setResultCallback(this);
    }

    /**
     * The view's hideProgress() is what ends the progress state; every exit path below calls it.
     */
    private void hideProgress() {
        getView().hideProgress();
    }

    @Override
    public void onError(Throwable e) {
        hideProgress();

        getView().showMessage(getContext().getString(R.string.dialog_common_message_network_error_title), getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResult> response) {
        // 네트워크 공통 처리
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) { // 로그인 정보 갱신
                // The LoginItem goes into the model before loadAutomationDetail runs, because the
                // request builders in this package read the token through
                // getModel().getLoginItem().
                getModel().setLoginItem(loginItem);
                getPresenter().loadAutomationDetail();
            }

            @Override
            public void onHttpSucceceAction(int code) {
                hideProgress();

                switch (response.body().getResultCode()) {
                    case "100" :
                        // Code "100" removes the row at getSelectGroupPosition, so that position
                        // must still match the view's list when the response arrives. Any other
                        // code shows the code and its mapped message.
                        getView().removeGroupItem(getModel().getSelectGroupPosition());
                        break ;
                    default :
                        getView().showMessage(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()), ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break ;
                }
            }
        }, () -> hideProgress());
    }
}
