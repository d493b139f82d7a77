/*
 * Runs the main home screen: a horizontal room strip, the device list, a widget area that holds
 * either a security-mode widget or an emergency widget, a camera (IPC) panel, and top-bar buttons.
 * initPresenter fills a presentation model from the fragment arguments and builds a presenter, and
 * initViews then reads that presenter's model. Button clicks and EventBus events mostly update the
 * model reached through presenter.getModel() and hand work to the presenter, which calls back
 * through the HomePresenter methods here to redraw views. Security-mode results play a sound and
 * vibrate, except while an emergency event is active.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.main_home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.common.ui.view.custom.EmergencyWidget;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.common.ui.view.custom.SecurityWidget;
import com.ht.connected.home.mobile.core.list.adapter.expandable.ItemActionListener;
import com.ht.connected.home.mobile.preference.HomeAuthChecker;
import com.ht.connected.home.mobile.ui.event.ItemEvent;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.util.NavigationUtils;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.mqtt.event.MessageArrivedEvent;
import com.ht.connected.home.mobile.databinding.MainHomeBinding;
import com.ht.connected.home.mobile.dialog.CommonDialog;
import com.ht.connected.home.mobile.dialog.PasswordDialog;
import com.ht.connected.home.mobile.dialog.TraitControlDialog;
import com.ht.connected.home.mobile.device.protocol.event.ControlDeviceEvent;
import com.ht.connected.home.mobile.device.item.factory.DeviceItemFactory;
import com.ht.connected.home.mobile.device.event.DeviceLoadingEvent;
import com.ht.connected.home.mobile.presentation.device_detail.event.DeviceUpdateDataEvent;
import com.ht.connected.home.mobile.presentation.emergency.event.EmergencyEvent;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.IpcViewFragment;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.IpcViewPresentationModel;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.event.IpcViewEvent;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.child.DeviceChildItem;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.main.scene.main_home.item.SelectSecurityItem;
import com.ht.connected.home.mobile.presentation.main_v1.MainV1Activity;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.adapter.RoomAdapter;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.dialog.MainHomeDialog;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.event.MainHomeItemEvent;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.event.RoomClickEvent;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home.item.homeway.HomewayItemUtils;
import com.ht.connected.home.mobile.presentation.my_home_setting.event.MyHomeEvent;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.home_builder.MyHomeListBuilder;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocol;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;
import com.ht.connected.home.mobile.repository.data.entity.device.Trait;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.util.Utils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

/**
 * Acts as the view side for the presenter through HomePresenter, as the item listener handed to
 * setupRecyclerView, and as the pull-to-refresh listener for the swipe layout.
 */
