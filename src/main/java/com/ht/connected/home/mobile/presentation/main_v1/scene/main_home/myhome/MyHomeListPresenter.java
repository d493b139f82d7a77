/*
 * Handles the response of the home-list request for the main home screen. On result code "100" it
 * groups the returned homes with MyHomeListBuilder, stores the invite count, the current home and
 * an ordered home list in the shared MainHomeV1PresentationModel, then asks the presenter to
 * refresh the room list. Any other result code, or a network error, calls the view's loadHomeData
 * and shows an error dialog. Responses pass through NetworkResponseHandler, whose refresh callback
 * stores the new LoginItem in the model and calls loadMyHomes again.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.myhome;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.HeaderItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.HomePresenter;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1PresentationModel;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeV1Presenter;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.home_builder.MyHomeListBuilder;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MyHomeListPresenter extends ResponseHandler<HomePresenter, MainHomeV1Presenter, MainHomeV1PresentationModel, Response<ApiResponse<HomeListEntity>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<HomeListEntity>>> {

    /**
     * Calls the view's onEmergencyClick, then passes itself to setResultCallback; it implements
     * ResultCallback, so its onSuccess and onError receive the results.
     */
    public MyHomeListPresenter(MainHomeV1Presenter presenter) {
        super(presenter);
        getView().onEmergencyClick();
        super.setResultCallback(this);
    }

    private void hideLoading() {
        getView().loadHomeData();
    }

    @Override
    public void onError(Throwable error) {
        getView().loadHomeData();
        getView().showMessage(getContext().getString(R.string.dialog_common_message_network_error_title), getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResponse<HomeListEntity>> response) {

        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The new LoginItem is stored before loadMyHomes is called, because
                // MyHomeListRequest reads its token from the model's LoginItem, so a repeated
                // request uses the refreshed one.
                getModel().setLoginItem(loginItem);
                getPresenter().loadMyHomes();
            }

            @Override
            public void onHttpSucceceAction(int resultCode) {
                switch (response.body().getResultCode()) {
                    case "100":

                        // The map is keyed by HomeType enum names, and its INVITE_REQUEST_HOME,
                        // MASTER_HOME and SHARE_HOME entries are used below without null checks,
                        // so buildHomeMap must supply all three, even as empty lists.
                        Map<String, List<BaseCommonGroupItem>> myHomeMap = MyHomeListBuilder.buildHomeMap(getContext(), response.body().getResultData());
                        List<BaseCommonGroupItem> inviteRequestList = myHomeMap.get(HeaderItem.HomeType.INVITE_REQUEST_HOME.name());
                        getModel().setInviteCount(inviteRequestList.size());

                        MyHomeItem myHomeItem = MyHomeListBuilder.selectCurrentHome(getContext(), myHomeMap);
                        getModel().setMyHomeItem(getContext(), myHomeItem);

                        // The list is cleared and refilled in place, with share homes first and
                        // master homes after, then reversed. For example, share [S1, S2] and
                        // master [M1] give [S1, S2, M1] and finally [M1, S2, S1], so master homes
                        // end up ahead of share homes.
                        getModel().getMyHomeItemList().clear();
                        List<BaseCommonGroupItem> masterList = myHomeMap.get(HeaderItem.HomeType.MASTER_HOME.name());

                        for (BaseCommonGroupItem item : myHomeMap.get(HeaderItem.HomeType.SHARE_HOME.name())) {
                            getModel().getMyHomeItemList().add((MyHomeItem) item);
                        }

                        for (BaseCommonGroupItem item : masterList) {
                            getModel().getMyHomeItemList().add((MyHomeItem) item);
                        }
                        Collections.reverse(getModel().getMyHomeItemList());

                        // The badge is refreshed only after setInviteCount, and refreshRoomList
                        // runs last, once the current home and the home list are in the model.
                        getView().refreshInviteBadge();

                        getPresenter().refreshRoomList();

                        break;
                    default:
                        getView().loadHomeData();
                        getView().showMessage(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage())
                        );
                        break;
                }
            }
        }, () -> hideLoading());


    }
}
