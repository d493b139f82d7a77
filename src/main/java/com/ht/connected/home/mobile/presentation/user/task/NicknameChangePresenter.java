/*
 * Handles the reply to a nickname change. The constructor shows progress and registers this object
 * as the result callback, and onSuccess passes the response to a NetworkResponseHandler. On result
 * 100 the new name, taken from the model's change label, is broadcast on the default EventBus and
 * copied into the login item, and the view switches to showEmail. Any other code shows the server
 * message, and a transport error shows the generic network error.
 */
package com.ht.connected.home.mobile.presentation.user.task;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.user.UserPresentationModel;
import com.ht.connected.home.mobile.presentation.user.UserPresenterImpl;
import com.ht.connected.home.mobile.presentation.user.UserView;
import com.ht.connected.home.mobile.presentation.user.event.PersonalInfoEvent;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

public class NicknameChangePresenter
        extends ResponseHandler<UserView, UserPresenterImpl, UserPresentationModel, Response<ApiResult>>
        implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    public NicknameChangePresenter(UserPresenterImpl presenter) {
        super(presenter);

        getView().showProgress();
        super.setResultCallback(this);
    }

    private void hideProgress() {
        getView().hideProgress();
    }

    @Override
    public void onError(Throwable e) {
        getView().hideProgress();
        getView().showMessage(getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResult> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The new login item is stored first, so anything the retry reads from the model
                // sees it.
                getModel().setLoginItem(loginItem);
                // The login item has been replaced, so saveNickname is retried with the same
                // change label.
                getPresenter().saveNickname();
            }

            @Override
            public void onHttpSucceceAction(int code) {
                // Progress is hidden on this branch and in the handler's hideProgress callback;
                // the refresh branch leaves it shown while saveNickname runs again.
                getView().hideProgress();

                switch (response.body().getResultCode()) {
                    case "100":
                        // Subscribers get the new name from the event itself, which is posted
                        // before the login item is updated below.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new PersonalInfoEvent(PersonalInfoEvent.Action.CHANGE_NICKNAME, getModel().getChangeLabel()));

                        getModel().getLoginItem().setNickName(getModel().getChangeLabel());

                        getView().showEmail();

                        break;

                    default:
                        getView().showMessage(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }
            }
        }, this::hideProgress);
    }
}
