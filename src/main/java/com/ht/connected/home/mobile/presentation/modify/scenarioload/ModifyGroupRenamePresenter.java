/*
 * Handles an ApiResult response for the modify screen. The constructor shows progress and
 * registers this object as its own result callback, and onError shows a generic network error.
 * onSuccess hands the response to NetworkResponseHandler. Its listener either stores a LoginItem
 * and calls loadAutomationItems, or hides progress and checks the result code.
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
public class ModifyGroupRenamePresenter extends ResponseHandler<ModifyPresenterContract, ModifyPresenter, ModifyPresentationModel, Response<ApiResult>>
        implements ResponseHandler.ResultCallback<Response<ApiResult>>{

    /**
     * Building this handler puts up the progress indicator at once. It stays up until one of the
     * callbacks below hides it.
     */
    public ModifyGroupRenamePresenter(ModifyPresenter presenter) {
        super(presenter);
        getView().showProgress();
        super.setResultCallback(this);
    }

    private void hideProgress() {
        getView().hideProgress();
    }

    @Override
    public void onError(Throwable e) {
        hideProgress();

        getView().showMessage(getContext().getString(R.string.dialog_common_message_network_error_title), getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    /**
     * Unlike the token handler, progress is not hidden on entry. It is hidden in the success
     * action, in onError, or through the callback passed as the last NetworkResponseHandler
     * argument; the refresh path does not hide it itself.
     */
    @Override
    public void onSuccess(Response<ApiResult> response) {
        // 네트워크 공통 처리
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) { // 로그인 정보 갱신
                // The renewed login is stored before loadAutomationItems repeats the save, because
                // the label request reads its token from the model.
                getModel().setLoginItem(loginItem);
                getPresenter().loadAutomationItems();
            }

            @Override
            public void onHttpSucceceAction(int code) {
                // Hiding progress first means it is gone before saveGroupLabel runs or the error
                // dialog opens.
                hideProgress();

                // Only "100" calls saveGroupLabel. Any other code shows that code and its
                // mapped message.
                switch (response.body().getResultCode()) {
                    case "100" :
                        getPresenter().saveGroupLabel();
                        break ;
                    default :
                        getView().showMessage(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()), ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break ;
                }
            }
        }, () -> hideProgress());
    }
}
