/*
 * Handles the reply to the home-list request. Progress is shown on construction. On success, the
 * response goes to NetworkResponseHandler, which calls back after a token refresh, on a successful
 * HTTP result, or to dismiss progress. Result code "100" builds the grouped home lists, posts the
 * count of pending invitations on the EventBus, stores the chosen current home in the model and
 * asks the presenter to load remotes. Any other code shows an error carrying that code and the
 * server message, and transport failures show a generic network error.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.automation.task;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.HeaderItem;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationPresentationModel;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationPresenterImpl;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationView;
import com.ht.connected.home.mobile.presentation.my_home_setting.event.MyHomeEvent;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.home_builder.MyHomeListBuilder;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import java.util.List;
import java.util.Map;

public class LoadMyHomeSubscriber extends ResponseHandler<AutomationView, AutomationPresenterImpl, AutomationPresentationModel, Response<ApiResponse<HomeListEntity>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<HomeListEntity>>> {

    /**
     * Progress appears as soon as the subscriber exists, so each path that ends the request must
     * hide it; registering itself as the result callback routes outcomes to onError and onSuccess.
     */
    public LoadMyHomeSubscriber(AutomationPresenterImpl presenter) {
        super(presenter);
        getView().showProgress();
        super.setResultCallback(this);
    }

    /**
     * Handed to NetworkResponseHandler as its last argument, so that handler can also close the
     * progress display.
     */
    private void dismissProgress() {
        getView().hideProgress();
    }

    @Override
    public void onError(Throwable e) {
        getView().hideProgress();
        getView().showError(getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResponse<HomeListEntity>> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The refreshed login item is stored before refresh runs, so requests built from
                // the model afterwards, such as the home-list fetch, read the new token.
                getModel().setLoginItem(loginItem);
                getPresenter().refresh();
            }

            @Override
            public void onHttpSucceceAction(int httpType) {
                getView().hideProgress();

                // Only the string "100" counts as success; the switch compares string content, and
                // every other code falls to the error dialog.
                switch (response.body().getResultCode()) {
                    case "100":
                        Map<String, List<BaseCommonGroupItem>> homeMap = MyHomeListBuilder.buildHomeMap(getContext(), response.body().getResultData());
                        // Homes come back grouped under header type names, and only the
                        // invite-request group is used here, for its size; two pending
                        // invitations, for example, post a count of 2.
                        List<BaseCommonGroupItem> requestList = homeMap.get(HeaderItem.HomeType.INVITE_REQUEST_HOME.name());
                        EventBus.getDefault().post(new MyHomeEvent(MyHomeEvent.EventType.MY_HOME_INVITE_COUNT, requestList.size()));

                        // The current home chosen from the map is stored in the model before
                        // loadRemotes is called.
                        MyHomeItem myHomeItem = MyHomeListBuilder.selectCurrentHome(getContext(), homeMap);
                        getModel().setMyHomeItem(myHomeItem);
                        getPresenter().loadRemotes();
                        break;

                    default:
                        getView().showError(
                                getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }
            }
        }, () -> dismissProgress());
    }
}
