/*
 * Last handler of the login chain. On success it turns the protocols into homeway items and
 * reverses their order. It then applies the saved favorites for the current login and home, stores
 * the result on the home item and tells the view that login succeeded. A renewed login item
 * replaces the model's item and requestPasswordReset runs again. A network error hides the
 * progress and shows a dialog.
 */
package com.ht.connected.home.mobile.presentation.login.usecase;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.favorite.FavoriteDataList;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.presentation.login.LoginPresentationModel;
import com.ht.connected.home.mobile.presentation.login.LoginPresenterImpl;
import com.ht.connected.home.mobile.presentation.login.LoginView;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.homeway.HomewayItemUtils;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;

import retrofit2.Response;

import java.util.Collections;
import java.util.List;

/**
 * Handles the homeway protocol list fetched after login. It stores the list, with favorites
 * applied, on the home item and then opens the main screen.
 */
public class ProtocolsPresenter extends ResponseHandler<LoginView, LoginPresenterImpl, LoginPresentationModel, Response<ApiResponse<Protocols>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<Protocols>>> {

    public ProtocolsPresenter(LoginPresenterImpl presenter) {
        super(presenter);
        super.setResultCallback(this);
    }

    @Override
    public void onError(Throwable throwable) {
        getView().hideProgress();
        getView().showDialog(getContext().getString(R.string.dialog_common_message_network_error_title)
                , getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResponse<Protocols>> apiResponseResponse) {
        new NetworkResponseHandler(getContext(), apiResponseResponse
                , new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel().setLoginItem(loginItem);
                // requestPasswordReset is the call that started this homeway request, so the
                // request is repeated with the renewed token.
                getPresenter().requestPasswordReset();
            }

            @Override
            public void onHttpSucceceAction(int resultCode) {
                // Unlike the other login handlers, this success path checks no result code; every
                // reply that reaches it is treated as success.
                getView().hideProgress();

                // The items are built from the body's resultData field, read directly.
                List<BaseCommonGroupItem> homewayItmeList = HomewayItemUtils.fromProtocols(getContext()
                        , apiResponseResponse.body().resultData, BaseCommonGroupItem.ListMode.COMMAND_MODE);

                // The list is reversed in place before favorites are applied, so the favorites
                // step sees the reversed order.
                Collections.reverse(homewayItmeList);

                //즐겨찾기 적용
                FavoriteDataList dataList = new FavoriteDataList(getModel().getLoginItem(), getModel().getMyHomeItem(), "homeway");

                // The favorites result, not the reversed list, is what gets cast to homeway items
                // and stored on the home item.
                List<BaseCommonGroupItem> favoriteItmeList = dataList.applyFavoritesToGroupList(homewayItmeList);
                getModel().getMyHomeItem().setHomewayItemList(HomewayItemUtils.castToHomewayItems(favoriteItmeList));
                // Called last, once the home item already holds this login's homeway list.
                getView().onLoginSuccess();
            }
        }, () -> getView().hideProgress());
    }
}
