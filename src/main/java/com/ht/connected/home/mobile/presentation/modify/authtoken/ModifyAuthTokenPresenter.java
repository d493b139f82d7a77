/*
 * Handles the household token response and then resumes the visit-car action that needed the
 * token. The constructor shows progress and registers this object as its own result callback.
 * onError shows a generic network error. onSuccess hides progress and passes the response to
 * NetworkResponseHandler, whose listener either stores a LoginItem and retries, or branches on the
 * body's result code to save or clear the stored tokens. The mode field picks which presenter call
 * follows.
 */
package com.ht.connected.home.mobile.presentation.modify.authtoken;

import com.google.gson.Gson;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.token.TokenInfo;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.preference.GsonPrefs;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresenter;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresenterContract;

import retrofit2.Response;

/**
 *  통신 응답을 가공하는 클래스
 * */
public class ModifyAuthTokenPresenter extends ResponseHandler<ModifyPresenterContract, ModifyPresenter, ModifyPresentationModel, Response<ApiResponse<TokenInfo>>>
        implements ResponseHandler.ResultCallback<Response<ApiResponse<TokenInfo>>>{
    // 1: 목록 조회, 2: 삭제
    private int mode = 1;

    /**
     * The given mode replaces the default of 1 after the callback is registered. Any value other
     * than 1 or 2 makes both mode switches below do nothing.
     */
    public ModifyAuthTokenPresenter(ModifyPresenter presenter, int mode) {
        super(presenter);
        getView().showProgress();
        super.setResultCallback(this);

        this.mode = mode;
    }

    private void hideProgress() {
        getView().hideProgress();
    }

    @Override
    public void onError(Throwable e) {
        hideProgress();

        getView().showMessage(getContext().getString(R.string.dialog_common_message_network_error_title), getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResponse<TokenInfo>> response) {
        hideProgress();

        // 네트워크 공통 처리
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) { // 로그인 정보 갱신
                getModel().setLoginItem(loginItem);
                // Mode 1 reloads the visit car list and mode 2 repeats the delete. Both calls run
                // only after the new LoginItem is in the model.
                switch (mode) {
                    case 1:
                        getPresenter().loadVisitCarList();
                        break ;
                    case 2:
                        getPresenter().deleteVisitCar();
                        break ;
                }
            }

            @Override
            public void onHttpSucceceAction(int code) {
                GsonPrefs prefs = new GsonPrefs(getContext(), new Gson());

                // Code "100" saves the access token twice, under the shared key and under a
                // per-home key. For example, the per-home key is auth_token_7 when getMyHomeNo
                // returns 7. It then marks that home approved and continues in the chosen mode.
                switch (response.body().getResultCode()) {
                    case "100" :
                        prefs.putString("auth_token", response.body().getResultData().accessToken); // 로그인 토큰 값
                        prefs.putString("auth_token_" + getModel().getMyHomeItem().getMyHomeNo(), response.body().getResultData().accessToken); // 로그인 토큰 값
                        prefs.putBoolean("auth_token_approve_danji_" + getModel().getMyHomeItem().getMyHomeNo(), true); // 응답이 성공하였을 경우, 단지 인증 완료 처리

                        switch (mode) {
                            case 1:
                                getPresenter().loadVisitCarList();
                                break ;
                            case 2:
                                getPresenter().deleteVisitCar();
                                break ;
                        }
                        break ;
                    // Code "111" blanks both token keys and sets the approval flag to false. It
                    // shows no message and starts no follow-up call, so the pending list or delete
                    // action does not run.
                    case "111":
                        prefs.putString("auth_token", ""); // 로그인 토큰 값 삭제
                        prefs.putString("auth_token_" + getModel().getMyHomeItem().getMyHomeNo(), ""); // 로그인 토큰 값 삭제
                        prefs.putBoolean("auth_token_approve_danji_" + getModel().getMyHomeItem().getMyHomeNo(), false); // 단지 인증 해제
                        break ;
                    // Any other code puts the result code in the dialog title, with a body mapped
                    // from the server's result message by ErrorMessages.
                    default :
                        getView().showMessage(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()), ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break ;
                }
            }
        }, () -> hideProgress());
    }
}
