/*
 * Runs a serial search for the fragment: it checks the serial locally, checks the network, then
 * probes the device through EZGlobalSDK on a background thread. Outcomes go back to the view as
 * codes 8 (local validation error), 0 (probe error) and 1 (device found). Because those calls come
 * from the worker thread, the view must move them to the UI thread.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.series_num_search;

import android.content.Context;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.presentation.ipc_camera.capture.item.IPCDeviceInfoItem;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZGlobalSDK;
import com.videogo.openapi.bean.EZProbeDeviceInfoResult;
import com.videogo.util.ConnectionDetector;
import com.videogo.util.LocalValidate;
import com.videogo.util.LogUtil;

public class SeriesNumSearchPresenterImpl
    extends BasePresenter<SeriesNumSearchPresenter, SeriesNumSearchPresenterModel>
    implements SeriesNumSearchView {
  private static final String TAG = "d";
  public SeriesNumSearchPresenterImpl(Context context, SeriesNumSearchPresenter view,
                                      SeriesNumSearchPresenterModel model) {
    super(context, view, model);
    // Hands this object to the view before the constructor returns, which initPresenter relies on
    // to call presenter right after construction.
    getView().render(this);
  }

  @Override
  public void storeDeviceInfo(IPCDeviceInfoItem iPCDeviceInfoItem) {
    // For any type other than 1, the serial and validate code are reset to "" so the user has to
    // type a serial.
    getModel().setDeviceSerial(iPCDeviceInfoItem.getType() == 1 ? iPCDeviceInfoItem.getSerialNoStr() : "");
    getModel().setValidateCode(iPCDeviceInfoItem.getType() == 1 ? iPCDeviceInfoItem.getSerialVeryCodeStr() : "");
    LogUtil.d(TAG, "deviceSerial = " + getModel().getDeviceSerial() + ",validateCode = " + getModel().getValidateCode());
  }

  @Override
  public SeriesNumSearchPresenterModel getSearchModel() {
    return getModel();
  }

  @Override
  public void setValidateCode(String validateCode) {
    getModel().setValidateCode(validateCode);
  }

  @Override
  public void searchCameraBySN(String validateCode) {
    getView().hideKeyboard();
    // The model keeps the searched serial even if validation below fails; the fragment's onClick
    // later compares typed text against it.
    getModel().deviceSerial = validateCode;
    getModel().deviceSerial = validateCode;
    final String serialNo = validateCode;
    try {
      LocalValidate localValidate = new LocalValidate();
      // Throws BaseException with a code such as 410026 or 410030, which the fragment maps to
      // messages.
      localValidate.localValidatSerialNo(serialNo);
    } catch (BaseException e) {
      getView().showValidateResult(8, e.getErrorCode());//本地校验失败
      LogUtil.e(TAG, "searchCameraBySN-> local validate serial no fail, errCode:" + e.getErrorCode());
      return;
    }
    // Runs before showSearchingLayout, so a network error replaces the input layout without a
    // searching phase.
    if (!ConnectionDetector.isNetworkAvailable(getContext())) {
      getView().showQueryError(R.string.query_camera_fail_network_exception, 0);
      return;
    }
    getView().showSearchingLayout();
    // probeDeviceInfo is a blocking network call, so it runs off the UI thread.
    new Thread() {

      @Override
      public void run() {
        EZProbeDeviceInfoResult result = EZGlobalSDK.getInstance()
            .probeDeviceInfo(serialNo, getModel().getiPCDeviceInfoItem().getDeviceType());
        if (result != null) {
          // Overwrites the previous search's info, possibly with null.
          getModel().setmEZProbeDeviceInfo(result.getEZProbeDeviceInfo());
          if (result.getEZProbeDeviceInfo() != null) {
            getView().showQueryResult(1);
            LogUtil.i(TAG, "getCameraInfo success");
          }
          // Runs independently of the success branch, so a result with both info and an error
          // reports both. A null result reports nothing, and the searching layout stays shown.
          if (result.getBaseException() != null) {
            ErrorInfo errorInfo = result.getBaseException().getErrorInfo();
            if (errorInfo != null) {
              LogUtil.d(TAG, errorInfo.toString());
              getView().showValidateResult(0, errorInfo.errorCode);
              LogUtil.i(TAG, "probeDeviceInfo fail :" + errorInfo.errorCode);
              result.getBaseException().printStackTrace();
            }
          }
        }
      }
    }.start();
  }
}
