/*
 * Builds the IPC timezone update request. createObservable wraps the homeway serial number in a
 * DeviceRequest and sends it with the login token to updateIpcTimezone.
 */
package com.ht.connected.home.mobile.presentation.homeway_detail.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.control.DeviceRequest;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresentationModel;

import io.reactivex.Observable;

/**
 * FILE NAME   : FetchHomewayStatusTask<br>
 */
public class FetchHomewayStatusTask extends RequestExecutor<retrofit2.Response<ApiResult>, HomewayDetailPresentationModel> {

  public FetchHomewayStatusTask(final Context context,
                                final ApiFacade dataManager, HomewayDetailPresentationModel model) {
    super(context, dataManager, model);
  }

  @Override
  protected Observable<retrofit2.Response<ApiResult>> createObservable() {
    // The token and the serial number are both read from the model when the observable is created,
    // not when the task is constructed.
    return getDataManager().updateIpcTimezone(getModel().getLoginItem().getToken(), new DeviceRequest(getModel().getHomewayItem().getSerialNo()));
  }
}
