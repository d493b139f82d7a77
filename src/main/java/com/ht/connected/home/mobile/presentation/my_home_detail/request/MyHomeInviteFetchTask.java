/*
 * Reloads the home list for the detail screen and re-selects the shown home from it. Construction
 * shows progress and registers the task as its own result callback. On a delivered response,
 * NetworkResponseHandler either returns a refreshed login item, so that loadHomeList is retried,
 * or reports a status. On result code "100", the list is grouped by home type, the count of
 * invite-request homes is posted on the EventBus, and the model's home item is replaced with the
 * matching entry before the view refreshes. Other codes show an error dialog.
 */
package com.ht.connected.home.mobile.presentation.my_home_detail.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.HeaderItem;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_detail.MyHomeDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.my_home_detail.MyHomeDetailPresenter;
import com.ht.connected.home.mobile.presentation.my_home_detail.MyHomeDetailPresenterImpl;
import com.ht.connected.home.mobile.presentation.my_home_setting.event.MyHomeEvent;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.home_builder.MyHomeListBuilder;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;
import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Map;

public class MyHomeInviteFetchTask extends ResponseHandler<MyHomeDetailPresenter, MyHomeDetailPresenterImpl, MyHomeDetailPresentationModel, retrofit2.Response<ApiResponse<HomeListEntity>>> implements ResponseHandler.ResultCallback<retrofit2.Response<ApiResponse<HomeListEntity>>> {

    public MyHomeInviteFetchTask(MyHomeDetailPresenterImpl view) {
        super(view);

        // showProgress runs once at construction, before any result can arrive.
        getView2().showProgress();

        // This registration is what routes the outcome to onError and onSuccess below.
        super.setResultCallback(this);
    }

    private void hideLoading() {
        getView2().hideProgress();
    }

    @Override
    public void onError(final Throwable throwable) {
        hideLoading();

        // The network error dialog uses fixed strings and ignores the throwable.
        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_network_error_title),
                getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(final retrofit2.Response<ApiResponse<HomeListEntity>> response) {
        // The hideLoading lambda covers response paths that never reach either listener method.
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {

            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel3().setLoginItem(loginItem);
                // The new login item is stored before loadHomeList, so a request built there
                // reads the fresh token.
                getPresenter().loadHomeList();
            }

            @Override
            public void onHttpSucceceAction(int status) {
                // Progress goes down before any parsing, so a long build step below runs with the
                // spinner already hidden.
                getView2().hideProgress();

                ApiResponse<HomeListEntity> result = response.body();

                switch (result.getResultCode()) {
                    case "100":
                        // The map is keyed by HomeType names; the next line looks up the
                        // INVITE_REQUEST_HOME group by that name.
                        Map<String, List<BaseCommonGroupItem>> data = MyHomeListBuilder.buildHomeMap(getContext2(), response.body().getResultData());

                        List<BaseCommonGroupItem> item = data.get(HeaderItem.HomeType.INVITE_REQUEST_HOME.name());

                        // The invite count is the size of that group's item list, posted as a
                        // MY_HOME_INVITE_COUNT event for any EventBus subscriber.
                        EventBus.getDefault()
                                .post(new MyHomeEvent(MyHomeEvent.EventType.MY_HOME_INVITE_COUNT, item.size()));

                        // The match is made against the model's current home item, so this must
                        // run before setMyHomeItem overwrites it.
                        MyHomeItem homeItem = MyHomeListBuilder.findMatchingHome(getContext2(), data, getModel3().getMyHomeItem());

                        // The model's home item is replaced before refreshData runs.
                        getModel3().setMyHomeItem(homeItem);
                        getView2().refreshData();
                        break;
                    default:
                        // Every non-"100" code puts the code in the title and the mapped result
                        // message in the body.
                        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_error_title_result_code,
                                result.getResultCode()),
                                ErrorMessages.getErrorMessage(getContext2(), result.getResultMessage()));
                        break;
                }
            }
        }, () -> hideLoading());
    }

}
