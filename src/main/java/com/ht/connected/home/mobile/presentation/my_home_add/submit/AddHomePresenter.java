/*
 * Handles the reply to the create-home request. The constructor shows loading and registers itself
 * as the result callback, onError shows a network error dialog, and onSuccess passes the Retrofit
 * response to NetworkResponseHandler. On HTTP success, the server result code decides between
 * closing the screen, a home-limit message, or a generic error. When the handler supplies a
 * refreshed login, it is stored in the model and saveMyHome is called again to resend the request.
 */
package com.ht.connected.home.mobile.presentation.my_home_add.submit;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.event.MainHomeFinishEvent;
import com.ht.connected.home.mobile.presentation.my_home_add.MyHomeAddPresentationModel;
import com.ht.connected.home.mobile.presentation.my_home_add.MyHomeAddPresenterImpl;
import com.ht.connected.home.mobile.presentation.my_home_add.MyHomeAddView;
import com.ht.connected.home.mobile.repository.data.entity.myhome.AddHomeEntity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class AddHomePresenter extends ResponseHandler<MyHomeAddView, MyHomeAddPresenterImpl, MyHomeAddPresentationModel, Response<ApiResponse<AddHomeEntity>>>
        implements ResponseHandler.ResultCallback<Response<ApiResponse<AddHomeEntity>>> {

    public AddHomePresenter(MyHomeAddPresenterImpl presenter) {
        super(presenter);

        // Loading is shown as soon as the handler is built; onError, onHttpSucceceAction or the
        // final lambda hides it.
        getView2().showLoading();
        setResultCallback(this);
    }

    @Override
    public void onError(Throwable e) {
        getView2().hideLoading();
        getView2().showError(getContext2().getString(R.string.dialog_common_message_network_error_title),
                getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResponse<AddHomeEntity>> body) {
        new NetworkResponseHandler(getContext2(), body, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpSucceceAction(int statusCode) {
                getView2().hideLoading();
                // Result codes are compared as strings: "100" closes the screen, "202" shows the
                // home-limit text, and any other code, say "305", appears in the title with a
                // message that ErrorMessages looks up from the result message.
                switch (body.body().getResultCode()) {
                    // success
                    case "100":
                        // The finish event for the side menu activity is posted before this screen
                        // closes.
                        EventBus.getDefault().post(new MainHomeFinishEvent(MainHomeFinishEvent.FinishEventType.FINISH_SIDE_MENU_ACTIVITY));
                        getView2().closeScreen();
                        break;
                    // home limit exceeded
                    case "202":
                        getView2().showError(null,
                                getContext2().getString(R.string.fragment_add_space_exceed_error));
                        break;
                    default:
                        getView2().showError(getContext2().getString(R.string.dialog_common_message_error_title_result_code, body.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext2(), body.body().getResultMessage()));
                }
            }

            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The refreshed login is stored before retrying, because AddHomeRequest reads its
                // token from the model's login item.
                getModel3().setLoginItem(loginItem);
                getPresenter().saveMyHome();
            }

        }, () -> {
            // Third argument to NetworkResponseHandler: a callback that only hides the loading
            // indicator.
            hideLoading();
        });

    }

    private void hideLoading() {
        getView2().hideLoading();
    }
}
