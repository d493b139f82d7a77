/*
 * Handles the response to the home member request, showing progress as soon as it is constructed.
 * On success it passes the response to NetworkResponseHandler, which either reports a refreshed
 * login or calls back with a success action. The success path builds the member list into the
 * presentation model from the result data and the home's level type, then shows its membertList.
 * Other result codes and transport failures end in error dialogs.
 */
package com.ht.connected.home.mobile.presentation.home_member.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.presentation.home_member.HomeMemberFragmentView;
import com.ht.connected.home.mobile.presentation.home_member.HomeMemberPresentationModel;
import com.ht.connected.home.mobile.presentation.home_member.HomeMemberPresenterImpl;
import com.ht.connected.home.mobile.presentation.home_member.item.list.HomeMemberListBuilder;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeSharingEntity;

import retrofit2.Response;

public class HomeMemberListCallback extends ResponseHandler<HomeMemberFragmentView, HomeMemberPresenterImpl, HomeMemberPresentationModel, Response<ApiResponse<HomeSharingEntity>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<HomeSharingEntity>>> {

    /**
     * Progress appears here rather than when the request is sent, so create this callback only
     * when the request is about to run; registering itself as result callback routes results to
     * onError and onSuccess.
     */
    public HomeMemberListCallback(HomeMemberPresenterImpl presenter) {
        super(presenter);
        getView2().showProgress();
        super.setResultCallback(this);
    }

    private void hideLoading() {
        getView2().hideProgress();
    }

    @Override
    public void onError(Throwable error) {
        getView2().hideProgress();
        getView2().showError(
                getContext2().getString(R.string.dialog_common_message_network_error_title),
                getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResponse<HomeSharingEntity>> response) {
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The new login item is stored before reloading, so a loader that reads the model,
                // such as HomeMemberLoader, picks up the refreshed token.
                getModel().setLoginItem(loginItem);
                getPresenter().reloadMembers();
            }

            @Override
            public void onHttpSucceceAction(int resultCode) {
                getView2().hideProgress();
                // result code "100" marks success, anything else is shown as an error
                switch (response.body().getResultCode()) {
                    case "100":
                        // The builder needs the home's level type, so the model's MyHomeItem must
                        // be set before this response arrives.
                        getModel().setHomeMemberItemList(HomeMemberListBuilder.build(getContext2(), response.body().getResultData()
                                , getModel().getMyHomeItem().getMyHomeLevelType()));
                        ( getView2()).showMembers(getModel().getHomeMemberItemList().getMembertList());
                        break;
                    default:
                        // The error title embeds the server result code, and the body text comes
                        // from ErrorMessages mapped from the result message.
                        getView2().showError(
                                getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
                }
            }
        }, () -> hideLoading());
    }
}
