/*
 * Builds a SIP registration request. createObservable reads the device's Android ID and passes it,
 * together with the login token from the model, to getSipRegistration, and RequestExecutor runs
 * the observable it returns.
 */
package com.ht.connected.home.mobile.presentation.homeway_detail.request;

import android.content.Context;
import android.provider.Settings;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.login.SipRegistration;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresentationModel;

import io.reactivex.Observable;

/**
 * FILE NAME   : DeviceIdTask<br>
 */

public class DeviceIdTask extends RequestExecutor<retrofit2.Response<ApiResponse<SipRegistration>>, HomewayDetailPresentationModel> {

  public DeviceIdTask(final Context context,
                      final ApiFacade dataManager, HomewayDetailPresentationModel model) {
    super(context, dataManager, model);
  }

  @Override
  protected Observable<retrofit2.Response<ApiResponse<SipRegistration>>> createObservable() {
    // ANDROID_ID is read again on each createObservable call, using the context given to the
    // constructor.
    final String deviceId = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);

    return getDataManager().getSipRegistration(getModel().getLoginItem().getToken(), deviceId);
  }
}
