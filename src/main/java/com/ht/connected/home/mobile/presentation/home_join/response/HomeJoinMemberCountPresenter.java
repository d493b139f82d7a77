/*
 * Turns the home share info reply into the three counts shown on the join screen. On result code
 * "100" it shows three counts: gateway plus zwave entries first, then ir entries, then scenarios.
 * Any other code only hides loading and shows no message. A token refresh stores the new LoginItem
 * and reruns loadInitialData. Transport errors also just hide loading, with no dialog, unlike the
 * accept and decline handlers.
 */
package com.ht.connected.home.mobile.presentation.home_join.response;

import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.presentation.home_join.HomeJoinPresentationModel;
import com.ht.connected.home.mobile.presentation.home_join.HomeJoinPresenter;
import com.ht.connected.home.mobile.presentation.home_join.HomeJoinView;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.repository.data.entity.myhome.DeviceTypesEntity;

import retrofit2.Response;

import java.util.List;

public class HomeJoinMemberCountPresenter extends ResponseHandler<HomeJoinView, HomeJoinPresenter, HomeJoinPresentationModel, Response<ApiResponse<DeviceTypesEntity>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<DeviceTypesEntity>>> {

    public HomeJoinMemberCountPresenter(HomeJoinPresenter presenter) {
        super(presenter);
        getView().showLoading();

        super.setResultCallback(this);
    }
    /**
     * A null list counts as zero. For example, a null gateway list and a zwave list of 3 items
     * give a first count of 0 + 3 = 3.
     */
    private int countItems(List<?> items) {
        return items != null ? items.size() : 0;
    }
    private void dismissProgress() {
        getView().hideLoading();
    }

    @Override
    public void onError(Throwable t) {
        getView().hideLoading();
    }

    @Override
    public void onSuccess(Response<ApiResponse<DeviceTypesEntity>> response) {

        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel().setLoginItem(loginItem);
                getPresenter().loadInitialData();
            }

            @Override
            public void onHttpSucceceAction(int statusCode) {
                getView().hideLoading();
                // There is no default branch, so a code other than "100" leaves the shown counts
                // unchanged.
                switch (response.body().getResultCode()) {
                    case "100":
                        final DeviceTypesEntity deviceTypes = response.body().getResultData();
                        getView().showCounts(
                                countItems(deviceTypes.getGateway())+ countItems(deviceTypes.getZwave()),
                                countItems(deviceTypes.getIr()),
                                countItems(deviceTypes.getScenario())
                        );
                        break;
                }

            }
        }, () -> dismissProgress());
    }
}
