/*
 * Builds the Z-Wave network update request. createObservable puts the homeway serial number into a
 * SerialRequest and passes it with the model's login token to updateZwaveNetwork, which yields an
 * ApiResult response for RequestExecutor.
 */
package com.ht.connected.home.mobile.presentation.homeway_detail.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.identity.SerialRequest;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresentationModel;

import io.reactivex.Observable;

/**
 * FILE NAME   : FetchHomewayInfoTask<br>
 */
public class FetchHomewayInfoTask extends RequestExecutor<retrofit2.Response<ApiResult>, HomewayDetailPresentationModel> {

  public FetchHomewayInfoTask(final Context context,
                              final ApiFacade dataManager, HomewayDetailPresentationModel model) {
    super(context, dataManager, model);
  }

  @Override
  protected Observable<retrofit2.Response<ApiResult>> createObservable() {
    final SerialRequest body = new SerialRequest();
    // This body uses setSerial rather than setSerialNo, but the value is the same homeway serial
    // number.
    body.setSerial(getModel().getHomewayItem().getSerialNo());
    return getDataManager().updateZwaveNetwork(getModel().getLoginItem().getToken(), body);
  }
}