public class MainHomeFragment extends BaseBindingFragment<MainHomeBinding> implements HomePresenter, ItemActionListener.Listener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created once per fragment instance and reused when the view is rebuilt. onViewClicked and
     * onMyHomeHolderEvent read this field directly, while the rest of the class goes through
     * presenter.getModel().
     */
    public MainHomeV1PresentationModel presentationModel;
    /**
     * Stays null until render is called. The lifecycle callbacks at the end of the class check for
     * null; most other methods assume it is set.
     */
    private HomeView presenter;
    /**
     * Adapter for the horizontal room strip. onRoomListLoaded fills it and notifyRoomListChanged
     * redraws it.
     */
    private RoomAdapter horizontalAdapter;
    /**
     * Built lazily by getSecurityWidget. It is set to null whenever the emergency widget takes
     * over layoutWidget, which is how onDeviceStateChanged knows it must rebuild the security
     * widget.
     */
    private SecurityWidget securityWidget;
    /**
     * Cleared by showSecurityWidget, so layoutWidget holds at most one of the two widgets at a
     * time.
     */
    private EmergencyWidget emergencyWidget;

    /**
     * Built in initViews. setEmergencyState uses it, so anything that reaches setEmergencyState
     * must run after initEmergencyAnimator.
     */
    private ObjectAnimator emergencyAnimator;
    /**
     * The one sound that is currently playing. playSound releases the previous player before it
     * creates a new one.
     */
    private MediaPlayer mediaPlayer = null;
    private Vibrator vibrator;
    /**
     * Counts completed plays of the repeating emergency-enable sound. releaseMediaPlayer sets it
     * back to zero.
     */
    private int playCount = 0;

    /**
     * Set and cleared by onEmergencyEvent. While it is true, playSound returns at once, so there
     * is neither sound nor vibration.
     */
    private boolean emergencyActive = false;

    /**
     * The three argument keys must match the ones initPresenter reads back. The items are wrapped
     * with Parceler so that plain model objects can go into the Bundle.
     */
    public static MainHomeFragment newInstance(LoginItem loginItem, MyHomeItem myHomeItem, int inviteCount) {
        MainHomeFragment fragment = new MainHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("loginItem", Parcels.wrap(loginItem));
        bundle.putParcelable("myHomeItem", Parcels.wrap(myHomeItem));
        bundle.putInt("inviteCount", inviteCount);
        fragment.setArguments(bundle);
        return fragment;
    }

    // 보안 모드 위젯
    private SecurityWidget getSecurityWidget() {
        // The widget and its click listener are created only once; later calls reuse them and only
        // refresh the shown mode.
        if (securityWidget == null) {
            securityWidget = new SecurityWidget(getActivity());
            securityWidget.setItemClickListener(new SecurityWidget.WidgetClickListener() {
                @Override
                public void onModeSelected(int pos) {
                    // pos is the mode chosen in the widget, and it is compared with the mode
                    // stored in the model.
                    SelectSecurityItem selectSecurityItem = presenter.getModel().getSelectSecurityItem();
                    // An apartment's guard mode changes through the guard password screen.
                    if (presenter.getModel().getMyHomeItem().getHomeType().equals(MyHomeItem.HomeType.APT)) {
                        // Picking the mode that is already active does nothing. A different mode
                        // opens the password screen instead of changing the mode directly.
                        if (pos != selectSecurityItem.getCurrentSecurityMode())
                            ((BaseBindingActivity)getActivity()).openSecurityPassword(presenter.getModel().getLoginItem(), presenter.getModel().getMyHomeItem(), selectSecurityItem);
                        return;
                    }
                    // For every other home type the change goes straight to the presenter as the
                    // new mode and then the previous mode.
                    presenter.changeSecurityMode(pos, selectSecurityItem.getCurrentSecurityMode());
                }

                @Override
                public MyHomeItem getHomeItem() {
                    return presenter.getModel().getMyHomeItem();
                }
            });
        }
        // When the model has no security item yet, a new one with mode 3 is stored in it. Later
        // calls such as onEmergencyConfirm and the IPC toggle read this item.
        SelectSecurityItem selectSecurityItem = presenter.getModel().getSelectSecurityItem();
        if (selectSecurityItem == null) {
            selectSecurityItem = new SelectSecurityItem();
            selectSecurityItem.setCurrentSecurityMode(3);
            presenter.setSelectSecurityItem(selectSecurityItem);
        }

        // Runs on every call, including when the widget is reused, so the shown mode always
        // follows the model.
        securityWidget.setWidgetItem(selectSecurityItem.getCurrentSecurityMode());
        return securityWidget;
    }

    // 비상 위젯 애니메이션 추가
    private void initEmergencyAnimator() {
        // Fades the emergency button from fully visible to invisible over 500 ms and then back,
        // with no end. One full blink therefore takes 1 s.
        emergencyAnimator = ObjectAnimator.ofFloat(getBinding().btnEmergency, "alpha", 1.0f, 0.0f);
        emergencyAnimator.setDuration(500);
        emergencyAnimator.setRepeatMode(ValueAnimator.REVERSE);
        emergencyAnimator.setRepeatCount(Animation.INFINITE);
        emergencyAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Whenever the animation ends, for example through end() in
                // setEmergencyState(false), the button is put back to full opacity.
                getBinding().btnEmergency.setAlpha(1f);
            }
        });
    }



    // 필요한 데이터 저장
    private void initPresenter() {
        // Keeps an existing model when the view is rebuilt on the same fragment instance.
        if (presentationModel == null)
            presentationModel = new MainHomeV1PresentationModel();
        // These three lines overwrite the model from the arguments on every call. A rebuilt view
        // therefore goes back to the login, home and invite count that were passed to newInstance.
        presentationModel.setLoginItem(Parcels.unwrap(getArguments().getParcelable("loginItem")));
        presentationModel.setMyHomeItem(Parcels.unwrap(getArguments().getParcelable("myHomeItem")));
        presentationModel.setInviteCount(getArguments().getInt("inviteCount"));

        // The new presenter gets this fragment as its view and the shared model.
        new MainHomeV1Presenter(getActivity(), this, presentationModel);
    }

    /**
     * Uses the sound only in normal ringer mode. In silent or vibrate mode the switch skips
     * playback, but startVibration below still runs.
     */
    private void playSound(int value) {
        if (emergencyActive) return;
        AudioManager audioManager
                = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            switch (audioManager.getRingerMode()) {
                case AudioManager.RINGER_MODE_NORMAL :
                    // Stops and frees any earlier sound first, so two sounds never overlap.
                    releaseMediaPlayer();
                    mediaPlayer = MediaPlayer.create(getActivity(), value);
                    // MediaPlayer.create returns null when the resource cannot be prepared. In
                    // that case no sound plays, but vibration still follows.
                    if (mediaPlayer != null) {
                        // Passes the resource id along so that onSoundCompletion can decide
                        // whether to play the sound again.
                        mediaPlayer.setOnCompletionListener((player) -> onSoundCompletion(value, player));
                        startMediaPlayer();
                    }
                    break;
            }
        }

        startVibration();
    }


    private void initViews(final View view, Bundle savedInstanceState) {
        // progressBar is stored so that showProgress and hideProgress can toggle it.
        progressBar = view.findViewById(R.id.clayout_progress_bar);

        horizontalAdapter = new RoomAdapter(getContext());

        getBinding().rvHorizontalList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Turns off nested scrolling for the room strip, so it does not take part in its parents'
        // nested scrolling.
        getBinding().rvHorizontalList.setNestedScrollingEnabled(false);
        getBinding().rvHorizontalList.setAdapter(horizontalAdapter);
        getBinding().rvHorizontalList.setHasFixedSize(false);


        // Reads the home label and level from the presenter's model, which is why initPresenter
        // must run first.
        setHomeTitle(presenter.getModel().getMyHomeItem().getLabel(), presenter.getModel().getMyHomeItem().getMyHomeLevelType(getContext()));
        getBinding().tvHomeTitle.setTypeface(getBinding().tvHomeTitle.getTypeface(), Typeface.BOLD);

        updateInviteBadge();

        initEmergencyAnimator();

        // Puts the security widget in place, hides the IPC layout and calls
        // setEmergencyState(false). That call uses emergencyAnimator, so it comes after
        // initEmergencyAnimator.
        showSecurityWidget(false);
        // setupRecyclerView binds the shared adapter to the device list with this fragment as item
        // listener. The adapter then starts out of edit mode.
        setupRecyclerView(savedInstanceState, getBinding().rvDeviceList, this);
        adapter.setEditMode(false);

        setupSwipeRefresh(getBinding().swipeRefreshLayout, this);
        updateEmergencyButtonVisibility();
        // actionButton4 switches the presenter to the My Home view (true) and actionButton3 to the
        // room list view (false).
        getBinding().actionButton4.setOnClickListener(v -> onMyHomeViewClick(v));
        getBinding().actionButton3.setOnClickListener(v -> onRoomViewClick(v));
        getBinding().btnBrightness.setOnClickListener(v -> onBrightnessClick(v));
        getBinding().btnColorSetting.setOnClickListener(v -> onColorSettingClick(v));
    }


    private void onSoundCompletion(int value, MediaPlayer player) {
        // The emergency-enable sound plays three times in all. After the first play playCount
        // becomes 1 and it starts again, after the second it becomes 2 and starts again, and after
        // the third it reaches 3 and the player is released.
        if(value == R.raw.emer_enable_ok) {
            if(++playCount < 3) mediaPlayer.start();
            else releaseMediaPlayer();
        } else {
            // Every other sound is released after a single play.
            releaseMediaPlayer();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_main_home_v1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no server host set, setup stops here. No presenter is created, so presenter stays
        // null and the lifecycle callbacks skip their presenter calls.
        if(ServerConfig.serverHost.isEmpty())return;
        // Exposes this fragment to the data-binding layout.
        getBinding().setFragment(this);
        // Must precede initViews, which reads presenter.getModel(). The presenter field is
        // assigned only through render; the object built in initPresenter is not kept here.
        initPresenter();
        initViews(view, savedInstanceState);
    }



    @Override
    public void render(HomeView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showRoomDevices(int roomNo) {
        showRoomDeviceControl(roomNo);
    }

    /**
     * Room numbers -1 and -2 hide the room control bar and give the device list a top margin of 0.
     * Any other room shows the bar and pulls the list up with a -15 dp margin.
     */
    public void showRoomDeviceControl(int roomNo) {
        com.orhanobut.logger.Logger.d("showRoomDeviceControl roomNo : " + roomNo);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getBinding().rvDeviceList.getLayoutParams();
        if(roomNo == -2 || roomNo == -1) {
            getBinding().layoutRoomControl.setVisibility(View.GONE);
            layoutParams.topMargin = CommonUtils.dpToPx(getContext(), 0);
        } else {
            getBinding().layoutRoomControl.setVisibility(View.VISIBLE);
            // Both light buttons start hidden for a room. onDeviceListLoaded shows them again if
            // the room's devices support them.
            getBinding().btnBrightness.setVisibility(View.GONE);
            getBinding().btnColorSetting.setVisibility(View.GONE);
            layoutParams.topMargin = CommonUtils.dpToPx(getContext(), -15);
        }
    }


    @Override
    public void hideProgress() {
        // Checks for null because progressBar is only set in initViews.
        if(progressBar != null)progressBar.hide();
    }

    @Override
    public void hideLoading() {
        // hideLoading and loadHomeData both only hide the progress bar.
        hideProgress();
    }

    @Override
    public void loadHomeData() {
        hideProgress();
    }



    /* *****************************************************************************************
     *
     *                                      상단 런처
     *
     * ***************************************************************************************** */

    // MyHome 뷰 버튼
    private void onMyHomeViewClick(View view) {
        // true selects the My Home view mode, and onRoomViewClick passes false for the room list.
        presenter.changeViewMode(true);
    }

    // RoomList 뷰 버튼
    private void onRoomViewClick(View view) {
        presenter.changeViewMode(false);
    }

    @Override
    public void onEmergencyStatusChanged(boolean buttonClicked) {

        // Replaces whatever is in the widget area with a new emergency widget. Setting
        // securityWidget to null makes the next onDeviceStateChanged rebuild the security widget.
        getBinding().layoutWidget.removeAllViews();
        securityWidget = null;

        emergencyWidget = new EmergencyWidget(getActivity());
        emergencyWidget.setMessage(presenter.getModel().getEmergecyMessage());
        getBinding().layoutWidget.addView(emergencyWidget);
        // When buttonClicked is true, the IPC layout stays visible and the widget is hidden; when
        // it is false, the widget is shown and the IPC layout hidden.
        getBinding().layoutIpc.setVisibility(buttonClicked ? View.VISIBLE : View.INVISIBLE);
        getBinding().layoutWidget.setVisibility(buttonClicked ? View.INVISIBLE : View.VISIBLE);

        // Writes the emergency status to the model and starts the blinking button.
        setEmergencyState(true);
    }

    @Override
    public void onGroupRemoved(int emergceyType) {

    }

    @Override
    public void onItemMoved(int emergencyType, int status) {

    }

    // 보안 모드 변경 결과에 맞는 안내음 재생
    @Override
    public void playSecurityModeSound(int securityMode, int prevSecurityMode) {
        // New modes 1, 2 and 6 each pick their own enable sound. Mode 3 picks a disable sound
        // based on the previous mode. For example, (3, 6) plays emer_disable_ok, while (3, 3) or
        // any unlisted mode returns without sound or vibration.
        int soundRes;
        switch (securityMode) {
            case 1:
                soundRes = R.raw.exit_enable_ok_pet_out;
                break;
            case 2:
                soundRes = R.raw.stay_enable_ok;
                break;
            case 3:
                switch (prevSecurityMode) {
                    case 1:
                        soundRes = R.raw.exit_disable_ok_pet_out;
                        break;
                    case 2:
                        soundRes = R.raw.stay_disable_ok;
                        break;
                    case 6:
                        soundRes = R.raw.emer_disable_ok;
                        break;
                    default:
                        return;
                }
                break;
            case 6:
                soundRes = R.raw.emer_enable_ok;
                break;
            default:
                return;
        }
        playSound(soundRes);
    }

    private void setEmergencyState(boolean enable) {
        // The model flag decides, in onViewClicked, whether the emergency dialog offers to turn
        // the emergency on or off.
        presenter.getModel().setEmergencyStatus(enable);

        // The selected state changes the button's look, and the animator then blinks it or stops
        // it at full opacity.
        getBinding().btnEmergency.setSelected(enable);
        if(enable) emergencyAnimator.start();
        else emergencyAnimator.end();
    }

    // 아파트에서는 비상 버튼 숨김
    private void updateEmergencyButtonVisibility() {
        // Runs at setup and again in onMyHomeHolderEvent, so switching to an apartment home hides
        // the button and switching away shows it again.
        if(presenter.getModel().getMyHomeItem().getHomeType().equals(MyHomeItem.HomeType.APT)) {
            getBinding().btnEmergency.setVisibility(View.GONE);
        } else {
            getBinding().btnEmergency.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDeviceStateChanged(int securityType, boolean buttonClicked) {
        // If the security widget is already showing, only its mode changes. Otherwise the
        // emergency widget is in place, and showSecurityWidget swaps it out and ends the emergency
        // state.
        if(securityWidget != null) {
            securityWidget.setWidgetItem(securityType);
        }else {
            showSecurityWidget(buttonClicked);
        }
    }

    // 보안 모드 위젯 표시
    public void showSecurityWidget(boolean buttonClicked) {
        getBinding().layoutWidget.removeAllViews();
        emergencyWidget = null;

        // Clears the emergency message in the model, because the emergency widget is being
        // removed.
        presenter.getModel().setEmergecyMessage("");
        getBinding().layoutWidget.addView(getSecurityWidget());
        getBinding().layoutIpc.setVisibility(buttonClicked ? View.VISIBLE : View.INVISIBLE);
        getBinding().layoutWidget.setVisibility(buttonClicked ? View.INVISIBLE : View.VISIBLE);

        setEmergencyState(false);
    }

    /**
     * Handles the top-bar clicks and closes any open remote panel first, for every button.
     */
    public void onViewClicked(View view) {
        ((MainV1Activity)getActivity()).closeRemote();
        switch (view.getId()) {
            case R.id.btn_emergency: // 비상등
                // When the home-permission check returns false, the click stops here.
                if(!HomeAuthChecker.check(getContext(), presentationModel.getMyHomeItem().getHomeAuth(), 5))return;

                // The emergency button needs a Z-Wave homeway in the current home; without one an
                // error dialog is shown instead.
                if(!presenter.getModel().getMyHomeItem().isContainZwaveHomeway()) {
                    showErrorDialog(getString(R.string.fragment_home_dialog_security_mode_title), getString(R.string.fragment_home_dialog_warning_security_status_mode));
                    return;
                }

                // The dialog offers to turn the emergency on when the model status is off, and to
                // turn it off when the status is on.
                showEmergencyDialog(!presenter.getModel().isEmergencyStatus());
                break;
            case R.id.btn_ipc: // IPC 버튼
                if(!HomeAuthChecker.check(getContext(), presentationModel.getMyHomeItem().getHomeAuth(), 2))return;
                if(!presenter.getModel().getMyHomeItem().isContainIPC()) {
                    showIpcWarningDialog();
                    return;
                }
                // Toggles the camera panel based on the IPC flag stored in the model's security
                // item.
                if(presenter.getModel().getSelectSecurityItem().isIpcEnabled()) {
                    hideIpc();
                } else {
                    showIpc();
                }
                break;
            case R.id.btn_menu:
                navigateToSideMenu(presenter.getModel().getLoginItem(), presenter.getModel().getMyHomeItem(), presenter.getModel().getInviteCount());
                break;
            case R.id.btn_resist_list:
                navigateToDeviceResistList(presenter.getModel().getLoginItem(), presenter.getModel().getMyHomeItem());
                break;
            case R.id.ll_my_home:
                // The bottom sheet lists the model's homes. The selected position indexes the same
                // list, so that home is passed to selectMyHome; confirm opens the add-home flow.
                MainHomeDialog myHomeBottomSheetFragment = new MainHomeDialog(
                        presenter.getModel().getMyHomeItemList(), getContext()
                );
                myHomeBottomSheetFragment.setListener(new MainHomeDialog.OnHomeTypeSelectedListener() {
                    @Override
                    public void onItemSelected(int position) {
                        presenter.selectMyHome(presenter.getModel().getMyHomeItemList().get(position));
                    }

                    @Override
                    public void onConfirm() {
                        navigateToMyHomeAdd(presenter.getModel().getLoginItem());
                    }
                });
                myHomeBottomSheetFragment.show();
                break;
            case R.id.ll_room:
                navigateToRoomRegist(presenter.getModel().getLoginItem(), presenter.getModel().getMyHomeItem(), false);
                break;
            default:
                break;
        }
    }

    private void setHomeTitle(String title, String subTitle) {
        getBinding().tvHomeTitle.setText(title);
        getBinding().tvHomeLevel.setText(subTitle);
    }

    private void showIpcWarningDialog() {
        // A single-button notice: the cancel button is hidden and confirm only closes the dialog.
        CommonDialog dialog = new CommonDialog(getContext(), -1);
        dialog.setDialogTitle(getString(R.string.fragment_home_dialog_warning_ipc_title));
        dialog.setDialogContent(getString(R.string.fragment_home_dialog_warning_ipc_content));
        dialog.setOnConfirmListener((v) -> dialog.dismiss());
        dialog.setCancelVisible(false);
        dialog.show();
    }

    private void showEmergencyDialog(boolean enable) {
        // The title and content are chosen together by enable, the turn-on pair or the turn-off
        // pair.
        String title = getString(enable? R.string.dialog_emergency_occur_title : R.string.dialog_emergency_release_title);
        String message = getString(enable? R.string.dialog_emergency_occur_content : R.string.dialog_emergency_release_content);

        CommonDialog dialog = new CommonDialog(getContext(), -1);
        dialog.setDialogTitle(title);
        dialog.setDialogContent(message);
        dialog.setOnConfirmListener((v) -> onEmergencyConfirm(enable, dialog, v));
        dialog.setCancelVisible(true);
        dialog.show();
    }

    // 보안 업데이트
    private void onEmergencyConfirm(boolean enable, CommonDialog dialog, View v) {
        // Turning on sends mode 6 and turning off sends mode 3, each with the current mode as the
        // previous one. For example, enabling while in mode 2 sends (6, 2).
        int currentSecurityMode = enable ? 6 : 3;
        presenter.changeSecurityMode(
                currentSecurityMode,
                presenter.getModel().getSelectSecurityItem().getCurrentSecurityMode()
        );
        dialog.dismiss();
    }


    /* *****************************************************************************************
     *
     *                                      IPC 런처
     *
     * ***************************************************************************************** */

    public void showIpc() {
        // The IPC flag lives in the model's security item, which the IPC button, showIrRemote and
        // MY_HOME_SELECTED all read or write.
        presenter.getModel().getSelectSecurityItem().setIpcEnabled(true);

        getBinding().btnIpc.setImageResource(R.drawable.common_icon_topbar_ipc_active);
        getBinding().layoutIpc.setVisibility(View.VISIBLE);
        getBinding().layoutWidget.setVisibility(View.INVISIBLE);

        // The event is tagged with the activity's hashCode, the same value onIpcEvent compares
        // against, so receivers can ignore events from other activities.
        EventBus.getDefault().post(new IpcViewEvent(IpcViewEvent.EventType.VIDEO_START, getActivity().hashCode()));


        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) getBinding().layoutAppBarContent.getLayoutParams();
        // Stops the app bar content from scrolling away while the camera panel is open.
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
        getBinding().layoutAppBarContent.setLayoutParams(params);
    }

    @Override
    public void hideIpc() {
        presenter.getModel().getSelectSecurityItem().setIpcEnabled(false);

        getBinding().btnIpc.setImageResource(R.drawable.common_icon_topbar_ipc_default);
        getBinding().layoutIpc.setVisibility(View.INVISIBLE);
        getBinding().layoutWidget.setVisibility(View.VISIBLE);

        // Tells the player to stop with the same activity tag that showIpc used to start it.
        EventBus.getDefault().post(new IpcViewEvent(IpcViewEvent.EventType.VIDEO_STOP, getActivity().hashCode()));


        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) getBinding().layoutAppBarContent.getLayoutParams();
        // Restores the collapsing scroll behaviour that showIpc turned off.
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        getBinding().layoutAppBarContent.setLayoutParams(params);
    }

    @Override
    public void openIpcView(HomewayItem homewayItem, EZDeviceInfo cameraInfo, EZCameraInfo deviceVideoInfo, IpcViewPresentationModel.IpcViewType ipcViewType, boolean needResume) {
        try {
            // Puts the camera player into fl_ipc_player as a child fragment without a back-stack
            // entry. An IllegalStateException while doing so is ignored, so the player is simply
            // not replaced.
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            Fragment fragment = IpcViewFragment.newInstance(presenter.getModel().getLoginItem(), presenter.getModel().getMyHomeItem(), homewayItem, cameraInfo, deviceVideoInfo, ipcViewType, needResume);
            NavigationUtils.replaceFragmentNoStack(ft, fragment, R.id.fl_ipc_player);
        } catch (IllegalStateException e) {}
    }




    private void onColorSettingClick(View view) {

        // Looks for the first emotional-light device that has a ColorSetting trait and opens the
        // light dialog for it, then stops. A failed trait copy is logged and the search goes on to
        // the next device.
        for(BaseCommonGroupItem item : presenter.getModel().getDeviceItemList()) {

            if(BaseCommonGroupItem.ItemType.DEVICE_ITEM.equals(item.getItemType())) {
                DeviceGroupItem deviceGroupItem = (DeviceGroupItem)item;
                if("EMOTIONAL_LIGHT".equals(deviceGroupItem.getDevice().getDeviceType())) {
                    Protocols protocols = new Protocols();
                    // Wraps only this device's protocol in a new Protocols, so the dialog controls
                    // just that one device.
                    protocols.getProtocols().add(deviceGroupItem.getProtocol());

                    Trait newTrait = null;

                    try {
                        for(Trait trait : deviceGroupItem.getDevice().getTraits()) {
                            if("ColorSetting".equals(trait.getTraitType())) {
                                // The dialog works on a copy, so changing the value in the dialog
                                // does not change the trait held by the list item.
                                newTrait = trait.copy();
                                break;
                            }
                        }
                        if(newTrait != null) {
                            showLightControlDialog(protocols, newTrait);
                            return;
                        }
                    }catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    private void onBrightnessClick(View view) {


        // Same search as onColorSettingClick, except that it looks for a Brightness trait and also
        // accepts dimmer switches.
        for(BaseCommonGroupItem item : presenter.getModel().getDeviceItemList()) {

            if(BaseCommonGroupItem.ItemType.DEVICE_ITEM.equals(item.getItemType())) {
                DeviceGroupItem deviceGroupItem = (DeviceGroupItem)item;
                if("DIMMER_SWITCH".equals(deviceGroupItem.getDevice().getDeviceType()) || "EMOTIONAL_LIGHT".equals(deviceGroupItem.getDevice().getDeviceType())) {
                    Protocols protocols = new Protocols();
                    protocols.getProtocols().add(deviceGroupItem.getProtocol());

                    Trait newTrait = null;

                    try {
                        for(Trait trait : deviceGroupItem.getDevice().getTraits()) {
                            if("Brightness".equals(trait.getTraitType())) {
                                newTrait = trait.copy();
                                break;
                            }
                        }
                        if(newTrait != null) {
                            showLightControlDialog(protocols, newTrait);
                            return;
                        }
                    }catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }


    }

    /* *****************************************************************************************
     *
     *                                  MEDIA PLAYER
     *
     * ***************************************************************************************** */
    private void startMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    private void releaseMediaPlayer() {
        // playCount is reset even when there is no player, so each new emergency-enable sound
        // counts its three plays from zero.
        playCount = 0;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            // Release frees the native player, and the field is then set to null so later calls do
            // not reuse it.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /* *****************************************************************************************
     *
     *                                  VIBRATION
     *
     * ***************************************************************************************** */
    private void startVibration() {
        // The vibrator service is fetched once and cached until stopVibration clears it.
        if (vibrator == null) {
            vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //sdk version 26 이상 부터 사용
            // The pattern {500, 500} means wait 500 ms and then vibrate for 500 ms. A repeat index
            // of -1 plays the pattern once.
            vibrator.vibrate(VibrationEffect.createWaveform(new long[]{500, 500}, -1));
        } else {
            vibrator.vibrate(new long[]{500, 500}, -1);
        }
    }

    private void stopVibration() {
        if (vibrator != null) {
            // Only a device that has a vibrator gets a cancel, and the cached service is dropped
            // so the next startVibration fetches it again.
            if (vibrator.hasVibrator()) //진동이 있을 때만 취소한다.
            {
                vibrator.cancel();
                vibrator = null;
            }
        }
    }

    // SwipeRefresh
    @Override
    public void onRefresh() {
        // Stops the pull spinner at once; reloading the devices is left to the presenter.
        getBinding().swipeRefreshLayout.setRefreshing(false);
        presenter.refreshDevices();
    }

    // 초대 개수 표시
    @Override
    public void refreshInviteBadge() {
        updateInviteBadge();
    }

    public void updateInviteBadge() {
        // The badge shows only for a positive invite count, so zero or a negative count hides it.
        if(presenter.getModel().getInviteCount() > 0) {
            getBinding().tvInviteBadge.setVisibility(View.VISIBLE);
        }
        else {
            getBinding().tvInviteBadge.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorDialog(String title, String message) {
        // showErrorDialog and showMessage both end in the base showTitledLoadingDialog.
        showTitledLoadingDialog(title, message);
    }

    @Override
    public void showMessage(String title, String message) {
        showErrorDialog(title, message);
    }

    @Override
    public void notifyRoomListChanged() {
        horizontalAdapter.notifyDataSetChanged();
    }

    @Override
    public void showProgress() {
        // showLoading and onEmergencyClick both end here.
        progressBar.show();
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void onEmergencyClick() {
        showProgress();
    }


    /* *****************************************************************************************
     *
     *                                      디바이스
     *
     * ***************************************************************************************** */
    @Override
    public void onRoomListLoaded(List<BaseCommonGroupItem> deviceItemList) {
        // Items for the horizontal room strip.
        horizontalAdapter.setItems(deviceItemList);
    }

    @Override
    public void refreshDeviceList() {
        notifyDeviceListChanged();
    }

    public void notifyDeviceListChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDeviceListLoaded(List<BaseCommonGroupItem> deviceItemList) {

        // An empty list hides the device list but keeps its layout space.
        if(deviceItemList.isEmpty()) {
            getBinding().rvDeviceList.setVisibility(View.INVISIBLE);
        }else {
            getBinding().rvDeviceList.setVisibility(View.VISIBLE);
        }

        adapter.setItems(deviceItemList);

        // Counts the model's device items by type. A c2c-protocol device or any other device type
        // counts as UNKNOWN and stops the loop at once, and non-device items are skipped.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("DIMMER_SWITCH", 0);
        map.put("EMOTIONAL_LIGHT", 0);
        map.put("UNKNOWN", 0);

        for(BaseCommonGroupItem item : presenter.getModel().getDeviceItemList()) {
            if(!BaseCommonGroupItem.ItemType.DEVICE_ITEM.equals(item.getItemType())) continue;
            DeviceGroupItem deviceGroupItem = (DeviceGroupItem)item;
            if("DIMMER_SWITCH".equals(deviceGroupItem.getDevice().getDeviceType()) && !"c2c".equals(deviceGroupItem.getProtocol().getProtocolType())) {
                map.put("DIMMER_SWITCH", map.get("DIMMER_SWITCH") + 1);
            }else if("EMOTIONAL_LIGHT".equals(deviceGroupItem.getDevice().getDeviceType()) && !"c2c".equals(deviceGroupItem.getProtocol().getProtocolType())) {
                map.put("EMOTIONAL_LIGHT", map.get("EMOTIONAL_LIGHT")+ 1);
            }else {
                map.put("UNKNOWN", map.get("UNKNOWN")+ 1);
                break;
            }
        }


        // Any UNKNOWN hides both light buttons. Otherwise an emotional light shows both and a
        // dimmer shows brightness. For example, two dimmers give only the brightness button. With
        // no device items none of these branches runs, and the buttons keep their previous
        // visibility.
        if(map.get("UNKNOWN") >= 1){
            getBinding().btnBrightness.setVisibility(View.GONE);
            getBinding().btnColorSetting.setVisibility(View.GONE);
        } else {
            if(map.get("EMOTIONAL_LIGHT") >= 1){
                getBinding().btnBrightness.setVisibility(View.VISIBLE);
                getBinding().btnColorSetting.setVisibility(View.VISIBLE);
            }
            if(map.get("DIMMER_SWITCH") >= 1){
                getBinding().btnBrightness.setVisibility(View.VISIBLE);
            }
        }


    }

    private void showIrRemote(IrRemoteItem irRemoteItem) {
        // 1. 홈웨이 아이템 추출
        HomewayItem homewayItem = HomewayItemUtils.findByHomewayNo(presenter.getModel().getMyHomeItem().getHomewayItemList(), irRemoteItem.getIrEntity().getGatewayNo());

        // While the camera panel is open, the remote opens inside the activity's panel; otherwise
        // the full remote detail screen opens.
        if(presenter.getModel().getSelectSecurityItem().isIpcEnabled()) {
            ((MainV1Activity)getActivity()).showRemoteDetail(homewayItem, irRemoteItem);
            return;
        }

        ((BaseBindingActivity)getActivity()).openIrRemoteDetail(presenter.getModel().getLoginItem(), presenter.getModel().getMyHomeItem(), homewayItem, irRemoteItem);
    }

    private void onLightTraitChanged(Trait trait, Protocols protocols, Trait targetTrait) {
        // The dialog result carries one protocol with one device, and its traits hold the new
        // value.
        Protocol protocol = protocols.getProtocols().get(0);
        Device device = protocol.getDevices().get(0);

        // The trait the dialog was opened with chooses the branch. The first trait value that has
        // a brightness or temperature key is sent to the presenter, and the method returns.
        switch (trait.traitType) {
            case "Brightness":
                for(Trait t : device.getTraits()) {
                    if(t.getValue().containsKey("brightness")) {
                        int percent  = (int) t.getValue().get("brightness");

                        presenter.updateBrightness(percent);
                        return;
                    }
                }

                break;
            case "ColorSetting":
                for(Trait t : device.getTraits()) {
                    if(t.getValue().containsKey("temperature")) {
                        int percent  = (int) t.getValue().get("temperature");

                        presenter.updateColorTemperature(percent);
                        return;
                    }
                }

                break;
        }
    }

    private void onTraitControlled(Protocols protocols, Trait targetTrait) {

        // Sends the command and then redraws the list, so a loading state set on the item shows
        // up.
        presenter.controlDevice(protocols, targetTrait);
        notifyDeviceListChanged();
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageArrivedEvent(MessageArrivedEvent messageArrivedEvent) {

        com.orhanobut.logger.Logger.d("onMessageArrivedEvent : topic :" + messageArrivedEvent.getTopic() + " / json " + messageArrivedEvent.getMessage());

        // The topic is checked against the current home's paths in order, and the first match
        // wins. State and security messages are always handled.
        if(MyHomeListBuilder.matchesPath(presenter.getModel().getMyHomeItem(), messageArrivedEvent.getTopic(), "/v1/device/state")) {
            presenter.onDeviceStateMessage(messageArrivedEvent.getMessage());
        } else if(MyHomeListBuilder.matchesPath(presenter.getModel().getMyHomeItem(), messageArrivedEvent.getTopic(), "/v1/device/add")){
            // Device add and refresh messages only reload while the model's resume flag is set.
            // onStop clears it.
            if(!presenter.getModel().isResume())return;
            presenter.refreshDevices();
        } else if(MyHomeListBuilder.matchesPath(presenter.getModel().getMyHomeItem(), messageArrivedEvent.getTopic(), "/v1/device/refresh")) {
            if(!presenter.getModel().isResume())return;
            presenter.refreshDevices();
        } else if(MyHomeListBuilder.matchesPath(presenter.getModel().getMyHomeItem(), messageArrivedEvent.getTopic(), "/security")) {
            presenter.onSecurityMessage(messageArrivedEvent.getMessage());
        } else if(HomewayItemUtils.anyMatchesServerPath(presenter.getModel().getMyHomeItem().getHomewayItemList(),messageArrivedEvent.getTopic(), "/v1/host/status")) {
            presenter.onHostStatusMessage(messageArrivedEvent.getMessage());
        }
    }

    /* *****************************************************************************************
     *
     *                                      디바이스 제어 EventBus
     *
     * ***************************************************************************************** */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommonHolderEvent(ItemEvent commonPlanetEvent) {
        // While a DEVICE_CLICK_BLOCK event is in force, every list click is ignored.
        if(presenter.getModel().isDeviceClickBlock())return;

        switch(commonPlanetEvent.getType()) {
            case ITEM_CLICKED:
                switch (commonPlanetEvent.getData().getItemType()) {
                    case HOMEWAY_ITEM:
                        HomewayItem homewayItem = (HomewayItem) commonPlanetEvent.getData();
                        ((BaseBindingActivity)getActivity()).openHomewayDetail(presenter.getModel().getLoginItem(), homewayItem, presenter.getModel().getMyHomeItem(), null, null);
                        break;
                    case DEVICE_ITEM:
                        DeviceGroupItem deviceGroupItem;
                        // A child position of -1 means the group row itself was clicked. A child
                        // is turned into a group item by the factory, so the detail screen always
                        // gets a group item.
                        if(commonPlanetEvent.getChildPosition() != -1) {
                            deviceGroupItem = DeviceItemFactory.toGroupItem(commonPlanetEvent.getData().getBaseCommonChildItem().get(commonPlanetEvent.getChildPosition()));
                        } else {
                            deviceGroupItem = (DeviceGroupItem)commonPlanetEvent.getData();
                        }
                        ((BaseBindingActivity)getActivity()).openDeviceDetail(presenter.getModel().getLoginItem(), presenter.getModel().getMyHomeItem(), deviceGroupItem);

                        break;
                    case IR_REMOCON_ITEM:
                        IrRemoteItem irRemoteItem = (IrRemoteItem) commonPlanetEvent.getData();
                        HomewayItem hi = HomewayItemUtils.findByHomewayNo(presenter.getModel().getMyHomeItem().getHomewayItemList(), irRemoteItem.getIrEntity().getGatewayNo());
                        ((BaseBindingActivity)getActivity()).openIrRemoteDetail(presenter.getModel().getLoginItem(), presenter.getModel().getMyHomeItem(), hi, irRemoteItem);
                        break;
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomHolderEvent(RoomClickEvent roomHolderEvent) {
        switch (roomHolderEvent.getType()) {
            case CLICKED_ITEM:
                // Updates the room control bar before the presenter switches to the selected room.
                showRoomDeviceControl(roomHolderEvent.getData().roomNo);
                presenter.selectRoom(roomHolderEvent.getPosition(), roomHolderEvent.getData());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceControlHolderEvent(MainHomeItemEvent commonPlanetEvent) {
        switch(commonPlanetEvent.getType()) {
            case SHOW_IR_CLICKED:
                // Only opening the IR remote honours the click block. The block and unblock events
                // set the flag whatever its current value.
                if(presenter.getModel().isDeviceClickBlock())return;

                showIrRemote((IrRemoteItem)commonPlanetEvent.getData());
                break;
            case DEVICE_CLICK_BLOCK:
                presenter.getModel().setDeviceClickBlock(true);
                break;
            case DEVICE_CLICK_UNBLOCK:
                presenter.getModel().setDeviceClickBlock(false);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDataDetailEvent(DeviceUpdateDataEvent deviceUpdateDataEvent) {
        // Searches the model's device list for the event's device number, both in group items and
        // in their children, and answers with an UPDATE_GROUP_DATE event. Nothing is posted when
        // no match is found.
        if(presenter.getModel().isDeviceClickBlock())return;

        switch(deviceUpdateDataEvent.getType()) {
            case GET_GROUP_DATE:
                DeviceGroupItem deviceGroupItemNew = null;
                for(BaseCommonGroupItem item : presenter.getModel().getDeviceItemList()) {
                    if(item.getItemType() != BaseCommonGroupItem.ItemType.DEVICE_ITEM)continue;
                    DeviceGroupItem deviceGroupItem = (DeviceGroupItem) item;

                    if(deviceGroupItem.getDeviceNo() == deviceUpdateDataEvent.getDeviceNo()) {
                        deviceGroupItemNew = deviceGroupItem;
                        break;
                    }
                    else {
                        for(BaseCommonChildItem item2 : deviceGroupItem.getBaseCommonChildItem()) {
                            DeviceChildItem deviceChildItem = (DeviceChildItem) item2;
                            if(deviceChildItem.getDeviceNo() == deviceUpdateDataEvent.getDeviceNo()) {
                                // A matching child is turned into a group item, so the reply
                                // always carries a group item.
                                deviceGroupItemNew = DeviceItemFactory.toGroupItem(deviceChildItem);
                                break;
                            }
                        }
                    }
                }
                if(deviceGroupItemNew != null) {
                    EventBus.getDefault().post(new DeviceUpdateDataEvent(DeviceUpdateDataEvent.Type.UPDATE_GROUP_DATE, deviceGroupItemNew));
                }
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceControlEvent(ControlDeviceEvent deviceControlEvent) {
        if(presenter.getModel().isDeviceClickBlock())return;

        switch(deviceControlEvent.getType()) {
            case CONTROL_DEVICE_CLICKED:

                // The command is built on a copy of the event's protocols. oldTrait below is
                // edited in that copy, while newTrait comes from the event's own data and only
                // receives the loading flag.
                Protocols protocols = null;
                try {
                    protocols = deviceControlEvent.getData().copy();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                 Trait oldTrait = null;
                // Each level is checked for null or emptiness. If the copy has no first protocol,
                // device or trait, the handler returns without sending anything or redrawing the
                // list.
                if(protocols != null && protocols.getProtocols() != null && protocols.getProtocols().size() > 0) {
                    Protocol protocol = protocols.getProtocols().get(0);
                    if(protocol != null && protocol.getDevices() != null && protocol.getDevices().size() > 0) {
                        Device device = protocol.getDevices().get(0);
                        if(device != null && device.getTraits() != null && device.getTraits().size() > 0) {
                            oldTrait = device.getTraits().get(0);
                        }
                    }
                }

                if(oldTrait == null)return;


                Protocol protocolCp = deviceControlEvent.getData().getProtocols().get(0);
                Device deviceCp = protocolCp.getDevices().get(0);
                Trait newTrait = deviceCp.getTraits().get(0);


                int percent_percent = 0;

                // The type of the tapped trait decides how the copied trait is rewritten before it
                // is sent.
                switch (oldTrait.getTraitType()) {
                    case "Brightness":
                    case "ColorSetting":
                        showTraitControlDialog(protocols, oldTrait, newTrait);
                        notifyDeviceListChanged();
                        return;

                    // A brightness value of 0 is replaced by the single value lastOn = true; any
                    // other value becomes 0. For example, 40.0 sends brightness 0, and 0.0 sends
                    // lastOn. The double cast expects the stored number to be a Double.
                    case "0100OnOff":
                        oldTrait.setTraitType("Brightness");
                        if((int)((double)oldTrait.getValue().get("brightness")) == 0) {
                            oldTrait.getValue().clear();
                            oldTrait.getValue().put("lastOn", true);
                        }else  {
                            oldTrait.getValue().put("brightness", 0);
                        }
                        break;

                    // AllOn and AllOff both become an AllOnOff trait whose on value is true or
                    // false, and the item is marked as loading.
                    case "AllOn":
                        oldTrait.setTraitType("AllOnOff");;
                        oldTrait.getValue().put("on", true );
                        newTrait.setLoading(true);
                        break;

                    case "AllOff":
                        oldTrait.setTraitType("AllOnOff");
                        oldTrait.getValue().put("on", false );
                        newTrait.setLoading(true);
                        break;


                    // open asks for 100 percent. If the blind is already at 100, no command is
                    // sent and only the list is redrawn. open and close do not set the loading
                    // flag.
                    case "open":
                        oldTrait.setTraitType("OpenClose");
                        percent_percent = (int)((double)oldTrait.getValue().get("openPercent"));

                        oldTrait.getValue().put("openPercent", 100);

                        if(percent_percent != 100)  break;

                        notifyDeviceListChanged();
                        return;

                    // The same as open, but the target is 0 percent, and it does nothing when the
                    // blind is already at 0.
                    case "close":
                        oldTrait.setTraitType("OpenClose");;
                        percent_percent = (int)((double)oldTrait.getValue().get("openPercent"));
                        oldTrait.getValue().put("openPercent", 0);

                        if(percent_percent != 0)  break;

                        notifyDeviceListChanged();
                        return;

                    case "stop":
                        oldTrait.setTraitType("OpenClose");
                        // Replaces the whole value map, so the command carries only stop = true.
                        oldTrait.getValue().clear();
                        oldTrait.getValue().put("stop", true);
                        break;
                    default:

                        // Traits without an on key are handled here. An openPercent above 0 is set
                        // to 0, exactly 0 is set to 100, and a negative value is sent unchanged. A
                        // trait with an enabled key goes to the password dialog instead.
                        if(!oldTrait.getValue().containsKey("on")) {
                            if(oldTrait.getValue().containsKey("openPercent")) {
                                int openPercent = (int)((double)oldTrait.getValue().get("openPercent"));
                                if(openPercent > 0) {
                                    oldTrait.getValue().put("openPercent", 0);
                                    newTrait.setLoading(true);
                                }else if(openPercent == 0) {
                                    oldTrait.getValue().put("openPercent", 100);
                                    newTrait.setLoading(true);
                                }else {
                                    newTrait.setLoading(true);
                                }
                                break;
                            }else if(oldTrait.getValue().containsKey("enabled")) {
                                showPasswordDialog(protocols, oldTrait, newTrait);
                                notifyDeviceListChanged();
                                return;
                            }
                        }


                        // Any other trait flips its on value. For example, on = true sends on =
                        // false.
                        boolean on = (boolean)oldTrait.getValue().get("on");
                        oldTrait.getValue().put("on", !on);
                        newTrait.setLoading(true);
                }




                // The presenter gets the edited copy and the list item's trait, whose loading flag
                // the list shows.
                presenter.controlDevice(protocols, newTrait);
        }

        // Redraws the list on every path that reaches this line, including event types other than
        // CONTROL_DEVICE_CLICKED.
        notifyDeviceListChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin loginEvent) {
        switch(loginEvent.getType()) {
            case REFRESH_TOKEN_LOGIN:
                // Later navigation and commands read the login item from the model, so they use
                // the refreshed one.
                presenter.getModel().setLoginItem(loginEvent.getData());
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceLoadingEvent(DeviceLoadingEvent deviceLoadingEvent) {
        switch(deviceLoadingEvent.getType()) {
            case DEVICE_LOADING_FINISH:
                presenter.onDeviceLoadingFinished(deviceLoadingEvent.getText());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyHomeHolderEvent(MyHomeEvent myHomeHolderEvent) {
        switch(myHomeHolderEvent.getType()) {
            case MY_HOME_DATA:
                // The new home data goes into the model first, and then the title and emergency
                // button are redrawn from it.
                presenter.getModel().setMyHomeItem(getContext(), myHomeHolderEvent.getData());

                setHomeTitle(myHomeHolderEvent.getData().getLabel(), myHomeHolderEvent.getData().getMyHomeLevelType(getContext()));
                updateEmergencyButtonVisibility();
                break;
            case MY_HOME_SELECTED:
                presenter.getModel().getSelectSecurityItem().setIpcEnabled(false);
                // hideIpc clears the same flag again, restores the layout and posts VIDEO_STOP for
                // the player.
                hideIpc();
                break;
            case MY_HOME_INVITE_COUNT:
                // The invite count arrives in the event's position field and is stored on
                // presentationModel before the badge is redrawn.
                presentationModel.setInviteCount(myHomeHolderEvent.getPosition());
                updateInviteBadge();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIpcEvent(IpcViewEvent ipcEvent) {
        switch(ipcEvent.getType()) {
            case FULL_IPC:
                // Only events tagged with this activity's hashCode are handled. Full screen hides
                // the top bar and sets the container's top margin to 0; leaving full screen
                // restores the bar and a 64 dp margin.
                if(getActivity().hashCode() == ipcEvent.getIndex()) {
                    getBinding().layoutTopBar.setVisibility(ipcEvent.getData() ? View.GONE : View.VISIBLE);


                    // 레이아웃
                    android.widget.FrameLayout.LayoutParams param = (android.widget.FrameLayout.LayoutParams) getBinding().layoutIpcContainer.getLayoutParams();
                    if(ipcEvent.getData()) {
                        param.setMargins(0, 0, 0, 0);
                    }else {
                        param.setMargins(0, Utils.dip2px(getContext(), 64), 0, 0);
                    }
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmergencyEvent(EmergencyEvent emergencyEvent) {
        com.orhanobut.logger.Logger.d("EMERGUNCY_START : " + emergencyEvent.getType());
        switch(emergencyEvent.getType()) {
            case EMERGUNCY_START:
                // A starting emergency stops any sound now playing, and playSound stays quiet
                // until EMERGUNCY_END.
                emergencyActive = true;
                releaseMediaPlayer();
                break;
            case EMERGUNCY_END:
                emergencyActive = false;
                break;
        }
    }


    private void showLightControlDialog(Protocols protocols, Trait oldTrait) {
        Protocol protocol = protocols.getProtocols().get(0);
        Device device = protocol.getDevices().get(0);

        // The dialog edits the copied trait passed in, in the mode selected by true. Its result
        // goes to onLightTraitChanged, where this same trait picks the branch.
        TraitControlDialog dialog = new TraitControlDialog(getContext(), protocol, device, oldTrait, true);
        switch (oldTrait.traitType) {
            case "Brightness":
                dialog.setDialogTitle(getString(R.string.automation_brightness));
                break;
            case "ColorSetting":
                dialog.setDialogTitle(getString(R.string.automation_color_temperature));
                break;
        }
        dialog.setOnControlListener((protocols1, traitValue) -> {
            onLightTraitChanged(oldTrait,protocols1,traitValue);
        });
        dialog.show();
    }

    private void showTraitControlDialog(Protocols protocols, Trait oldTrait, Trait newTrait) {
        Protocol protocol = protocols.getProtocols().get(0);
        Device device = protocol.getDevices().get(0);

        // Unlike showLightControlDialog, this dialog edits newTrait from the event's data, in the
        // mode selected by false. The title is still chosen by the copied trait's type.
        TraitControlDialog dialog = new TraitControlDialog(getContext(), protocol, device, newTrait, false);
        switch (oldTrait.traitType) {
            case "Brightness":
                dialog.setDialogTitle(getString(R.string.automation_brightness));
                break;
            case "ColorSetting":
                dialog.setDialogTitle(getString(R.string.automation_color_temperature));
                break;
        }
        dialog.setOnControlListener((protocols1, traitValue) -> {
            onTraitControlled(protocols1,traitValue);
        });
        dialog.show();
    }

    private void showPasswordDialog(Protocols protocols,Trait oldTrait, Trait newTrait) {
        // If the home-permission check with level 1 fails, no dialog opens.
        if(!HomeAuthChecker.check(getContext(), presenter.getModel().getMyHomeItem().getHomeAuth(), 1))return;

        PasswordDialog dialog = new PasswordDialog(getContext());
        dialog.setDialogTitle(getString(R.string.fragment_device_dialog_opt_title));
        dialog.setDialogContent(getString(R.string.fragment_device_dialog_opt_content));
        dialog.setInputHint(getString(R.string.fragment_device_dialog_opt_hint));
        dialog.setCancelable(true);
        // With minimum and maximum both set to 4, the code must be exactly four characters long.
        dialog.setMinLength(4);
        dialog.setMaxLength(4);
        dialog.initInputView();
        dialog.setOnConfirmListener((password) -> {
            onPasswordEntered(oldTrait, newTrait, protocols, dialog, password);
        });
        dialog.show();
    }

    private void onPasswordEntered(Trait oldTrait, Trait newTrait, Protocols protocols, PasswordDialog dialog ,String password) {
        // Replaces the whole value map, so only the password is sent and the earlier enabled value
        // is dropped.
        oldTrait.getValue().clear();
        oldTrait.getValue().put("password", password);
        newTrait.setLoading(true);

        presenter.controlDevice(protocols, newTrait);
        dialog.dismiss();
        notifyDeviceListChanged();
    }


    @Override
    public void onDestroyView() {
        // Clears the presenter before the base class tears down the view. Then any sound and
        // vibration are stopped so they do not go on after the view is gone.
        if (presenter != null) presenter.clear2();
        super.onDestroyView();
        releaseMediaPlayer();
        stopVibration();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is null when onViewCreated returned early, so resume is skipped then.
        if (presenter != null) presenter.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the resume flag makes onMessageArrivedEvent ignore device add and refresh
        // messages while the fragment is stopped.
        if (presenter != null) presenter.getModel().setResume(false);
    }
}
