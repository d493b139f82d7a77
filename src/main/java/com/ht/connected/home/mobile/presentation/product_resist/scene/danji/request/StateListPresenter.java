/*
 * Handles the reply to the state (region) list request and starts the site request that depends on
 * it. Loading is shown at construction, and the presenter registers itself as the result callback.
 * On a transport failure it hides loading and shows a network error. Otherwise
 * NetworkResponseHandler either supplies a refreshed login item, after which the model is updated
 * and the states are requested again, or reports success. On result code "100" the model's states
 * are refilled. If the list is not empty, a default selection is made if needed and the sites for
 * the selected state are loaded. Then the states are shown.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.danji.request;

import android.util.Log;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.product_resist.scene.apt.AptLoginPresentationModel;
import com.ht.connected.home.mobile.presentation.product_resist.scene.danji.DanjiPresenterImpl;
import com.ht.connected.home.mobile.presentation.product_resist.scene.danji.DanjiView;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cStateEntity;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cStateListEntity;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

/**
 * 세부지역 |시,도| 리스트
 */
public class StateListPresenter extends ResponseHandler<DanjiView, DanjiPresenterImpl, AptLoginPresentationModel, Response<ApiResponse<C2cStateListEntity>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<C2cStateListEntity>>> {

    public StateListPresenter(DanjiPresenterImpl presenter) {
        super(presenter);

        // Loading starts here. onError, the success branch and the completion lambda hide it.
        getView().showLoading();
        super.setResultCallback(this);
    }

    private void hideProgress() {
        getView().hideLoading();
    }

    @Override
    public void onError(Throwable throwable) {
        getView().hideLoading();
        getView().showMessage(getContext().getString(R.string.dialog_common_message_network_error_title), getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResponse<C2cStateListEntity>> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // Stored before retrying so the repeated state request uses the refreshed token.
                getModel().setLoginItem(loginItem);
                getPresenter().loadStates();
            }

            @Override
            public void onHttpSucceceAction(int code) {
                getView().hideLoading();

                // Only the string "100" counts as success. Any other code goes to the error
                // dialog.
                switch (response.body().getResultCode()) {
                    case "100" :
                        Log.d("TAG", "DanjiStateProc");
                        if (response.body().getResultData() != null) {
                            if(response.body().getResultData().getData().getStateList() != null) {
                                // Cleared only when a list actually arrives, so a reply without
                                // one keeps the previous states.
                                getModel().getStateData().clear();
                                for(C2cStateEntity state : response.body().getResultData().getData().getStateList()) {
                                    getModel().getStateData().add(state);
                                    Log.d("TAG", state.getId());
                                    Log.d("TAG", state.getKrName());
                                }

                                // An empty list skips both the default selection and the site
                                // request.
                                if (!response.body().getResultData().getData().getStateList().isEmpty()) {
                                    Log.d("TAG", String.valueOf(getModel().getSelectStateId()));
                                    // A null or empty selected id is replaced by the first state's
                                    // id. For example, with states [A, B] and nothing selected, A
                                    // is chosen. A selection already set to B is kept as is,
                                    // without checking that B is in the new list.
                                    if (getModel().getSelectStateId() == null || getModel().getSelectStateId().isEmpty() || getModel().getSelectStateId().equals("")) {
                                        getModel().setSelectStateId(response.body().getResultData().getData().getStateList().get(0).getId());
                                    }
                                    // Sites are requested before the states are shown, so the site
                                    // request is already under way when the state list appears.
                                    getPresenter().loadSites(getModel().getSelectStateId());
                                }

                            }
                        }

                        // Runs whether or not a list arrived, so a reply with no list shows the
                        // previous states again.
                        getView().showStates(getModel().getStateData());
                        break;
                    default:
                        // The title carries the raw result code. The body is the server message
                        // mapped through ErrorMessages.
                        getView().showMessage(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }
            }
        }, () -> hideProgress());
    }

}
