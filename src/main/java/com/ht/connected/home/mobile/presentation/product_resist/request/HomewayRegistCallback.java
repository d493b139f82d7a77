/*
 * Handles the result of a homeway registration request for the presenter. A thrown error closes
 * the loading indicator and shows the generic network error dialog. A response is passed to
 * NetworkResponseHandler, which leads either to a result-code check or, after a login refresh, to
 * a repeat of requestRegist with the stored IDs.
 */
package com.ht.connected.home.mobile.presentation.product_resist.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.product_resist.HomewayRegistPresentationModel;
import com.ht.connected.home.mobile.presentation.product_resist.HomewayRegistPresenterImpl;
import com.ht.connected.home.mobile.presentation.product_resist.HomewayRegistView;

import retrofit2.Response;

public class HomewayRegistCallback
        extends ResponseHandler<HomewayRegistView, HomewayRegistPresenterImpl, HomewayRegistPresentationModel, Response<ApiResult>>
        implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    /**
     * Both IDs default to -1, are overwritten in the constructor, and are used only for the retry
     * after a login refresh.
     */
    int groupId = -1;
    int itemId = -1;

    public HomewayRegistCallback(HomewayRegistPresenterImpl presenter, int roomId, int deviceId) {
        super(presenter);
        // Registers itself as the result callback, so the base handler's results reach onSuccess
        // and onError here.
        super.setResultCallback(this);

        groupId = roomId;
        itemId = deviceId;
    }


    @Override
    public void onError(Throwable throwable) {
        hideLoading();
        getView().showErrorDialog(getContext().getString(R.string.dialog_common_message_network_error_title)
                , getContext().getString(R.string.dialog_common_message_network_error_contents)
        );
    }


    private void hideLoading() {
        getView().dismissLoading();
    }

    @Override
    public void onSuccess(final Response<ApiResult> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {

            @Override
            public void onHttpSucceceAction(int result) {
                // 결과 코드 "100" 이외에는 오류 다이얼로그 표시
                switch (response.body().getResultCode()) {
                    case "100":

                        break;
                    default:
                        getView().showErrorDialog(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }
            }

            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The refreshed login is stored before the retry, because the request reads its
                // token from the model's login item.
                getModel().setLoginItem(loginItem);
                getPresenter().requestRegist(groupId, itemId);
            }
        }, () -> hideLoading());
    }
}
