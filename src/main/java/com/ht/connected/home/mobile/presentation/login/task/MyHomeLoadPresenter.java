/*
 * Part of the login chain between the login reply and the homeway request. onSuccess hands the
 * HTTP reply to NetworkResponseHandler, which calls back with either a renewed login item or a
 * success. A renewed item replaces the model's item and loadMyHomes runs again. A "100" result
 * builds the home map, stores the invite count and the chosen home on the model, then calls
 * requestPasswordReset. Any other code, or a network error, hides the progress and shows a dialog,
 * which ends the chain.
 */
package com.ht.connected.home.mobile.presentation.login.task;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.HeaderItem;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.login.LoginPresentationModel;
import com.ht.connected.home.mobile.presentation.login.LoginPresenterImpl;
import com.ht.connected.home.mobile.presentation.login.LoginView;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.home_builder.MyHomeListBuilder;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;

import retrofit2.Response;

import java.util.List;
import java.util.Map;

/**
 * Handles the home list fetched after login. It picks the current home and records the invite
 * count before the homeway list is requested.
 */
public class MyHomeLoadPresenter extends ResponseHandler<LoginView, LoginPresenterImpl, LoginPresentationModel, Response<ApiResponse<HomeListEntity>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<HomeListEntity>>> {

    public MyHomeLoadPresenter(LoginPresenterImpl presenter) {
        super(presenter);
        // Registers itself as the result callback, so onSuccess and onError below receive the
        // reply.
        super.setResultCallback(this);
    }

    @Override
    public void onError(Throwable throwable) {
        // The progress is hidden first because no later step of the chain will run to hide it.
        getView().hideProgress();
        getView().showDialog(getContext().getString(R.string.dialog_common_message_network_error_title)
                , getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResponse<HomeListEntity>> apiResponseResponse) {
        // The lambda passed last hides the progress; which replies reach it instead of the
        // listener is decided inside NetworkResponseHandler.
        new NetworkResponseHandler(getContext(), apiResponseResponse,
                new NetworkResponseHandler.ResponseListener() {
                    @Override
                    public void onHttpRefresh(LoginItem loginItem) {
                        // The renewed item must be on the model before loadMyHomes, because
                        // MyHomeRequest reads its token from there.
                        getModel().setLoginItem(loginItem);
                        getPresenter().loadMyHomes();
                    }

                    @Override
                    public void onHttpSucceceAction(int resultCode) {
                        // The switch reads the body's string result code, not the int resultCode
                        // argument. Only "100" counts as success.
                        switch (apiResponseResponse.body().getResultCode()) {
                            case "100":
                                // The map's keys are HomeType names, so the invite list is looked
                                // up by the name of INVITE_REQUEST_HOME.
                                Map<String, List<BaseCommonGroupItem>> homeMaps = MyHomeListBuilder.buildHomeMap(getContext(), apiResponseResponse.body().getResultData());
                                List<BaseCommonGroupItem> inviteItems = homeMaps.get(HeaderItem.HomeType.INVITE_REQUEST_HOME.name());

                                //내 메인 HOme을 셋팅한다.
                                getModel().setInviteCount(inviteItems.size());
                                // The home chosen here is the one ProtocolsRequest later reads
                                // through getMyHomeNo.
                                MyHomeItem item = MyHomeListBuilder.selectCurrentHome(getContext(), homeMaps);
                                getModel().setMyHomeItem(item);
                                // The homeway list of the chosen home is fetched next.
                                getPresenter().requestPasswordReset();
                                break;
                            default:
                                // On the success path the progress stays visible; it is hidden
                                // here because the chain stops.
                                getView().hideProgress();
                                getView().showDialog(
                                        getContext().getString(R.string.dialog_common_message_error_title_result_code, apiResponseResponse.body().getResultCode())
                                        , ErrorMessages.getErrorMessage(getContext(), apiResponseResponse.body().getResultMessage()));
                                break;
                        }
                    }
                }, () -> getView().hideProgress());
    }
}
