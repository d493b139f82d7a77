/*
 * Presenter for the device registration wizard that links the fragment, passed in as the
 * DeviceModePresenter view, with its presentation model. The constructor calls render(this), so
 * the view holds this presenter before any step is shown. showState records the current step in
 * the model and then has the view redraw the dots and bottom bar, and setProgress sends the room
 * assignment only when the network check passes.
 */
package com.ht.connected.home.mobile.presentation.device_mode;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.device_mode.event.DeviceGroupEvent;
import com.ht.connected.home.mobile.presentation.device_mode.task.DeviceModeRequest;
import com.ht.connected.home.mobile.presentation.device_mode.task.DeviceModeResultPresenter;

import retrofit2.Response;

public class DeviceModePresenterImpl extends BasePresenter<DeviceModePresenter, DeviceModePresentationModel> implements
    DeviceModeView {

  public DeviceModePresenterImpl(Context context, DeviceModePresenter view, DeviceModePresentationModel model) {
    super(context, view, model);

    getView().render(this);
  }

  @Override
  public void showState(DeviceGroupEvent.StepType stepType) {
    // The model is updated before the view calls, so the fragment's button handler reads the new
    // step afterwards.
    getModel().setNowStepState(stepType);
    getView().showStepState(stepType);
    getView().updateStepState(stepType);
  }

  @Override
  public DeviceModePresentationModel getPresentationModel() {
    return getModel();
  }


  @Override
  public void setProgress(int roomNo, int deviceNo) {
    if (NetworkChecks.checkNetworkOrShowError(getContext())) {
      RequestExecutor<Response<ApiResult>, DeviceModePresentationModel> request = new
          DeviceModeRequest(getContext(), getDataManager(), getModel(),
          roomNo, deviceNo);
      getDisposables().add(request.subscribe(new DeviceModeResultPresenter(this)));
    }
  }

}
