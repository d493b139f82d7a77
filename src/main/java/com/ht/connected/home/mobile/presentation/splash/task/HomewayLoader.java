/*
 * Handles the reply to the homeway device request during splash. On success,
 * NetworkResponseHandler routes the response. A refresh stores the new login item and asks the
 * presenter to refresh the token. A success turns the returned protocols into group items,
 * reverses them and applies saved favorites. It then stores the result on the current home and
 * lets the view finish with login data. A network error ends the loading state and shows an exit
 * dialog.
 */
package com.ht.connected.home.mobile.presentation.splash.task;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.favorite.FavoriteDataList;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.homeway.HomewayItemUtils;
import com.ht.connected.home.mobile.presentation.splash.SplashPresentationModel;
import com.ht.connected.home.mobile.presentation.splash.SplashPresenterImpl;
import com.ht.connected.home.mobile.presentation.splash.SplashView;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;

import retrofit2.Response;

import java.util.Collections;
import java.util.List;

public class HomewayLoader extends ResponseHandler<SplashView, SplashPresenterImpl, SplashPresentationModel, Response<ApiResponse<Protocols>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<Protocols>>> {

    /**
     * Registering itself as its own result callback is what sends the reply to onSuccess and
     * onError; the view is also asked to prepare the FCM request first.
     */
    public HomewayLoader(SplashPresenterImpl presenter) {
        super(presenter);
        getView().prepareFcmRequest();
        super.setResultCallback(this);
    }

    /**
     * Used as NetworkResponseHandler's third callback; it only ends the loading state.
     */
    private void hideProgress() {
        getView().onReady();
    }

    @Override
    public void onError(Throwable throwable) {
        getView().onReady();
        getView().showExitDialog(getContext().getString(R.string.dialog_common_message_network_error_title)
                , getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResponse<Protocols>> apiResponseResponse) {
        new NetworkResponseHandler(getContext(), apiResponseResponse
                , new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The new login item is stored before refreshToken is called, so the model already
                // holds it when the presenter continues.
                getModel().setLoginItem(loginItem);
                getPresenter().refreshToken();
            }

            @Override
            public void onHttpSucceceAction(int resultCode) {
                getView().onReady();

                // The protocols from the body are read in COMMAND_MODE; body() must be non-null
                // here, since it is read without a check.
                List<BaseCommonGroupItem> homewayItmeList = HomewayItemUtils.fromProtocols(getContext()
                        , apiResponseResponse.body().resultData, BaseCommonGroupItem.ListMode.COMMAND_MODE);

                // The list is reversed in place before favorites are applied, so favorites work on
                // the reversed order.
                Collections.reverse(homewayItmeList);

                //즐겨찾기 적용
                FavoriteDataList dataList = new FavoriteDataList(getModel().getLoginItem(), getModel().getMyHomeItem(), "homeway");

                // Favorites are keyed by the login item, the current home and the "homeway"
                // category. The returned list is cast to homeway items and replaces the home's
                // list before the view finishes.
                List<BaseCommonGroupItem> favoriteItmeList = dataList.applyFavoritesToGroupList(homewayItmeList);
                getModel().getMyHomeItem().setHomewayItemList(HomewayItemUtils.castToHomewayItems(favoriteItmeList));
                getView().finishWithLoginData();
            }
        }, () -> {
            // Runs as NetworkResponseHandler's third callback and only ends the loading state.
            hideProgress();
        });
    }
}
