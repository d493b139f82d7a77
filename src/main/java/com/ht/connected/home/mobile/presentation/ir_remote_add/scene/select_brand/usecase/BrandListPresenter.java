/*
 * Handles the brand-list response for the brand selection screen. Construction shows loading and
 * registers this object as its own result callback. A successful HTTP response with result code
 * "100" maps the brand list into items, stores them in the model and shows them. Other result
 * codes show an error dialog. A token refresh stores the new login and asks the presenter to load
 * the brands again, while network failures and timeouts hide the loading indicator.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.usecase;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.IrRemoteSelectBrandPresentationModel;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.SelectBrandPresenterImpl;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.SelectBrandView;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.item.mapper.RemoteBrandMapper;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.repository.data.entity.ir.brand.BrandListEntity;

import retrofit2.Response;

/**
 * 브랜드 목록에 대한 프레젠터입니다.
 */
public class BrandListPresenter extends ResponseHandler<SelectBrandView, SelectBrandPresenterImpl, IrRemoteSelectBrandPresentationModel, Response<ApiResponse<BrandListEntity>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<BrandListEntity>>> {

    public BrandListPresenter(SelectBrandPresenterImpl presenter) {
        super(presenter);
        // Loading starts here, so each outcome must hide it: onError, the success handler and the
        // timeout callback. The refresh path leaves it showing while brands load again.
        getView().showLoading();
        super.setResultCallback(this);
    }

    @Override
    public void onError(Throwable e) {
        getView().hideLoading();
        // A transport failure shows the generic network error dialog rather than a result code.
        getView().showDialog(getContext().getString(R.string.dialog_common_message_network_error_title)
                , getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResponse<BrandListEntity>> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpSucceceAction(int code) {
                getView().hideLoading();
                switch (response.body().getResultCode()) {
                    case "100":
                        // The mapped list is kept in the model, and the view is then given the
                        // model's copy, so the model and the screen hold the same items.
                        getModel().setIrRemoteBrandItemList(RemoteBrandMapper.toBrandItems(getContext(), response.body().getResultData().getBrandList()));
                        getView().showBrands(getModel().getIrRemoteBrandItemList());
                        break;
                    default:
                        // Non-"100" codes put the code in the title and the ErrorMessages text for
                        // the server message in the body.
                        getView().showDialog(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode())
                                , ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }
            }

            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The new login must be in the model before loadBrands, because the loader reads
                // the token from the model.
                getModel().setLoginItem(loginItem);
                getPresenter().loadBrands();
            }
        }, () -> hideLoading());
    }

    private void hideLoading() {
        getView().hideLoading();
    }
}
