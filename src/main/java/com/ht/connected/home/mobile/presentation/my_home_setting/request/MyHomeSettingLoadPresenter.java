/*
 * Handles the home-list response for the home setting screen and fills the model and view from it.
 * The constructor shows progress and registers this object as the result callback. Progress is
 * hidden on a network error, on a handled reply, and by the hideLoading action given to
 * NetworkResponseHandler. That handler either supplies a refreshed login, after which the list
 * load is repeated, or reports the reply. The reply's result code then decides between building
 * the home list and showing an error dialog.
 */
package com.ht.connected.home.mobile.presentation.my_home_setting.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingPresentationModel;
import com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingPresenterImpl;
import com.ht.connected.home.mobile.presentation.my_home_setting.MyHomeSettingView;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.home_builder.MyHomeListBuilder;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

import java.util.List;
import java.util.Map;

public class MyHomeSettingLoadPresenter extends ResponseHandler<MyHomeSettingView, MyHomeSettingPresenterImpl, MyHomeSettingPresentationModel, Response<ApiResponse<HomeListEntity>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<HomeListEntity>>> {

    public MyHomeSettingLoadPresenter(MyHomeSettingPresenterImpl presenter) {
        super(presenter);
        getView().showProgress();
        super.setResultCallback(this);
    }

    private void hideLoading() {
        getView().hideProgress();
    }

    @Override
    public void onError(Throwable throwable) {
        // A thrown failure gets the generic network error dialog, not a server message.
        getView().hideProgress();
        getView().showError(getContext().getString(R.string.dialog_common_message_network_error_title), getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(final Response<ApiResponse<HomeListEntity>> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The new login must be stored first, since loadMyHomeList reruns the request and
                // the request reads the token from the model.
                getModel().setLoginItem(loginItem);
                getPresenter().loadMyHomeList();
            }

            @Override
            public void onHttpSucceceAction(int resultCode) {
                getView().hideProgress();

                // The branch is chosen by the body's string result code, not by the int passed to
                // this method.
                switch (response.body().getResultCode()) {
                    // "100" is the server's success result code
                    case "100":
                        // The map is built once and used both to choose the current home and to
                        // build the header list, so the two agree.
                        Map<String, List<BaseCommonGroupItem>> homeInfos = MyHomeListBuilder.buildHomeMap(getContext(), response.body().getResultData());
                        getModel().setMyHomeItem(MyHomeListBuilder.selectCurrentHome(getContext(), homeInfos));
                        List<BaseCommonGroupItem> groupList = MyHomeListBuilder.buildHeaderList(getContext(), homeInfos);
                        getModel().setMyHomeItemList(groupList);
                        getView().setItems(getModel().getMyHomeItemList());
                        break;
                    default:
                        // Any other code shows a dialog titled with that code and a message looked
                        // up from the server's result message.
                        getView().showError(
                                getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode())
                                , ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage())
                        );
                        break;
                }
            }
        }, () -> hideLoading());
    }

}
