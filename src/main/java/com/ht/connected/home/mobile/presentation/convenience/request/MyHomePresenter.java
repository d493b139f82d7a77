/*
 * Handles the home-list response. Progress is shown on construction, and the Retrofit response
 * passes through NetworkResponseHandler. On result code 100, the homes are grouped by type, the
 * invite-request count is posted on the EventBus, and the current home is chosen and stored in the
 * model. The auth-token check starts only when that home has a site id. A login refresh stores the
 * new login and reloads the list; other result codes and network errors hide progress and show an
 * error dialog.
 */
package com.ht.connected.home.mobile.presentation.convenience.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.HeaderItem;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.convenience.ConveniencePresentationModel;
import com.ht.connected.home.mobile.presentation.convenience.ConveniencePresenter;
import com.ht.connected.home.mobile.presentation.convenience.ConvenienceView;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.event.MyHomeEvent;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.home_builder.MyHomeListBuilder;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import java.util.List;
import java.util.Map;

public class MyHomePresenter extends ResponseHandler<ConvenienceView, ConveniencePresenter, ConveniencePresentationModel, Response<ApiResponse<HomeListEntity>>>
        implements ResponseHandler.ResultCallback<Response<ApiResponse<HomeListEntity>>> {

    /**
     * The progress shown here is hidden in both result-code branches and in onError. The refresh
     * branch reloads without hiding it first.
     */
    public MyHomePresenter(ConveniencePresenter parent) {
        super(parent);

        getView().showProgress();

        super.setResultCallback(this);
    }

    @Override
    public void onSuccess(Response<ApiResponse<HomeListEntity>> response) {
        new NetworkResponseHandler(getContext(), response,
                new NetworkResponseHandler.ResponseListener() {
                    @Override
                    public void onHttpRefresh(LoginItem loginItem) {
                        // Storing the refreshed login before reloading lets the loader read the
                        // new token from the model.
                        getModel().setLoginItem(loginItem);
                        getPresenter().loadMyHome();
                    }

                    @Override
                    public void onHttpSucceceAction(int code) {
                        String resultCode = response.body().getResultCode();
                        switch (resultCode) {
                            case "100":
                                // 만족
                                getView().hideProgress();

                                // 초대 세대 카운트 셋팅
                                Map<String, List<BaseCommonGroupItem>> homeList = MyHomeListBuilder.buildHomeMap(getContext(), response.body().getResultData());
                                // Homes are grouped under HeaderItem.HomeType names. The map must
                                // contain the INVITE_REQUEST_HOME key, because its list size is
                                // read without a null check.
                                List<BaseCommonGroupItem> items = homeList.get(HeaderItem.HomeType.INVITE_REQUEST_HOME.name());


                                // The invite count is the size of that group. For example, two
                                // pending invites post MY_HOME_INVITE_COUNT with the value 2 to
                                // every MyHomeEvent subscriber.
                                EventBus.getDefault().post(new MyHomeEvent(MyHomeEvent.EventType.MY_HOME_INVITE_COUNT, items.size()));

                                // The chosen home replaces the model's home item, which the token
                                // and face-list requests later read for its site id and home
                                // number.
                                MyHomeItem myHomeItem = MyHomeListBuilder.selectCurrentHome(getContext(), homeList);
                                getModel().setMyHomeItem(myHomeItem);

                                // A null or empty site id skips the token check, so no household
                                // token request is started for that home.
                                if (myHomeItem.getSiteId() != null && !myHomeItem.getSiteId().isEmpty()) {
                                    getPresenter().checkAuthToken();
                                }
                                break;
                            default:
                                // 에러
                                getView().hideProgress();
                                // The dialog title embeds the unexpected result code, and the
                                // message is looked up from the body's result message.
                                getView().showErrorDialog(
                                        getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                        ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                                break;
                        }
                    }
                },
                () -> hideLoading()
        );
    }

    @Override
    public void onError(Throwable throwable) {
        getView().hideProgress();
        getView().showErrorDialog(getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    private void hideLoading() {
        getView().hideProgress();
    }
}
