/*
 * Builds the request that sends one control point to the update endpoint for the current remote,
 * with only the selected item's id set on it. The login token, the remote number and the selected
 * item are read from the shared model at the moment createObservable is called, so all three must
 * be set in the model by then.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.custom.presenter;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.gateway.controlpoint.ControlPointListResponse;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.custom.IrCustomDetailPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.ir.custom.ControlPointEntity;

import io.reactivex.Observable;

import retrofit2.Response;

import java.util.ArrayList;

public class IrCustomDeleteRequestPresenter extends RequestExecutor<Response<ApiResult>, IrCustomDetailPresentationModel> {
   public IrCustomDeleteRequestPresenter(Context context, ApiFacade dataManager, IrCustomDetailPresentationModel model) {
      super(context, dataManager, model);
   }

   @Override
   protected Observable<Response<ApiResult>> createObservable() {
      ControlPointListResponse remoteControlRequest = new ControlPointListResponse();
      // The empty list is set first so that the add below has a list to append to.
      remoteControlRequest.setControlPoints(new ArrayList<>());

      // Only setId is called on this entity, so the request carries the selected item's id and no
      // other control point field.
      ControlPointEntity controlPoint = new ControlPointEntity();
      controlPoint.setId(getModel().getSelectItem().getId());
      remoteControlRequest.getControlPoints().add(controlPoint);

      return getDataManager().updateIrControl(getModel().getLoginItem().getToken(), getModel().getIrRemoteItem().getIrEntity().getRemoteNo(),
             remoteControlRequest);
   }
}
