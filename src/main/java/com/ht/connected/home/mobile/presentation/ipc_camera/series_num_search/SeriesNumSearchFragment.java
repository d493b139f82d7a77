/*
 * Lets the user enter a device serial of up to 9 characters, or reuse one stored on the device
 * item, and shows the result of a camera lookup by switching between three layouts: serial input,
 * searching and result. onViewCreated builds the model from the arguments written by newInstance,
 * then creates SeriesNumSearchPresenterImpl, which hands itself back through render. After that,
 * initViews either searches at once (device type 1) or asks for input. Lookup outcomes come back
 * through showQueryResult and showValidateResult as Message codes that MessageHandler dispatches
 * on the main thread. Result states post a StepButtonEvent that enables or disables the next-step
 * button.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.series_num_search;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.SeriesNumSearchBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.support.ezviz.play.util.media.SessionGuard;
import com.ht.connected.home.mobile.presentation.ipc_camera.capture.item.IPCDeviceInfoItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.product_resist.event.StepButtonEvent;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.videogo.util.LogUtil;
import com.videogo.util.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;
import com.orhanobut.logger.Logger;

public class SeriesNumSearchFragment extends BaseBindingFragment<SeriesNumSearchBinding>
    implements SeriesNumSearchPresenter {
  private static final String TAG = SeriesNumSearchFragment.class.getSimpleName();
  /**
   * Set only by render, which the SeriesNumSearchPresenterImpl constructor calls, so it is null
   * until initPresenter has run.
   */
  public SeriesNumSearchView presenter;

  public SeriesNumSearchPresenterModel presenterModel;

  //界面返回消息处理
  private MessageHandler msgHandler = null;

  // 未查询到摄像头时不做处理
  private void onQueryCameraEmpty() {
  }

  /**
   * Maps a probe error code to a result state: showEnableHint codes enable the next button,
   * showQueryError and showAddByOthers disable it, and 400902 goes to SessionGuard instead. For
   * example, 120029 shows a toast and then the "already added" text followed by ", 120029".
   */
  private void handleQueryCameraFail(int errCode) {
    Logger.d("AAAAA handleQueryCameraFail errCode : " + errCode);
    switch (errCode) {
      case 101014:
        // No layout switch happens here, so the searching layout shown by showSearchingLayout stays
        // visible.
        onQueryCameraEmpty();
        break;
      case 120002:
        showEnableHint("");
        break;
      case 120023:
        showEnableHint("");
        break;

      case 120020:
      case 120029://设备已添加
        Utils.showToast(getContext(), R.string.query_camera_fail_repeat_error);
        showQueryError(R.string.auto_wifi_device_you_added_already, errCode);
        break;
      case 102020://设备不支持
      case 102030:
        showQueryError(R.string.seek_camera_fail_device_not_support_shipin7, 0);
        break;
      case 102003:
        showEnableHint("");
        LogUtil.e(TAG, "handleQueryCameraFail-> errCode:" + errCode + ", error="
            + getContext().getString(R.string.scan_network_unavailible));
        break;
      case 120006://服务器异常
      case 150000:
      case 400002:
        showQueryError(R.string.query_camera_fail_network_exception_or_server_exception, 0);
        break;
      case 120022:
      case 120024:
        showAddByOthers();
        break;
      case 120004:
        showQueryError(R.string.check_feature_code_fail, errCode);
        break;
      case 400902:
        SessionGuard.handleKickOff(getActivity());
        break;
      default:
        showQueryError(R.string.query_camera_fail, errCode);
        LogUtil.e(TAG, "handleQueryCameraFail-> unkown error, errCode:" + errCode);
        break;
    }
  }

  /**
   * Reads the arguments written by newInstance and fails if they are absent. The model fields must
   * be filled before the presenter is built, because storeDeviceInfo reads the device item from
   * the model.
   */
  private void initPresenter() {
    if (presenterModel == null) {
      presenterModel = new SeriesNumSearchPresenterModel();
    }
    presenterModel.setLoginItem(Parcels.unwrap(getArguments().getParcelable("loginItem")));

    presenterModel.setHomeNo(getArguments().getInt("homeNo", 0));
    presenterModel.setiPCDeviceInfoItem(Parcels.unwrap(getArguments().getParcelable("iPCDeviceInfoItem")));

    // 创建时会通过 bindPresenter 回设 presenter
    new SeriesNumSearchPresenterImpl(getActivity(), this, presenterModel);
    //设备信息
    presenter.storeDeviceInfo(presenter.getSearchModel().getiPCDeviceInfoItem());
  }

  /**
   * Must run after initPresenter because it reads presenter and its model.
   */
  private void initViews(View v) {
    progressBar = v.findViewById(R.id.clayout_progress_bar);
    // A Handler created here binds to the main looper, so messages posted from the presenter's
    // worker thread are handled on the UI thread.
    msgHandler = new MessageHandler();
    //给序列号加长度限制 9位
    getBinding().serialNoEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
    String validateCode = presenter.getSearchModel().getDeviceSerial();
    if (validateCode != null) {
      getBinding().serialNoEdit.setText(validateCode);
    }
    //准备搜索资源
    AnimationDrawable drawable = (AnimationDrawable) getBinding().searchingAnimView.getBackground();
    drawable.start();
    // Type 1 already carries its serial, so the input is hidden and the prefilled text is searched
    // at once.
    if (presenter.getSearchModel().getiPCDeviceInfoItem().getType() == 1) {
      getBinding().serialInputLayout.setVisibility(View.GONE);
      presenter.searchCameraBySN(getBinding().serialNoEdit.getText().toString().trim());
    } else {
      showSerialInput();
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Returning here skips initPresenter and initViews, so msgHandler stays null and the
    // show*Result calls only log.
    if(ServerConfig.serverHost.isEmpty()) return;

    getBinding().setPresenter(this);

    initPresenter();
    initViews(view);
  }

  @Override
  public void onDestroyView() {
    // Drops pending result messages so none update the view after it is gone; a null handler makes
    // later result calls log instead of posting.
    if (msgHandler != null) {
      msgHandler.removeCallbacksAndMessages(null);
      msgHandler = null;
    }
    super.onDestroyView();
  }

  /**
   * The argument keys must match the ones initPresenter reads.
   */
  public static SeriesNumSearchFragment newInstance(LoginItem loginItem,
                                                    int homeNo,
                                                    IPCDeviceInfoItem iPCDeviceInfoItem){
    SeriesNumSearchFragment fragment = new SeriesNumSearchFragment();
    Bundle args = new Bundle();
    args.putParcelable("loginItem", Parcels.wrap(loginItem));
    args.putInt("homeNo", homeNo);
    args.putParcelable("iPCDeviceInfoItem", Parcels.wrap(iPCDeviceInfoItem));
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Shows the result layout as a success and enables the next button; every caller in this file
   * passes an empty hint.
   */
  private void showEnableHint(String hint) {
    showCameraList();
    EventBus.getDefault().post(
        new StepButtonEvent(StepButtonEvent.StepButtonAction.NEXT_BUTTON_ENABLE));
    getBinding().resultHintText.setVisibility(View.VISIBLE);
    getBinding().resultHintText.setTextColor(getResources().getColor(R.color.scan_yellow));
    getBinding().resultHintText.setText(hint);
  }

  /**
   * Copies the trimmed edit text into serialNoText so the result layout shows the serial that was
   * searched.
   */
  public void showCameraList() {
    LogUtil.i(TAG, "enter showCameraList");
    getBinding().serialInputLayout.setVisibility(View.GONE);
    getBinding().resultLayout.setVisibility(View.VISIBLE);
    getBinding().searchingLayout.setVisibility(View.GONE);
    getBinding().serialNoText.setText(getBinding().serialNoEdit.getText().toString().trim());
  }

  @Override
  public void showQueryError(int resId, int errorCode) {
    showCameraList();
    EventBus.getDefault()
        .post(new StepButtonEvent(StepButtonEvent.StepButtonAction.NEXT_BUTTON_DISABLE));
    if (resId > 0) {
      getBinding().resultHintText.setText(resId);
    }
    if (errorCode > 0) {
      getBinding().resultHintText.append(", " + errorCode);
    }
    getBinding().resultHintText.setVisibility(View.VISIBLE);
    getBinding().resultHintText.setTextColor(getResources().getColor(R.color.scan_yellow));
  }


  public void showSerialInput() {
    showKeyboard();
    getBinding().serialInputLayout.setVisibility(View.VISIBLE);
    getBinding().resultLayout.setVisibility(View.GONE);
    getBinding().searchingLayout.setVisibility(View.GONE);
  }

  public void showKeyboard() {
    getBinding().serialNoEdit.requestFocus();
    InputMethodManager imm =
        (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.showSoftInput(getBinding().serialNoEdit, InputMethodManager.SHOW_FORCED);
  }

  /**
   * Also hides addDeviceLayout, and nothing in this file makes it visible again.
   */
  public void showAddByOthers() {
    showCameraList();
    EventBus.getDefault()
        .post(new StepButtonEvent(StepButtonEvent.StepButtonAction.NEXT_BUTTON_DISABLE));
    getBinding().resultHintText.setVisibility(View.VISIBLE);
    getBinding().resultHintText.setTextColor(getResources().getColor(R.color.color_text_dark_gray));
    getBinding().resultHintText.setText(R.string.scan_device_add_by_others);
    getBinding().addDeviceLayout.setVisibility(View.GONE);
  }


  @Override
  public void showQueryResult(int what) {
    if (null != msgHandler) {
      Message msg = Message.obtain();
      msg.what = what;
      msgHandler.sendMessage(msg);
    } else {
      LogUtil.e(TAG, "sendMessage-> mMsgHandler object is null");
    }
  }

  @Override
  public void showValidateResult(int what, int errorCode) {
    if (null != msgHandler) {
      Message msg = Message.obtain();
      msg.what = what;
      msg.arg1 = errorCode;
      msgHandler.sendMessage(msg);
    } else {
      LogUtil.e(TAG, "sendMessage-> mMsgHandler object is null");
    }
  }

  @Override
  public void hideKeyboard() {
    // Also sets the window's soft input mode to always hidden, not just closing the keyboard now.
    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    InputMethodManager imm =
        (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(getBinding().serialNoEdit.getWindowToken(), 0);
  }

  @Override
  public void showSearchingLayout() {
    getBinding().serialInputLayout.setVisibility(View.GONE);
    getBinding().resultLayout.setVisibility(View.GONE);
    getBinding().searchingLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void render(SeriesNumSearchView presenter) {
    this.presenter = presenter;
  }

  //点击事件
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.searchBtn:
        String serialEdit = getBinding().serialNoEdit.getText().toString().trim();
        String validate = presenter.getSearchModel().getDeviceSerial();
        if (TextUtils.isEmpty(validate) || !validate.equals(serialEdit)) {
          presenter.setValidateCode(null);
        }
        String serialNo = getBinding().serialNoEdit.getText().toString().trim();
        presenter.searchCameraBySN(serialNo);
        break;
      default:
        break;
    }
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.frag_ipc_series_num_search;
  }

  class MessageHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
      Logger.d("AAAAA  msg : " + msg);
      // The view may be destroyed while a message is still queued, so the binding is not touched.
      if (getView() == null) {
        return;
      }
      switch (msg.what) {
        case 0:
          handleQueryCameraFail(msg.arg1);
          break;
        case 8:
          handleLocalValidateSerialNoFail(msg.arg1);
          break;
        case 1:
          // Success shows the hint only while the model still holds probe info, which each new
          // search overwrites.
          if (presenter.getSearchModel().getmEZProbeDeviceInfo() != null) {
            showEnableHint("");
          }
          break;
      }
    }
  }

  /**
   * Maps local validation codes to messages; all branches disable the next button through
   * showQueryError.
   */
  private void handleLocalValidateSerialNoFail(int errorCode) {
    switch (errorCode) {
      case 410026:
        showQueryError(R.string.serial_number_is_null, 0);
        break;
      case 410030:
        showQueryError(R.string.serial_number_put_the_right_no, 0);
        break;
      default:
        showQueryError(R.string.serial_number_error, 0);
        LogUtil.e(TAG, "handleLocalValidateSerialNoFail-> unkown error, errCode:" + errorCode);
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoginEvent(RefreshTokenLogin event) {
    switch (event.getType()){
      case REFRESH_TOKEN_LOGIN:
        presenter.getSearchModel().setLoginItem(event.getData());
        break;
      default:
        break;
    }
  }
}
