/*
 * Handles the home-list reply for the user screen and rebuilds the model's home list from it. The
 * constructor shows progress and registers this object as the result callback. On result 100 the
 * reply is grouped by home type, and the model's list is refilled with shared homes and then own
 * homes and reversed; the presenter then goes on to collectAptItems. Any other code hides progress
 * and shows the server message. After a token refresh the new login item is stored and the
 * presenter signs out.
 */
package com.ht.connected.home.mobile.presentation.user.task;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.HeaderItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.home_builder.MyHomeListBuilder;
import com.ht.connected.home.mobile.presentation.user.UserPresentationModel;
import com.ht.connected.home.mobile.presentation.user.UserPresenterImpl;
import com.ht.connected.home.mobile.presentation.user.UserView;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MyHomeListPresenter
        extends ResponseHandler<UserView, UserPresenterImpl, UserPresentationModel, Response<ApiResponse<HomeListEntity>>>
        implements ResponseHandler.ResultCallback<Response<ApiResponse<HomeListEntity>>> {

    public MyHomeListPresenter(UserPresenterImpl presenter) {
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
    public void onSuccess(Response<ApiResponse<HomeListEntity>> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel().setLoginItem(loginItem);
                getPresenter().signOut();
            }

            @Override
            public void onHttpSucceceAction(int code) {
                switch (response.body().getResultCode()) {
                    case "100":
                        // buildHomeMap keys its lists by HeaderItem.HomeType name; the MASTER_HOME
                        // and SHARE_HOME entries are both read below.
                        Map<String, List<BaseCommonGroupItem>> map = MyHomeListBuilder.buildHomeMap(getContext(), response.body().getResultData());

                        // The list is cleared in place rather than replaced, so anything holding
                        // the model's list object sees the new contents.
                        getModel().getMyHomeItemList().clear();

                        List<BaseCommonGroupItem> masterList = map.get(HeaderItem.HomeType.MASTER_HOME.name());

                        // shared homes first, then own homes; the list is reversed afterwards
                        for (BaseCommonGroupItem item : map.get(HeaderItem.HomeType.SHARE_HOME.name())) {
                            // Items are cast to MyHomeItem, so every entry in these groups must be
                            // one, or a ClassCastException stops the rebuild.
                            getModel().getMyHomeItemList().add((MyHomeItem) item);
                        }

                        for (BaseCommonGroupItem item : masterList) {
                            getModel().getMyHomeItemList().add((MyHomeItem) item);
                        }

                        // Example: shared homes S1, S2 and own homes M1, M2 give S1, S2, M1, M2,
                        // which reverses to M2, M1, S2, S1. Own homes therefore come first, in
                        // reverse order.
                        Collections.reverse(getModel().getMyHomeItemList());

                        // The rebuilt list is complete before collectAptItems is called.
                        getPresenter().collectAptItems();
                        break;

                    default:
                        getView().hideProgress();
                        getView().showMessage(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }
            }
        }, this::hideProgress);
    }
}
