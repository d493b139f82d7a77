/*
 * Builds a protocol reset request for the homeway. createObservable picks a control type from the
 * model name, then sends the serial number with the login token to one of two endpoints.
 */
package com.ht.connected.home.mobile.presentation.homeway_detail.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.model.request.body.SerialBody;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresentationModel;

import io.reactivex.Observable;

/**
 * FILE NAME   : ZigbeeZwaveTask<br>
 */
public class ZigbeeZwaveTask extends RequestExecutor<retrofit2.Response<Void>, HomewayDetailPresentationModel> {
  public ZigbeeZwaveTask(Context context,
                         ApiFacade apiFacade,
                         HomewayDetailPresentationModel model) {
    super(context, apiFacade, model);
  }

  @Override
  protected Observable<retrofit2.Response<Void>> createObservable() {
    final SerialBody body = new SerialBody();
    body.setSerial(getModel().getHomewayItem().getSerialNo());
    String index = getModel().getHomewayItem().getModelName();
    // -1 stays in place for any model name not listed. For example, a name of "xyz" leaves -1 and
    // so takes the zwave path.
    int controlType = -1;
    // hcs-w1001 maps to 1 and hws-w1001 to 2, but only 0 is tested below, so 1 and 2 end up on the
    // same path as -1.
    switch (index) {
      case "hcs-w1001":
        controlType = 1;
        break;
      case "hcs-w1002":
        controlType = 0;
        break;
      case "hws-w1001":
        controlType = 2;
        break;
    }
    // only the hcs-w1002 model uses zigbee, every other model goes through zwave
    if (controlType == 0) {
      // The zigbee branch calls deleteProtocolReset and the zwave branch calls resetProtocol, both
      // with the same serial body.
      return getDataManager().deleteProtocolReset(getModel().getLoginItem().getToken(), "zigbee", body);
    } else {
      return getDataManager().resetProtocol(getModel().getLoginItem().getToken(), "zwave", body);
    }
  }
}
