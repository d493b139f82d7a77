/*
 * Turns the home sharing reply into member rows on the modify screen. The constructor shows
 * progress and registers this object as the result callback, and progress is hidden on error, on
 * finish and in the success action. On code "100", HomeMemberListBuilder builds the rows from the
 * reply data and the home's level type. They are stored in the model and then handed to the view.
 * A refreshed login is stored and loadList is called again.
 */
package com.ht.connected.home.mobile.presentation.modify.member;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.home_member.item.list.HomeMemberListBuilder;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresenter;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresenterContract;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeSharingEntity;

import retrofit2.Response;

public class MemberListPresenter extends ResponseHandler<ModifyPresenterContract, ModifyPresenter, ModifyPresentationModel, Response<ApiResponse<HomeSharingEntity>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<HomeSharingEntity>>> {
    public MemberListPresenter(ModifyPresenter presenter) {
        super(presenter);
        getView().showProgress();
        super.setResultCallback(this);
    }

    private void onRequestFinished() {
        getView().hideProgress();
    }


    @Override
    public void onError(final Throwable e) {
        getView().hideProgress();
        getView().showMessage(getContext().getString(R.string.dialog_common_message_network_error_title), getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(final Response<ApiResponse<HomeSharingEntity>> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel().setLoginItem(loginItem);
                // The new login is written to the model before loadList runs, so any request that
                // loadList builds reads the refreshed token.
                getPresenter().loadList();
            }

            @Override
            public void onHttpSucceceAction(int resultCount) {
                getView().hideProgress();
                switch (response.body().getResultCode()) {
                    case "100":
                        // The level type of the current home is passed to the builder along with
                        // the reply data. The built list is stored in the model first, and the
                        // view then receives the model's copy.
                        getModel().setModifyGroupItemList(HomeMemberListBuilder.build(getContext(), response.body().getResultData(), getModel().getMyHomeItem().getMyHomeLevelType()).getMembertList());
                        getView().updateDeviceList(getModel().getModifyGroupItemList());
                        break;
                    default:
                        // Any code other than "100" leaves both the model's list and the view
                        // unchanged and shows a dialog titled with the code.
                        getView().showMessage(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()), ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }
            }
        }, () -> onRequestFinished());
    }
}
