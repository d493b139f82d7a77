/*
 * Handles the answer to the control point load. Building it shows progress and makes the object
 * its own result callback. A transport error hides progress and shows the generic network error
 * dialog. A response goes to NetworkResponseHandler, whose listener either stores a refreshed
 * login and reloads, or passes the loaded list to the presenter when the result code is 100. Any
 * other code hides progress and shows an error titled with that code.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.custom.presenter;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.custom.IrCustomDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.custom.IrCustomDetailPresenter;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.custom.IrCustomDetailPresenterImpl;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.repository.data.entity.ir.custom.ControlPointListEntity;

import retrofit2.Response;

public class IrCustomLoadResultPresenter extends ResponseHandler<IrCustomDetailPresenter, IrCustomDetailPresenterImpl, IrCustomDetailPresentationModel, Response<ApiResponse<ControlPointListEntity>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<ControlPointListEntity>>> {

   public IrCustomLoadResultPresenter(IrCustomDetailPresenterImpl presenter) {
      super(presenter);
      getView2().showProgress();
      super.setResultCallback(this);
   }

   private void hideLoading() {
      getView2().hideProgress();
   }

   @Override
   public void onError(Throwable e) {
      getView2().hideProgress();
      getView2().showError(getContext2().getString(R.string.dialog_common_message_network_error_title), getContext2().getString(R.string.dialog_common_message_network_error_contents));
   }

   @Override
   public void onSuccess(Response<ApiResponse<ControlPointListEntity>> response) {
      // The last argument passed to the handler also hides progress, through hideLoading.
      new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
         @Override
         public void onHttpRefresh(LoginItem loginItem) {
            // The refreshed login is stored before loadItems runs, so that call sees the new
            // token.
            getModel3().setLoginItem(loginItem);
            getPresenter().loadItems();
         }

         @Override
         public void onHttpSucceceAction(int resultCode) {
            switch (response.body().getResultCode()) {
               case "100": {
                  // This branch does not hide progress itself. It hands the result data straight
                  // to the presenter.
                  getPresenter().onControlPointsLoaded(response.body().getResultData());
                  break;
               }
               default: {
                  // Progress is hidden before the dialog opens. The message text comes from
                  // ErrorMessages, keyed by the server's result message.
                  getView2().hideProgress();
                  getView2().showError(getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                      ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
               }
            }
         }
      }, () -> hideLoading());
   }
}
