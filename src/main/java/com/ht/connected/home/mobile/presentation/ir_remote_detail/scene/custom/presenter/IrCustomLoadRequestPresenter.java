/*
 * Creates the request that fetches the custom control points for the current remote. The login
 * token and remote number are read from the shared model each time createObservable is called, so
 * both must be set in the model before the request runs.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.custom.presenter;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.custom.IrCustomDetailPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.ir.custom.ControlPointListEntity;

import io.reactivex.Observable;

import retrofit2.Response;

public class IrCustomLoadRequestPresenter extends RequestExecutor<Response<ApiResponse<ControlPointListEntity>>, IrCustomDetailPresentationModel> {
   public IrCustomLoadRequestPresenter(Context context, ApiFacade dataManager, IrCustomDetailPresentationModel model) {
      super(context, dataManager, model);
   }

   @Override
   protected Observable<Response<ApiResponse<ControlPointListEntity>>> createObservable() {
      return getDataManager().fetchCustomIr(getModel().getLoginItem().getToken(), getModel().getIrRemoteItem().getIrEntity().getRemoteNo());
   }
}
