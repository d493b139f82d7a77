/*
 * Builds the push device update request. The DeviceListRequest given to the constructor is kept
 * and, when createObservable runs, sent with the model's login token to updatePushDevice.
 */
package com.ht.connected.home.mobile.presentation.homeway_detail.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.device.list.DeviceListRequest;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresentationModel;

import io.reactivex.Observable;

/**
 * FILE NAME   : SubmitConfigTask<br>
 */
public class SubmitConfigTask extends RequestExecutor<retrofit2.Response<ApiResponse<Void>>, HomewayDetailPresentationModel> {


  /**
   * Stored as passed and never copied, so updatePushDevice receives whatever state it has when
   * createObservable runs.
   */
  private DeviceListRequest request;

  public SubmitConfigTask(Context context,
                          ApiFacade apiFacade,
                          HomewayDetailPresentationModel model,
                          final DeviceListRequest request) {
    super(context, apiFacade, model);
    this.request = request;
  }

  @Override
  protected Observable<retrofit2.Response<ApiResponse<Void>>> createObservable() {
    // The login token comes from the model at this moment, not from construction time.
    return getDataManager().updatePushDevice(getModel().getLoginItem().getToken(), request);
  }
}
