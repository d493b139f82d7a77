/*
 * Handles the reply to a site list request. It shows loading as soon as it is built and registers
 * itself as its own result callback. A transport failure hides loading and shows a generic network
 * error. A reply goes through NetworkResponseHandler with a listener. When handed a refreshed
 * login item, the listener stores it and asks the presenter to load sites again for the selected
 * state. When handed success, it refills the model's site data on result code "100" and shows it,
 * or shows an error for any other code. The final lambda hides loading.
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
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cSiteEntity;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cSiteListEntity;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

/**
 * 싸이트 단지목록
 */
public class SiteListPresenter extends ResponseHandler<DanjiView, DanjiPresenterImpl, AptLoginPresentationModel, Response<ApiResponse<C2cSiteListEntity>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<C2cSiteListEntity>>> {

    public SiteListPresenter(DanjiPresenterImpl presenter) {
        super(presenter);

        // Loading starts at construction. onError, the success branch and the completion lambda
        // passed to NetworkResponseHandler each hide it again.
        getView().showLoading();
        super.setResultCallback(this);
    }

    private void hideProgress() {
        getView().hideLoading();
    }

    @Override
    public void onError(Throwable throwable) {
        getView().hideLoading();
        // Both the title and the body come from fixed resources. The throwable is not shown.
        getView().showMessage(getContext().getString(R.string.dialog_common_message_network_error_title), getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResponse<C2cSiteListEntity>> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The new login item is stored before the retry because the site request reads its
                // token from the model's login item.
                getModel().setLoginItem(loginItem);
                getPresenter().loadSites(getModel().getSelectStateId());
            }

            @Override
            public void onHttpSucceceAction(int code) {
                getView().hideLoading();

                // Result codes are compared as strings, and only "100" is success.
                switch (response.body().getResultCode()) {
                    case "100" :
                        Log.d("TAG", "DanjiSiteProc");
                        // If the reply has no result data or no site list, the old site data is
                        // not cleared and is shown again below.
                        if (response.body().getResultData() != null) {
                            if(response.body().getResultData().getData().getSiteList() != null) {
                                // Clearing first means a repeated reply replaces the sites instead
                                // of appending to them.
                                getModel().getSiteData().clear();
                                for(C2cSiteEntity site : response.body().getResultData().getData().getSiteList()) {
                                    getModel().getSiteData().add(site);
                                    Log.d("TAG", site.siteName);
                                }
                            }
                        }

                        getView().showSites(getModel().getSiteData());
                        break;
                    default:
                        // The title embeds the raw result code. The body is the server message
                        // passed through ErrorMessages.
                        getView().showMessage(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }
            }
        }, () -> hideProgress());
    }

}
