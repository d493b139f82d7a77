/*
 * Builds a firmware update request. createObservable wraps the homeway's serial number in a
 * SerialNoRequest and sends it with the login token to updateDeviceFirmware, whose response
 * carries WaitTimeInfo.
 */
package com.ht.connected.home.mobile.presentation.homeway_detail.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.device.WaitTimeInfo;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.identity.SerialNoRequest;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresentationModel;

import io.reactivex.Observable;

/**
 * FILE NAME   : FetchHomewayDetailTask<br>
 */
public class FetchHomewayDetailTask extends RequestExecutor<retrofit2.Response<ApiResponse<WaitTimeInfo>>, HomewayDetailPresentationModel> {

  public FetchHomewayDetailTask(final Context context,
                                final ApiFacade dataManager, HomewayDetailPresentationModel model) {
    super(context, dataManager, model);
  }

  @Override
  protected Observable<retrofit2.Response<ApiResponse<WaitTimeInfo>>> createObservable() {
    // A new body is built on each call, so it carries the serial number the model holds at that
    // moment rather than at construction.
    final SerialNoRequest body = new SerialNoRequest();
    body.setSerialNo(getModel().getHomewayItem().getSerialNo());
    return getDataManager().updateDeviceFirmware(getModel().getLoginItem().getToken(), body);
  }
}
