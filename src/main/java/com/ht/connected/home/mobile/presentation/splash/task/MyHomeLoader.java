/*
 * Handles the home list reply during splash through NetworkResponseHandler. A refresh stores the
 * new login item and restarts at the presenter's auto-login check. A success with result code
 * "100" builds a map of homes by type, records the invite count, selects the current home and
 * moves on to the presenter's token refresh. Any other result code, and any network error, shows
 * an exit dialog.
 */
package com.ht.connected.home.mobile.presentation.splash.task;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.HeaderItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.home_builder.MyHomeListBuilder;
import com.ht.connected.home.mobile.presentation.splash.SplashPresentationModel;
import com.ht.connected.home.mobile.presentation.splash.SplashPresenterImpl;
import com.ht.connected.home.mobile.presentation.splash.SplashView;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

import java.util.List;
import java.util.Map;

public class MyHomeLoader extends ResponseHandler<SplashView, SplashPresenterImpl, SplashPresentationModel, Response<ApiResponse<HomeListEntity>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<HomeListEntity>>> {

    /**
     * Registering itself as its own result callback sends the reply to onSuccess and onError; the
     * view is also asked to prepare the FCM request.
     */
    public MyHomeLoader(SplashPresenterImpl presenter) {
        super(presenter);
        getView().prepareFcmRequest();
        super.setResultCallback(this);
    }

    /**
     * Passed as NetworkResponseHandler's third callback; it only ends the loading state.
     */
    private void hideProgress() {
        getView().onReady();
    }

    @Override
    public void onError(Throwable throwable) {
        // A transport failure ends the loading state, then shows the fixed network error title and
        // text in an exit dialog.
        getView().onReady();
        getView().showExitDialog(getContext().getString(R.string.dialog_common_message_network_error_title)
                , getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResponse<HomeListEntity>> apiResponseResponse) {
        new NetworkResponseHandler(getContext(), apiResponseResponse,
                new NetworkResponseHandler.ResponseListener() {
                    @Override
                    public void onHttpRefresh(LoginItem loginItem) {
                        getModel().setLoginItem(loginItem);
                        // Unlike HomewayLoader, a refresh here restarts at checkAutoLogin rather
                        // than calling refreshToken.
                        getPresenter().checkAutoLogin();
                    }

                    @Override
                    public void onHttpSucceceAction(int resultCode) {
                        // The loading state ends before the result code is read, so both branches
                        // show their outcome over a ready view.
                        getView().onReady();

                        switch (apiResponseResponse.body().getResultCode()) {
                            case "100":
                                // buildHomeMap groups the homes under HomeType names. The invite
                                // count reads the INVITE_REQUEST_HOME entry, so the map must hold
                                // that key, because its list is read without a null check.
                                Map<String, List<BaseCommonGroupItem>> homeMaps = MyHomeListBuilder.buildHomeMap(getContext(), apiResponseResponse.body().getResultData());
                                List<BaseCommonGroupItem> inviteItems = homeMaps.get(HeaderItem.HomeType.INVITE_REQUEST_HOME.name());

                                //내 메인 HOme을 셋팅한다.
                                getModel().setInviteCount(inviteItems.size());
                                // selectCurrentHome chooses one home from the whole map. It is
                                // stored before refreshToken, so a later HomewayRequest can read
                                // its home number.
                                MyHomeItem item = MyHomeListBuilder.selectCurrentHome(getContext(), homeMaps);
                                getModel().setMyHomeItem(item);
                                getPresenter().refreshToken();
                                break;
                            default:
                                // Any result code other than "100" exits, with a dialog titled
                                // with that code and text taken from the body's result message.
                                getView().showExitDialog(
                                        getContext().getString(R.string.dialog_common_message_error_title_result_code, apiResponseResponse.body().getResultCode())
                                        , ErrorMessages.getErrorMessage(getContext(), apiResponseResponse.body().getResultMessage()));
                                break;
                        }
                    }
                }, () -> {
            // Runs as NetworkResponseHandler's third callback and only ends the loading state.
            hideProgress();
        });
    }

}
