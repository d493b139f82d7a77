/*
 * Handles the answer to the delete request. Building it shows progress and registers the object as
 * its own result callback. A transport error hides progress and shows the generic network error
 * dialog. A response goes through NetworkResponseHandler, whose listener does one of two things.
 * It either stores a refreshed login and repeats the delete, or it hides progress and shows an
 * error dialog when the result code is anything other than 100.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.custom.presenter;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.custom.IrCustomDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.custom.IrCustomDetailPresenter;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.custom.IrCustomDetailPresenterImpl;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;

import retrofit2.Response;

public class IrCustomDeleteResultPresenter extends ResponseHandler<IrCustomDetailPresenter, IrCustomDetailPresenterImpl, IrCustomDetailPresentationModel, Response<ApiResult>> implements ResponseHandler.ResultCallback<Response<ApiResult>> {

   public IrCustomDeleteResultPresenter(IrCustomDetailPresenterImpl presenter) {
      super(presenter);
      // Progress appears as soon as the handler is built, before any result has arrived.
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
   public void onSuccess(Response<ApiResult> response) {
      // The last argument passed to the handler also hides progress, through hideLoading.
      new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
         @Override
         public void onHttpRefresh(LoginItem loginItem) {
            // Stores the refreshed login first, because deleteSelectedItem runs with whatever login
            // the model holds.
            getModel3().setLoginItem(loginItem);
            getPresenter().deleteSelectedItem();
         }

         @Override
         public void onHttpSucceceAction(int resultCode) {
            getView2().hideProgress();

            // Result code 100 needs no further step. Any other code shows a dialog titled with
            // that code, with a message that ErrorMessages looks up from the server's result
            // message.
            switch (response.body().getResultCode()) {
               case "100": {
                  // do nothing.
                  break;
               }
               default: {
                  getView2().showError(getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                      ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
               }
            }
         }
      }, () -> hideLoading());
   }
}
