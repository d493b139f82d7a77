/*
 * Handles the result of a room update on the modify screen. On success it asks the presenter to
 * save the group label. Construction shows progress and registers this object as the result
 * callback. NetworkResponseHandler decides whether the response means a refreshed login or a
 * completed call. A completed call is then checked by result code: one value leads to saving, and
 * all others lead to an error dialog.
 */
package com.ht.connected.home.mobile.presentation.modify.request.room;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresenter;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresenterContract;

import retrofit2.Response;

public class GroupUpdatePresenter extends ResponseHandler<ModifyPresenterContract, ModifyPresenter, ModifyPresentationModel, Response<ApiResult>> implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    /**
     * The progress shown here is hidden on completion, on the success action and on error.
     */
    public GroupUpdatePresenter(ModifyPresenter presenter) {
        super(presenter);

        getView2().showProgress();

        super.setResultCallback(this);
    }

    @Override
    public void onSuccess(Response<ApiResult> response) {
        //성공
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel3().setLoginItem(loginItem);
                // After a token refresh the new login item is stored and the room rename is sent
                // again.
                getPresenter().loadRoomDetail();
            }

            @Override
            public void onHttpSucceceAction(int resultCode) {
                getView2().hideProgress();

                switch (response.body().getResultCode()) {
                    case "100": // 정상
                        // saveGroupLabel runs only after the server has accepted the change, so
                        // the label is not applied on a rejected code.
                        getPresenter().saveGroupLabel();
                        break;
                    default:
                        // A rejected update shows the code in the title and the mapped server
                        // message, and no label is saved.
                        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()), ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
                        break;
                }
            }
        }, () -> {
            dismissProgress();
        });
    }

    @Override
    public void onError(Throwable e) {
        // Every stream failure shows the generic network error, and saveGroupLabel is not called.
        getView2().hideProgress();
        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_network_error_title), getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    private void dismissProgress(){
        getView2().hideProgress();
    }
}
