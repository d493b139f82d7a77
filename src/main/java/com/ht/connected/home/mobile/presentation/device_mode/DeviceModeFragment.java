/*
 * Runs a multi-step device registration wizard: each step swaps a child fragment into
 * R.id.fl_contents, and the step dots and the bottom previous/next bar follow the current step.
 * Every show…Step method first calls presenter.showState, which stores the step in the
 * presentation model and calls back showStepState and updateStepState, then builds the child from
 * values read from that model. Child fragments talk back over EventBus: their events fill the
 * model (login, gateway, protocol, saved device, room) and request step changes, while
 * onStepButtonClick drives the previous/next buttons from the stored step. In gateway remove mode
 * the wizard opens on the ready step and hides the protocol, gateway, room and completion dots.
 */
package com.ht.connected.home.mobile.presentation.device_mode;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.databinding.DeviceModeItemBindingBase;
import com.ht.connected.home.mobile.presentation.device_mode.event.DeviceGroupEvent;
import com.ht.connected.home.mobile.presentation.device_mode.event.HomewayEvent;
import com.ht.connected.home.mobile.presentation.device_mode.event.NavigationButtonEvent;
import com.ht.connected.home.mobile.presentation.device_mode.event.RoomItemEvent;
import com.ht.connected.home.mobile.presentation.device_mode.scene.ready.DeviceModeReadyFragment;
import com.ht.connected.home.mobile.presentation.device_mode.scene.ready2.DeviceModeReady2Fragment;
import com.ht.connected.home.mobile.presentation.device_mode.scene.complete.DeviceRegistrationCompleteFragment;
import com.ht.connected.home.mobile.presentation.device_mode.scene.homeway_select.HomewaySelectFragment;
import com.ht.connected.home.mobile.presentation.device_mode.scene.protocol_select.ProtocolSelectFragment;
import com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.RoomSelectFragment;
import com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.item.RoomItem;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.DeviceModeSearchFragment;
import com.ht.connected.home.mobile.presentation.device_mode.scene.search.event.SaveDeviceDataEvent;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceModeFragment extends BaseBindingFragment<DeviceModeItemBindingBase> implements DeviceModePresenter {

  /**
   * Set only through render; it holds the presentation model that every step method and event
   * handler reads, so it must be set before onViewCreated runs initView.
   */
  private DeviceModeView presenter;

  /**
   * Called from the DeviceModePresenterImpl constructor, which passes itself, so constructing that
   * presenter is what wires this fragment to it.
   */
  @Override
  public void render(DeviceModeView presenter) {
    this.presenter = presenter;
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.frag_device_mode;
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void showError(String code, String error) {
    showTitledLoadingDialog(code, error);
  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showStepState(DeviceGroupEvent.StepType stepType) {
    // All seven dots go back to the default image first, so at most one dot is highlighted after
    // this call; a step type with no case below leaves none highlighted.
    resetStepDots();

    switch (stepType) {
      case STEP_PROTOCOL_SETTING:
        getBinding().imageFirst.setImageResource(R.drawable.common_icon_stepdot_activity);
        break;
      case STEP_HOMEWAY_SETTING:
        getBinding().imageSecond.setImageResource(R.drawable.common_icon_stepdot_activity);
        break;
      case STEP_MODE_READY:
        getBinding().imageThird.setImageResource(R.drawable.common_icon_stepdot_activity);
        break;
      case STEP_MODE_READY2:
        getBinding().imageFourth.setImageResource(R.drawable.common_icon_stepdot_activity);
        break;
      case STEP_DEVICE_MODE_SEARCH:
        getBinding().imageFifth.setImageResource(R.drawable.common_icon_stepdot_activity);
        break;
      case STEP_ROOM_SETTING:
        getBinding().imageSixth.setImageResource(R.drawable.common_icon_stepdot_activity);
        break;
      case STEP_COMPLETE:
        getBinding().imageSeventh.setImageResource(R.drawable.common_icon_stepdot_activity);
        break;
    }
  }

  @Override
  public void updateStepState(DeviceGroupEvent.StepType stepType) {
    // Both the bottom bar and the previous button are made visible first, so each step starts from
    // the same state and only the cases below hide them again; without this, a step that hid them
    // would leave them hidden for the next step.
    getBinding().layoutRoot.setVisibility(View.VISIBLE);
    getBinding().layoutSecond.setVisibility(View.VISIBLE);

    // 하단 버튼 제어
    switch (stepType) {
      case STEP_PROTOCOL_SETTING:
      case STEP_ROOM_SETTING:
        getBinding().layoutSecond.setVisibility(View.GONE);
        break;
      case STEP_HOMEWAY_SETTING:
        break;
      case STEP_MODE_READY:
        // Remove mode opens on the ready step (see initView), so the previous button is hidden
        // there.
        switch (presenter.getPresentationModel().getGetewayModeType()) {
          case GATEWAY_REMOVE_MODE:
            getBinding().layoutSecond.setVisibility(View.GONE);
            break;
          default:
            break;
        }
        break;
      case STEP_MODE_READY2:
        break;
      case STEP_DEVICE_MODE_SEARCH:
      case STEP_COMPLETE:
        // onStepButtonClick has no case for these two steps, so the whole bar is hidden; in this
        // class the only way on from them is a DeviceGroupEvent handled in onDeviceModeStepEvent.
        getBinding().layoutRoot.setVisibility(View.GONE);
        break;
    }
  }

  private void initView(View view, Bundle savedInstanceState) {
    progressBar = (ProgressBarLayout) view.findViewById(R.id.clayout_progress_bar);

    // The opening step depends on the gateway mode: remove mode starts on the ready step, any
    // other mode on protocol selection; false requests the forward direction.
    switch (presenter.getPresentationModel().getGetewayModeType()) {
      case GATEWAY_REMOVE_MODE:
        showReadyStep(false);
        break;
      default:
        showProtocolSelectStep(false);
        break;
    }
  }

  // ---------1단계 프로토콜 선택----------
  public void showProtocolSelectStep(boolean isRight) {
    // Step 1. showState runs before the child is created, so the dots and bottom bar switch at
    // once while the replacement is committed asynchronously. isRight=true (a backward move) sets
    // the left-enter/right-exit slide; with false no custom animation is set, which is what the
    // first show from initView gets.
    presenter.showState(DeviceGroupEvent.StepType.STEP_PROTOCOL_SETTING);
    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

    if (isRight) {
      transaction.setCustomAnimations(R.anim.slide_enter_left, R.anim.slide_exit_right);
    }

    replaceFragment(transaction, R.id.fl_contents,
        ProtocolSelectFragment.newInstance(
            presenter.getPresentationModel().getLoginItem(),
            presenter.getPresentationModel().getMyHomeItem(),
            presenter.getPresentationModel().getHomewayItem(),
            presenter.getPresentationModel().getReplaceDevice(),
            presenter.getPresentationModel().getGetewayModeType(),
            presenter.getPresentationModel().getProtocolType()
        ));
  }

  // ---------2단계 게이트웨이 선택----------
  public void showHomewaySelectStep(boolean isRight) {
    // Step 2, gateway selection; reached forward from protocol selection or backward from the
    // ready step. The HOMEWAY_SELECTED event from this step stores the gateway and may set the
    // protocol type that later steps are given.
    presenter.showState(DeviceGroupEvent.StepType.STEP_HOMEWAY_SETTING);

    FragmentTransaction transaction = makeSlideTransaction(isRight);
    replaceFragment(transaction, R.id.fl_contents,
        HomewaySelectFragment.newInstance(
            presenter.getPresentationModel().getLoginItem(),
            presenter.getPresentationModel().getMyHomeItem(),
            presenter.getPresentationModel().getHomewayItem(),
            presenter.getPresentationModel().getReplaceDevice(),
            presenter.getPresentationModel().getGetewayModeType(),
            presenter.getPresentationModel().getProtocolType()
        ));
  }

  // ---------게이트웨이 제거 모드의 사전준비 단계----------
  public void showReadyStep(boolean isRight) {
    // initView calls this for gateway remove mode as the opening step; it shows the same
    // DeviceModeReadyFragment, with the same arguments, as showModeReadyStep, animated through
    // makeSlideTransaction.
    presenter.showState(DeviceGroupEvent.StepType.STEP_MODE_READY);
    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

    if (isRight) {
      transaction.setCustomAnimations(R.anim.slide_enter_left, R.anim.slide_exit_right);
    }

    replaceFragment(makeSlideTransaction(isRight), R.id.fl_contents,
        DeviceModeReadyFragment.newInstance(
            presenter.getPresentationModel().getLoginItem(),
            presenter.getPresentationModel().getMyHomeItem(),
            presenter.getPresentationModel().getHomewayItem(),
            presenter.getPresentationModel().getReplaceDevice(),
            presenter.getPresentationModel().getGetewayModeType(),
            presenter.getPresentationModel().getProtocolType(),
            presenter.getPresentationModel().getChoiceDeviceType()
        ));
  }

  // ---------사전준비 단계 장치 별로 Fragment 를 교체함----------
  public void showModeReadyStep(boolean isRight) {
    // Step 3 outside remove mode; unlike the first two steps it also passes the chosen device
    // type. Reached by next from gateway selection, by previous from ready step 2, or by a
    // STEP_MODE_READY event.
    presenter.showState(DeviceGroupEvent.StepType.STEP_MODE_READY);

    FragmentTransaction transaction = makeSlideTransaction(isRight);
    replaceFragment(transaction, R.id.fl_contents,
        DeviceModeReadyFragment.newInstance(
            presenter.getPresentationModel().getLoginItem(),
            presenter.getPresentationModel().getMyHomeItem(),
            presenter.getPresentationModel().getHomewayItem(),
            presenter.getPresentationModel().getReplaceDevice(),
            presenter.getPresentationModel().getGetewayModeType(),
            presenter.getPresentationModel().getProtocolType(),
            presenter.getPresentationModel().getChoiceDeviceType()
        ));
  }

  // ---------2단계 사전준비 장치 별로 Fragment 를 교체함----------
  // ---------(도어락 만 2단계 사전준비 유)----------
  public void showReadyStep2(boolean isRight) {
    // Step 4, reached only by next from step 3 when the chosen device type is DOORLOCK (compared
    // upper-cased, so "DoorLock" also matches); resetStepDots hides its dot for other types.
    presenter.showState(DeviceGroupEvent.StepType.STEP_MODE_READY2);

    FragmentTransaction transaction = makeSlideTransaction(isRight);

    replaceFragment(transaction, R.id.fl_contents,
        DeviceModeReady2Fragment.newInstance(
            presenter.getPresentationModel().getLoginItem(),
            presenter.getPresentationModel().getMyHomeItem(),
            presenter.getPresentationModel().getHomewayItem(),
            presenter.getPresentationModel().getReplaceDevice(),
            presenter.getPresentationModel().getGetewayModeType(),
            presenter.getPresentationModel().getProtocolType(),
            presenter.getPresentationModel().getChoiceDeviceType()
        ));
  }

  // ----------디바이스 위치 등록 단계 디바이스 별 Fragment 교체----------
  public void showRoomSelectStep() {
    // Room selection always slides forward and passes the device group item stored by
    // onSavePageDataEvent instead of the chosen device type, so that item is expected to be set by
    // the time this step is shown.
    presenter.showState(DeviceGroupEvent.StepType.STEP_ROOM_SETTING);
    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
    transaction.setCustomAnimations(R.anim.slide_enter_right, R.anim.slide_exit_left);
    replaceFragment(transaction, R.id.fl_contents,
        RoomSelectFragment.newInstance(
            presenter.getPresentationModel().getLoginItem(),
            presenter.getPresentationModel().getMyHomeItem(),
            presenter.getPresentationModel().getHomewayItem(),
            presenter.getPresentationModel().getReplaceDevice(),
            presenter.getPresentationModel().getGetewayModeType(),
            presenter.getPresentationModel().getResistDeviceGroupItem(),
            presenter.getPresentationModel().getProtocolType()
        ));
  }

  // ----------디바이스 검색 단계 Fragment 교체----------
  public void showDeviceModeSearchStep() {
    // Device search: reached by next from gateway selection in remove mode, from step 3 for
    // non-DOORLOCK types, or from ready step 2; updateStepState hides the bottom bar here.
    presenter.showState(DeviceGroupEvent.StepType.STEP_DEVICE_MODE_SEARCH);
    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
    transaction.setCustomAnimations(R.anim.slide_enter_right, R.anim.slide_exit_left);
    replaceFragment(transaction, R.id.fl_contents,
        DeviceModeSearchFragment.newInstance(
            presenter.getPresentationModel().getLoginItem(),
            presenter.getPresentationModel().getMyHomeItem(),
            presenter.getPresentationModel().getHomewayItem(),
            presenter.getPresentationModel().getReplaceDevice(),
            presenter.getPresentationModel().getGetewayModeType(),
            presenter.getPresentationModel().getProtocolType()
        ));
  }

  // ----------장치 등록 완료 Fragment 교체----------
  public void showCompleteStep() {
    // Both callers run registerSelectedRoom just before this, and the completion screen is shown
    // without waiting for that request's result.
    presenter.showState(DeviceGroupEvent.StepType.STEP_COMPLETE);
    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
    transaction.setCustomAnimations(R.anim.slide_enter_right, R.anim.slide_exit_left);
    replaceFragment(transaction, R.id.fl_contents,
        DeviceRegistrationCompleteFragment.newInstance(
            presenter.getPresentationModel().getLoginItem(),
            presenter.getPresentationModel().getMyHomeItem(),
            presenter.getPresentationModel().getHomewayItem(),
            presenter.getPresentationModel().getReplaceDevice(),
            presenter.getPresentationModel().getGetewayModeType(),
            presenter.getPresentationModel().getResistDeviceGroupItem(),
            presenter.getPresentationModel().getProtocolType()
        ));
  }

  // ---------------fragment 트랜젝션 생성기-----------------------
  private FragmentTransaction makeSlideTransaction(boolean isRight) {
    // isRight=true means a backward move: the new fragment enters from the left and the old one
    // exits right; false (forward) swaps to right-enter/left-exit. Only enter and exit animations
    // are set, since replaceFragment keeps every step off the back stack, so pop animations would
    // never run.
    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();

    int enterRes = R.anim.slide_enter_left;
    int exitRes = R.anim.slide_exit_right;

    if (!isRight) {
      enterRes = R.anim.slide_enter_right;
      exitRes = R.anim.slide_exit_left;
    }
    fragmentTransaction.setCustomAnimations(enterRes, exitRes);

    return fragmentTransaction;
  }

  // ---------------프레그먼트 통합 교체기-----------------------
  private void replaceFragment(FragmentTransaction transaction, int layoutId, Fragment fragment) {
    // Every step change goes through here. disallowAddToBackStack keeps the steps off the back
    // stack, so the system back button does not walk back through them; backward moves are made by
    // calling a show…Step method with isRight=true. commit is asynchronous, so the new child is
    // attached after this returns.
    transaction.replace(layoutId, fragment);
    transaction.disallowAddToBackStack();
    transaction.commit();
  }

  // --------최종적으로 등록된 기기에 방정보를 셋팅----------
  private void registerSelectedRoom() {
    // With no room picked nothing is sent. Otherwise the room number from the ROOMITEM_SELECTED
    // event and the device number from the saved device group item go to presenter.setProgress,
    // which sends them only when its network check passes; the device group item is read without a
    // check, so SAVE_DEVICE_DATA must have been received whenever a room is set.
    if (this.presenter.getPresentationModel().getRoomItem() != null) {
      this.presenter.setProgress(
          this.presenter.getPresentationModel().getRoomItem().getRoom().roomNo,
          this.presenter.getPresentationModel().getResistDeviceGroupItem().getDeviceNo()
      );
    }
  }

  // 하단 이전/다음 버튼 클릭 처리
  public void onStepButtonClick(View view) {
    // Bottom bar handler, driven by the step last stored through showState. ll_pre goes back one
    // screen (gateway → protocol, ready → gateway, ready 2 → ready) and does nothing in any other
    // step; any view id other than ll_pre or ll_next is ignored.
    int id = view.getId();
    if (id != R.id.ll_next) {
      if (id == R.id.ll_pre) {
        switch (presenter.getPresentationModel().getNowStepState()) {
          case STEP_HOMEWAY_SETTING:
            showProtocolSelectStep(true);
            break;
          case STEP_MODE_READY:
            showHomewaySelectStep(true);
            break;
          case STEP_MODE_READY2:
            showModeReadyStep(true);
            break;
          default:
            break;
        }
      }
    } else {
      // Next: protocol → gateway; gateway → ready, or search in remove mode; ready → ready 2 for
      // DOORLOCK, else search; ready 2 → search; room → register the room, then completion. Cases
      // that return skip the search call below, cases that break reach it, and any other step
      // returns without moving.
      switch (presenter.getPresentationModel().getNowStepState()) {
        case STEP_PROTOCOL_SETTING:
          showHomewaySelectStep(false);
          return;
        case STEP_HOMEWAY_SETTING:
          switch (presenter.getPresentationModel().getGetewayModeType()) {
            case GATEWAY_REMOVE_MODE:
              break;
            default:
              showModeReadyStep(false);
              return;
          }
          break;
        case STEP_MODE_READY:
          // E.g. a choice of "doorlock" upper-cases to "DOORLOCK" and opens ready step 2; any
          // other value breaks out to the search step.
          if (presenter.getPresentationModel().getChoiceDeviceType().toUpperCase().equals("DOORLOCK")) {
            showReadyStep2(false);
            return;
          }
          break;
        case STEP_MODE_READY2:
          break;
        case STEP_ROOM_SETTING:
          registerSelectedRoom();
          showCompleteStep();
          return;
        default:
          return;
      }
      // Reached only by the cases that break: the remove-mode gateway step, a non-DOORLOCK ready
      // step and ready step 2.
      showDeviceModeSearchStep();
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // With no server host configured the method returns before binding the presenter and before
    // initView, so no step fragment is created.
    if (ServerConfig.serverHost.isEmpty()) {
      return;
    }

    getBinding().setPresenter(this);

    initView(view, savedInstanceState);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoginEvent(RefreshTokenLogin event) {
    // Keeps the model's login item current after a token refresh; children already shown are not
    // recreated here, and only those created later by a show…Step method are passed the new item.
    switch (event.getType()) {
      case REFRESH_TOKEN_LOGIN: {
        presenter.getPresentationModel().setLoginItem(event.getData());
        break;
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDeviceModeSelectEvent(HomewayEvent event) {
    switch (event.getType()) {

      case HOMEWAY_SELECTED: {

        // Selecting a gateway enables the next button (layoutFirst) before the model is updated.
        CommonUtils.setEnabledWithAlpha(getBinding().layoutFirst, true);

        HomewayItem homewayItem = event.getData();
        // The model name picks the protocol, e.g. "hws-w1001" gives "zwave" and "hcs-w1002" gives
        // "zigbee"; an unlisted name leaves the previous protocol type in place. The gateway item
        // itself is stored after the protocol.
        switch (homewayItem.getModelName()) {
          case "hcs-w1001":
          case "hws-w1001":
            presenter.getPresentationModel().setProtocolType("zwave");
            break;
          case "hcs-w1002":
            presenter.getPresentationModel().setProtocolType("zigbee");
        }
        presenter.getPresentationModel().setHomewayItem(homewayItem);
      }
      break;


      case HOMEWAY_DISCONNECTED: {
        // Losing the gateway disables the next button, but the stored gateway item and protocol
        // type stay in the model.
        CommonUtils.setEnabledWithAlpha(getBinding().layoutFirst, false);
      }
      break;
    }
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDeviceModeStepEvent(DeviceGroupEvent event) {
    // Step requests posted by child fragments. The first three use isRight=true, the backward
    // slide, while room and completion slide forward; STEP_COMPLETE records the room before
    // showing completion, as the next button does. STEP_MODE_READY2 and STEP_DEVICE_MODE_SEARCH
    // have no case here.
    switch (event.getType()) {
      case STEP_PROTOCOL_SETTING: { //1
        showProtocolSelectStep(true);
      }
      break;
      case STEP_HOMEWAY_SETTING: { //2
        showHomewaySelectStep(true);
      }
      break;
      case STEP_MODE_READY: { // 3
        showModeReadyStep(true);
      }
      break;
      case STEP_ROOM_SETTING: { //6
        showRoomSelectStep();
      }
      break;
      case STEP_COMPLETE: { //7
        registerSelectedRoom();
        showCompleteStep();
      }
      break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDeviceStepButtonEvent(NavigationButtonEvent event) {
    // PREV events act on layoutSecond and NEXT events on layoutFirst, the same layouts that
    // updateStepState hides and the gateway events enable; enabling does not make a hidden layout
    // visible.
    LinearLayout ll;
    switch (event.getType()) {
      case PREV_BUTTON_ENABLE: {
        ll = getBinding().layoutSecond;
        CommonUtils.setEnabledWithAlpha(ll, true);
      }
      break;
      case PREV_BUTTON_DISABLE: {
        ll = getBinding().layoutSecond;
        CommonUtils.setEnabledWithAlpha(ll, false);
      }
      break;
      case NEXT_BUTTON_ENABLE: {
        ll = getBinding().layoutFirst;
        CommonUtils.setEnabledWithAlpha(ll, true);
      }
      break;
      case NEXT_BUTTON_DISABLE: {
        ll = getBinding().layoutFirst;
        CommonUtils.setEnabledWithAlpha(ll, false);
      }
      break;
      // Stores the protocol chosen in the protocol step; later children read it through
      // getProtocolType, and a HOMEWAY_SELECTED event with a listed model name overwrites it.
      case PROTOCOL_TYPE_SETTING: { // 프로토콜 타입
        // PM Save
        presenter.getPresentationModel().setProtocolType(event.getProtocolType());
      }
          break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSavePageDataEvent(SaveDeviceDataEvent event) {
    switch (event.getType()) {
      case SAVE_DEVICE_DATA: { // 최초 등록된 기기 데이터
        // The device group item from the device's first registration; room selection, completion
        // and registerSelectedRoom read it from the model.
        presenter.getPresentationModel().setResistDeviceGroupItem(event.getData());
      }
      break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDeviceModeRoomSelectEvent(RoomItemEvent event) {
    switch (event.getType()) {
      case ROOMITEM_SELECTED: {
        // Only stores the room; nothing is sent until registerSelectedRoom runs, on next in the
        // room step or on a STEP_COMPLETE event.
        RoomItem roomItem = event.getData();
        presenter.getPresentationModel().setRoomItem(roomItem);
      }
      break;
    }
  }

  private void resetStepDots() {
    getBinding().imageFirst.setImageResource(R.drawable.common_icon_stepdot_default);
    getBinding().imageSecond.setImageResource(R.drawable.common_icon_stepdot_default);
    getBinding().imageThird.setImageResource(R.drawable.common_icon_stepdot_default);
    getBinding().imageFourth.setImageResource(R.drawable.common_icon_stepdot_default);
    getBinding().imageFifth.setImageResource(R.drawable.common_icon_stepdot_default);
    getBinding().imageSixth.setImageResource(R.drawable.common_icon_stepdot_default);
    getBinding().imageSeventh.setImageResource(R.drawable.common_icon_stepdot_default);

    // Remove mode hides the protocol, gateway, room and completion dots, leaving the ready, ready
    // 2 and search dots; no other mode has a case.
    switch (presenter.getPresentationModel().getGetewayModeType()) {
      case GATEWAY_REMOVE_MODE:
        getBinding().imageFirst.setVisibility(View.GONE);
        getBinding().imageSecond.setVisibility(View.GONE);
        getBinding().imageSixth.setVisibility(View.GONE);
        getBinding().imageSeventh.setVisibility(View.GONE);
        break;
    }

    // The fourth dot stands for ready step 2, so it is shown only for DOORLOCK (case-insensitive);
    // its visibility is set on every call, so it follows the current device type.
    if (!presenter.getPresentationModel().getChoiceDeviceType().toUpperCase().equals("DOORLOCK")) {
      getBinding().imageFourth.setVisibility(View.GONE);
    } else {
      getBinding().imageFourth.setVisibility(View.VISIBLE);
    }
  }

}
