/*
 * Plays a live stream from one camera through an EZPlayer on a SurfaceView and drives the controls
 * around it: pan/tilt buttons, picture quality, voice talk, screenshots, local recording, digital
 * zoom and full-screen orientation. The fragment arguments fill an IpcViewPresentationModel and a
 * presenter is built around it. cameraInfo and deviceInfo are then copied from that model, and
 * play cannot start without both. Player results and the fragment's own timer and worker-thread
 * results arrive as Messages on handler, and handleMessage dispatches them on the main thread,
 * moving playState through stopped, playing, playable and paused. Lifecycle callbacks, the
 * screen-off receiver and EventBus IpcViewEvents stop and restart play; events are matched to this
 * fragment by the activity's hashCode or by device serial. Verify codes for encrypted devices are
 * cached per device serial through DeviceCacheUtils, and every start reads that cache.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.databinding.IpcCameraViewBinding;
import com.ht.connected.home.mobile.dialog.PresetDialog;
import com.ht.connected.home.mobile.dialog.VerifyCodeInputDialog;
import com.ht.connected.home.mobile.preference.HomeAuthChecker;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.event.IpcViewEvent;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.devicecache.DeviceCacheUtils;
import com.ht.connected.home.mobile.support.ezviz.play.util.media.FileSaver;
import com.ht.connected.home.mobile.support.ezviz.play.util.media.RecordStorage;
import com.ht.connected.home.mobile.support.ezviz.play.util.media.SessionGuard;
import com.ht.connected.home.mobile.support.ezviz.play.util.orientation.OrientationHelper;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.exception.InnerException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZGlobalSDK;
import com.videogo.openapi.EZOpenSDKListener;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.util.ConnectionDetector;
import com.videogo.util.LocalInfo;
import com.videogo.util.LogUtil;
import com.videogo.util.MediaScanner;
import com.videogo.util.SDCardUtil;
import com.videogo.util.Utils;
import com.videogo.widget.CustomRect;
import com.videogo.widget.CustomTouchListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

/**
 * Implements SurfaceHolder.Callback to pass the drawing surface to the player, Handler.Callback so
 * handler can route messages into handleMessage, and the verify-code listener so a typed code
 * restarts play.
 */
public class IpcViewFragment extends BaseBindingFragment<IpcCameraViewBinding> implements IpcViewView, SurfaceHolder.Callback, Handler.Callback, VerifyCodeInputDialog.OnCodeConfirmListener {

    // region mirror fields
    private OrientationHelper orientationHelper;
    /**
     * Looked up in initViews; showProgress calls it without a null check, so a quality change must
     * not happen before initViews has run.
     */
    private ProgressBarLayout progressBarLayout;
    /**
     * Reused by initPresentationModel if it already exists; otherwise a new one is created and
     * filled from the arguments.
     */
    public IpcViewPresentationModel presentationModel;
    /**
     * Set only through render. onResume, onClick, onIpcEvent, initData and initViews all read the
     * model through it, so render must have been called before onViewCreated finishes.
     */
    private IpcViewPresenterContract presenterHolder;
    // endregion

    // region hikvision fields
    private EZPlayer player = null;

    /**
     * handleMessage switches on these codes. The quality codes, MSG_OSD_TICK and MSG_RETRY are
     * posted by this class. The others are never posted here, so they reach handleMessage only
     * from code that holds handler, such as the player it is passed to.
     */
    private static final int MSG_GET_CAMERA_INFO_SUCCESS = 100;
    private static final int MSG_REALPLAY_PLAY_SUCCESS = 102;
    private static final int MSG_REALPLAY_PLAY_FAIL = 103;
    private static final int MSG_REALPLAY_SETQUALITY_SUCCESS = 105;
    private static final int MSG_REALPLAY_SETQUALITY_FAIL = 106;
    private static final int MSG_TALKBACK_SUCCESS = 113;
    private static final int MSG_TALKBACK_FAIL = 114;
    private static final int MSG_TALKBACK_STOP = 115;
    private static final int MSG_PTZ_CONTROL_FAIL = 124;

    private static final int MSG_OSD_TICK = 200;
    private static final int MSG_EZ_PLAYBACK_RETRY = 202;
    private static final int MSG_RETRY = 204;
    private static final int MSG_EZ_UN_STOP = 206;
    private static final int MSG_EZ_VERIFY_FAIL = 207;

    /**
     * Set in initViews and surfaceCreated and cleared in surfaceDestroyed. startRealPlay hands the
     * current value to each new player, which can be null if the surface does not exist yet.
     */
    private SurfaceHolder surfaceHolder = null;

    // 录像回放处理
    private RecordStorage recordStorage = null;

    // 相应的app信息
    private LocalInfo localInfo = null;

    /**
     * Created in initData and nulled in onDestroy. The timer task checks it for null before
     * posting, but cancelOsdTimer and showPtzIndicator use it directly.
     */
    private Handler handler = null;

    /**
     * PLAYING means a start was requested and PLAYABLE means the play-success message arrived;
     * startRealPlay does nothing in either. stopRealPlay always sets PAUSE. onStop and the
     * screen-off receiver then overwrite it with TEMPORARY_STOP, which is one of the states
     * onResume restarts from.
     */
    private static final int PLAY_STATE_STOPPED = 0;
    private static final int PLAY_STATE_PLAYING = 1;
    private static final int PLAY_STATE_PAUSE = 2;
    private static final int PLAY_STATE_PLAYABLE = 3;
    private static final int PLAY_STATE_TEMPORARY_STOP = 4;
    private static final int PLAY_STATE_EZVIZ_STOP = 5;

    /**
     * These equal the Configuration values, so onConfigurationChanged can store
     * newConfig.orientation straight into screenOrientation and compare it with them.
     */
    private static final int SCREEN_ORIENTATION_VERTICAL = Configuration.ORIENTATION_PORTRAIT;
    private static final int SCREEN_ORIENTATION_LANDSCAPE = Configuration.ORIENTATION_LANDSCAPE;

    // 方向随传感器变化
    private static final int ORIENTATION_SENSOR = 4;

    // 窗口大小
    private float aspectRatio = 9f / 16f;

    /**
     * Drives the play button toggle, touch gestures, orientation rules and whether a quality
     * change restarts the stream.
     */
    private int playState = PLAY_STATE_STOPPED;
    /**
     * Starts at HD and is replaced by cameraInfo's level in initData. Later it is changed by a
     * successful setVideoLevel2 or by a VIDEO_LEVEL event for the same serial.
     */
    private EZConstants.EZVideoLevel videoLevel = EZConstants.EZVideoLevel.VIDEO_LEVEL_HD;
    private EZDeviceInfo deviceInfo = null;
    private EZCameraInfo cameraInfo = null;

    // zoom
    private float zoomScale = 1.0f;
    /**
     * Zero means no optical zoom gesture is tracked. Otherwise it holds the scale at which the
     * current zoom-in or zoom-out began; see startZoom.
     */
    private float zoomStartScale = 0;

    /**
     * Built in initViews and attached to the surface only for IPC_MAIN and IPC_DETAIL.
     * updatePlayViewLayout resizes its scale rectangle whenever the play view size changes.
     */
    private CustomTouchListener touchListener = null;
    private int screenOrientation = SCREEN_ORIENTATION_VERTICAL;
    /**
     * UNDEFINED means no lock. Any other value makes setOrientation ignore every request until
     * setForceOrientation sets it back to UNDEFINED.
     */
    private int forceOrientation = Configuration.ORIENTATION_UNDEFINED;

    // 对讲
    private boolean voiceTalking = false;

    /**
     * True only between a successful startLocalRecordWithFile and stopRecording. The OSD timer
     * counts seconds and blinks the record indicator only while it is set.
     */
    private boolean recording = false;
    // 录制时的OSD Time
    private String lastOsdTime = null;
    /**
     * Counts changes of the player's OSD time string while recording, not wall-clock seconds;
     * reset to 0 in startRecordingState.
     */
    private int recordSeconds = 0;

    /**
     * Registered in initData and unregistered in onDestroy. Its onReceive mirrors onStop.
     */
    private ScreenReceiver screenReceiver = null;

    // 定时器
    private Timer timer = null;
    /**
     * Paired with timer; startOsdTimer and cancelOsdTimer always replace or clear both together.
     */
    private TimerTask timerTask = null;

    /**
     * 触摸操作次数
     */
    private int touchCount = 0;
    /**
     * onZoomChange and onDrag increment touchCount. Once it passes 2, the next single tap only
     * resets it to 0 and does not toggle the control bar. A double tap also resets it.
     */
    private static final int MAX_TOUCH_COUNT = 2;

    // 限制验证码重试次数
    private int verifyRetryCount = 0;
    private static final int MAX_VERIFY_RETRY_COUNT = 1;
    // endregion

    // Required empty public constructor
    public IpcViewFragment() {
    }

    //region ptz
    private View.OnTouchListener ptzTouchListener = new View.OnTouchListener() {

        // Pressing a direction button shows its hint and sends that direction's START command;
        // lifting the finger sends STOP for the same direction, so the camera moves only while the
        // button is held. DOWN and UP are consumed even for unknown views, while other actions
        // such as MOVE return false. The hint indices 0–3 match the top, bottom, left and right
        // cases in showPtzIndicator.
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    switch (v.getId()) {
                        case R.id.ptz_top_btn:
                            showPtzHint(0);
                            controlPtz(EZConstants.EZPTZCommand.EZPTZCommandUp, EZConstants.EZPTZAction.EZPTZActionSTART ,cameraInfo.getDeviceSerial(),cameraInfo.getCameraNo());
                            break;
                        case R.id.ptz_bottom_btn:
                            showPtzHint(1);
                            controlPtz(EZConstants.EZPTZCommand.EZPTZCommandDown, EZConstants.EZPTZAction.EZPTZActionSTART ,cameraInfo.getDeviceSerial(),cameraInfo.getCameraNo());
                            break;
                        case R.id.ptz_left_btn:
                            showPtzHint(2);
                            controlPtz(EZConstants.EZPTZCommand.EZPTZCommandLeft, EZConstants.EZPTZAction.EZPTZActionSTART ,cameraInfo.getDeviceSerial(),cameraInfo.getCameraNo());
                            break;
                        case R.id.ptz_right_btn:
                            showPtzHint(3);
                            controlPtz(EZConstants.EZPTZCommand.EZPTZCommandRight, EZConstants.EZPTZAction.EZPTZActionSTART ,cameraInfo.getDeviceSerial(),cameraInfo.getCameraNo());
                            break;
                        default:
                            return true;
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    switch (v.getId()) {
                        case R.id.ptz_top_btn:
                            controlPtz(EZConstants.EZPTZCommand.EZPTZCommandUp, EZConstants.EZPTZAction.EZPTZActionSTOP,cameraInfo.getDeviceSerial(),cameraInfo.getCameraNo() );
                            break;
                        case R.id.ptz_bottom_btn:
                            controlPtz(EZConstants.EZPTZCommand.EZPTZCommandDown, EZConstants.EZPTZAction.EZPTZActionSTOP,cameraInfo.getDeviceSerial(),cameraInfo.getCameraNo() );
                            break;
                        case R.id.ptz_left_btn:
                            controlPtz(EZConstants.EZPTZCommand.EZPTZCommandLeft, EZConstants.EZPTZAction.EZPTZActionSTOP,cameraInfo.getDeviceSerial(),cameraInfo.getCameraNo());
                            break;
                        case R.id.ptz_right_btn:
                            controlPtz(EZConstants.EZPTZCommand.EZPTZCommandRight, EZConstants.EZPTZAction.EZPTZActionSTOP,cameraInfo.getDeviceSerial(),cameraInfo.getCameraNo());
                            break;
                        default:
                            return true;
                    }
                    break;
                default:
                    return false;
            }
            return true;
        }
    };
    //endregion

    // region Override Methods

    @Override
    public void render(IpcViewPresenterContract presenter) {
        // The presenter's model, not the fragment's own presentationModel field, is what the rest
        // of this class reads login, home, device and camera items from.
        this.presenterHolder = presenter;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_ipc_view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With an empty ServerConfig.serverHost, binding, model, handler, receiver and views are
        // all left uninitialised.
        if (ServerConfig.serverHost.isEmpty())
            return;
        // bind binding
        getBinding().setIpcView(this);
        // initial data & view
        initPresentationModel();
        // The order matters. initData reads presenterHolder's model filled by
        // initPresentationModel, and initViews calls updatePlayViewLayout, which needs the
        // localInfo screen size and the handler set up in initData.
        initData();
        initViews(view);
    }

    @Override
    public void onStop() {
        super.onStop();

        // orientationHelper is created in initViews, so it may still be null here.
        if(null != orientationHelper)
            orientationHelper.disable();

        // Pending delayed restarts are dropped before the cameraInfo check, so none can fire while
        // the fragment is stopped.
        handler.removeMessages(MSG_EZ_PLAYBACK_RETRY);
        if (null == cameraInfo) {
            return;
        }

        stopTalkIf(true, false);
        // A running or starting stream is stopped and marked TEMPORARY_STOP so onResume starts it
        // again. A stream the user had paused stays paused and only shows the loading overlay.
        if (playState != PLAY_STATE_PAUSE) {
            stopRealPlay();
            playState = PLAY_STATE_TEMPORARY_STOP;
            resetPlayState();
        } else {
            showLoading();
        }
        // Hidden here and shown again in onResume.
        getBinding().surfaceView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A failed home-authority check has already stopped play and reset the UI inside
        // checkHomeAuth.
        if (!checkHomeAuth())
            return;

        if (null == cameraInfo || null == deviceInfo) {
            showError(getString(R.string.realplay_play_fail));
            return;
        }
        refreshCameraState();
        getBinding().surfaceView.setVisibility(View.VISIBLE);

        LogUtil.i("IpcMultiFragment", "onResume real play status:" + playState);
        // deviceInfo status 1 is treated as online everywhere in this class. In this branch
        // stopRealPlay sets PAUSE, so the check below always sees PAUSE. A cached verify code for
        // the serial therefore always goes through onCodeConfirmed and attempts a start.
        if (null != cameraInfo && null != deviceInfo && deviceInfo.getStatus() != 1) {
            if (playState != PLAY_STATE_PAUSE)
                stopRealPlay();
            // 设备不在线
            getBinding().imageView4.setVisibility(View.VISIBLE);
            showError(getString(R.string.realplay_fail_device_not_exist));
            if (playState == PLAY_STATE_PAUSE){
                String strVerifyCodeValue = DeviceCacheUtils.getVerifyCode(getContext(), presenterHolder.getModel().getCameraInfo().getDeviceSerial());
                if (!TextUtils.isEmpty(strVerifyCodeValue))
                    onCodeConfirmed(strVerifyCodeValue);
            }

        } else if (playState == PLAY_STATE_STOPPED || playState == PLAY_STATE_TEMPORARY_STOP || playState == PLAY_STATE_EZVIZ_STOP) {
            // Play restarts from a stopped state only when a verify code is cached for this
            // serial, whatever the device's encrypt flag. Without a code, MAIN and LIGHT views
            // show the linearLayout7 prompt, while DETAIL and any other type open the input
            // dialog.
            String verifyCode = DeviceCacheUtils.getVerifyCode(getContext(), presenterHolder.getModel().getCameraInfo().getDeviceSerial());
            if (!TextUtils.isEmpty(verifyCode)) {
                startRealPlay();
            } else {
                switch (presenterHolder.getModel().getIpcViewType()){
                    case IPC_MAIN:
                    case IPC_LIGHT:
                        getBinding().linearLayout7.setVisibility(View.VISIBLE);
                        break;
                    case IPC_DETAIL:
                    default:
                        showVerifyCodeDialog(getString(R.string.realplay_encrypt_password_error_message));
                        break;
                }

            }
        }
        // Re-applies full-screen or portrait layout for the current screenOrientation after the
        // state changes above.
        refreshOrientationUi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releasing the player ends its native session; the field is not cleared afterwards.
        if (null != player) {
            player.release();
        }
        // Only the delayed-restart and retry messages are removed before handler is dropped. The
        // timer task's null check on handler stops later ticks from being posted.
        if (null != handler) {
            handler.removeMessages(MSG_EZ_PLAYBACK_RETRY);
            handler.removeMessages(MSG_RETRY);
            handler = null;
        }

        if (screenReceiver != null) {
            getActivity().unregisterReceiver(screenReceiver);
            screenReceiver = null;
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The new orientation is stored before the relayout, because updatePlayViewLayout and
        // refreshOrientationUi both branch on screenOrientation.
        screenOrientation = newConfig.orientation;
        refreshAfterConfigChange();
    }

    /**
     * Only the three quality buttons break out of the switch; every other case returns. So only a
     * quality change reaches the stopTalkIf call at the end and ends voice talk.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.realplay_play_btn:
                if (!checkHomeAuth())
                    return;
                // Acts as a toggle. Any state other than PAUSE, including a start still in
                // progress, is stopped and the screen is forced back to portrait; PAUSE starts
                // play.
                if (playState != PLAY_STATE_PAUSE) {
                    stopRealPlay();
                    resetPlayState();
                    orientationHelper.forcePortrait();
                } else {
                    startRealPlay();
                }
                return;
            case R.id.btn_preset:
                showPresetDialog();
                return;
            case R.id.realplay_quality_btn:
                showQualityMenu(getBinding().imageButton3);
                return;
            case R.id.screen_realplay_video_btn:
                // A CheckBox has already flipped its state when the click arrives, so checked
                // means the user asked to start recording.
                if (getBinding().checkBox2.isChecked()) {
                    toggleRecord();
                } else {
                    stopRecording();
                }
                return;
            case R.id.screen_realplay_talk_btn:
                // The same rule applies as for the record box: checked means talk was requested.
                if (getBinding().checkBox1.isChecked()) {
                    startVoiceTalk();
                } else {
                    stopTalkIf(true, false);
                }
                return;
            case R.id.screen_realplay_previously_btn:
                capturePicture();
                return;
            case R.id.ctb_open_sound:
                // Applies the sound toggle to the live player at once; handlePlaySuccess and
                // resetVoiceTalkState reapply it later from the same button.
                setSoundEnabled(getBinding().checkTextButton2.isChecked());
                return;
            case R.id.realplay_smooth_btn:
                setVideoLevel2(EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET);
                getBinding().imageView14.setSelected(true);
                getBinding().imageView12.setSelected(false);
                getBinding().imageView11.setSelected(false);
                break;
            case R.id.realplay_HD_btn:
                setVideoLevel2(EZConstants.EZVideoLevel.VIDEO_LEVEL_HD);
                getBinding().imageView14.setSelected(false);
                getBinding().imageView12.setSelected(false);
                getBinding().imageView11.setSelected(true);
                break;
            case R.id.realplay_parallel_btn:
                setVideoLevel2(EZConstants.EZVideoLevel.VIDEO_LEVEL_BALANCED);
                getBinding().imageView14.setSelected(false);
                getBinding().imageView12.setSelected(true);
                getBinding().imageView11.setSelected(false);
                break;
            case R.id.realplay_screen_definition_rl:
                // 隐藏清晰度选择界面
                getBinding().linearLayout9.setVisibility(View.GONE);
                return;
            case R.id.llVerifyCode:
                showVerifyCodeDialog(getString(R.string.realplay_encrypt_password_error_message));
                return;

            // goto ipc detail screen
            case R.id.ib_detail:
                ((BaseBindingActivity) getActivity()).openIpcDetail(presenterHolder.getModel().getLoginItem(), presenterHolder.getModel().getHomewayItem(), presenterHolder.getModel().getMyHomeItem(), presenterHolder.getModel().getDeviceInfo(), presenterHolder.getModel().getCameraInfo());
                // Landscape to Portrait
                getBinding().checkTextButton1.setChecked(false);
                // Only the stored orientation is reset here; the real rotation follows through
                // onConfigurationChanged.
                screenOrientation = SCREEN_ORIENTATION_VERTICAL;
                return;
            case R.id.ib_mirror:
                // Asks the presenter to load data again; the result comes back through the
                // IpcViewView callbacks.
                presenterHolder.loadIpcData();
                return;

            // goto play back
            case R.id.realplay_play_back_btn:
                ((BaseBindingActivity) getActivity()).openIpcPlayBack(presenterHolder.getModel().getLoginItem(), presenterHolder.getModel().getHomewayItem(), presenterHolder.getModel().getMyHomeItem(), presenterHolder.getModel().getDeviceInfo(), presenterHolder.getModel().getCameraInfo());
                return;
            default:
                return;
        }
        stopTalkIf(true, true);
    }

    /**
     * A player created after this point picks up the stored holder in startRealPlay.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (null != player) {
            player.setSurfaceHold(holder);
        }
        surfaceHolder = holder;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * The player is detached before the surface goes away, and the stored holder is cleared so
     * later players start without a surface.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (null != player) {
            player.setSurfaceHold(null);
        }
        surfaceHolder = null;
    }

    /**
     * Messages are ignored once the activity is gone or finishing, because most handlers touch the
     * binding or call getActivity. Returning false lets Handler run its own handleMessage, which
     * does nothing for a Handler built only with a callback.
     */
    @SuppressLint("NewApi")
    @Override
    public boolean handleMessage(Message msg) {
        if (null == getActivity() || getActivity().isFinishing()) {
            return false;
        }

        int what = msg.what;

        switch (what) {
            case MSG_REALPLAY_PLAY_SUCCESS:
                handlePlaySuccess(msg);
                break;
            case MSG_REALPLAY_PLAY_FAIL:
                handlePlayFail(msg.obj);
                break;
            case MSG_REALPLAY_SETQUALITY_SUCCESS:
                // After the UI has been refreshed, the new level is broadcast so other views
                // showing the same serial update their level and icon in onIpcEvent.
                handleVideoLevelSet();
                EventBus.getDefault().post(new IpcViewEvent(IpcViewEvent.EventType.VIDEO_LEVEL, cameraInfo));
                break;
            case MSG_REALPLAY_SETQUALITY_FAIL:
                // The failure post in setVideoLevel2 comes from Message.obtain, so arg1 is
                // whatever that message holds.
                handleVideoModeFail(msg.arg1);
                updateQualityIcon();
                break;
            case MSG_EZ_PLAYBACK_RETRY:
                startRealPlay();
                break;
            case MSG_RETRY:
                handleRetryMessage(msg);
                break;
            case MSG_GET_CAMERA_INFO_SUCCESS:
                onCameraInfoLoaded();
                break;
            case MSG_EZ_UN_STOP:
                refreshCameraState();
                break;
            case MSG_EZ_VERIFY_FAIL:
                // Resetting to STOPPED first keeps startRealPlay's PLAYING/PLAYABLE guard from
                // returning early.
                playState = PLAY_STATE_STOPPED;
                startRealPlay();
                break;
            case MSG_TALKBACK_SUCCESS:
                refreshTalkState();
                break;
            case MSG_TALKBACK_FAIL:
                handleTalkbackFail((ErrorInfo) msg.obj);
                break;
            case MSG_TALKBACK_STOP:
                resetVoiceTalkState(false);
                break;

            // region hikvision

            case MSG_OSD_TICK:
                onTimerTick();
                break;
            case MSG_PTZ_CONTROL_FAIL:
                handlePtzControlFail(msg);
                break;
            // endregion

            default:
                break;
        }

        return false;
    }

    // endregion

    // region Public Methods

    public static IpcViewFragment newInstance(LoginItem loginItem, MyHomeItem myHomeItem, HomewayItem homewayItem, EZDeviceInfo deviceInfo, EZCameraInfo cameraInfo, IpcViewPresentationModel.IpcViewType ipcViewType, boolean isVideoStop) {
        IpcViewFragment fragment = new IpcViewFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("loginItem", Parcels.wrap(loginItem));
        arguments.putParcelable("myHomeItem", Parcels.wrap(myHomeItem));
        arguments.putParcelable("homewayItem", Parcels.wrap(homewayItem));
        arguments.putParcelable("deviceInfo", Parcels.wrap(deviceInfo));
        arguments.putParcelable("cameraInfo", Parcels.wrap(cameraInfo));
        arguments.putParcelable("ipcViewType", Parcels.wrap(ipcViewType));
        arguments.putBoolean("isVideoStop", isVideoStop);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Does nothing without a player. handlePlaySuccess and resetVoiceTalkState call it with the
     * sound button's state, and startVoiceTalk calls it with false.
     */
    public void setSoundEnabled(boolean isOpenSoundOnStart) {
        if (player != null) {
            if (isOpenSoundOnStart)
                player.openSound();
            else
                player.closeSound();
        }
    }

    /**
     * The STATE_ENABLE event carries the activity's hashCode so only listeners in the same
     * activity act on it. Enabling re-evaluates the talk box through updateTalkbackButton instead
     * of enabling it outright. Disabling also unchecks the talk and record boxes.
     */
    public void setControlsEnabled(boolean isEnable) {

        EventBus.getDefault().post(new IpcViewEvent(IpcViewEvent.EventType.STATE_ENABLE, isEnable, getActivity().hashCode()));

        if (isEnable) {
            updateTalkbackButton();
            getBinding().imageButton4.setEnabled(true);
        } else {
            getBinding().checkBox1.setChecked(false);
            getBinding().checkBox1.setEnabled(false);
            getBinding().imageButton4.setEnabled(false);
            getBinding().checkBox2.setChecked(false);
        }
        getBinding().checkBox2.setEnabled(isEnable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIpcEvent(IpcViewEvent event) {
        switch (event.getType()) {
            case BACK_IPC:
                if (getActivity().hashCode() == event.getIndex()) {
                    // In landscape the first back press only rotates to portrait; a second press
                    // in portrait finishes the activity.
                    if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                        orientationHelper.forcePortrait();
                        return;
                    }
                    getActivity().finish();
                }
                return;
            case VIDEO_LEVEL:
                // Copies the level from another view showing the same serial into this model and
                // into videoLevel, then redraws the quality icon.
                if (presenterHolder.getModel().getCameraInfo().getDeviceSerial().equals(event.getCameraInfo().getDeviceSerial())) {
                    presenterHolder.getModel().getCameraInfo().setVideoLevel(event.getCameraInfo().getVideoLevel().getVideoLevel());
                    videoLevel = event.getCameraInfo().getVideoLevel();
                    updateQualityIcon();
                }
                return;
            case VIDEO_START:
                if (getActivity().hashCode() == event.getIndex()) {
                    if (null != cameraInfo && null != deviceInfo) {
                        startRealPlay();
                        return;
                    }
                    showError(getString(R.string.realplay_play_fail));
                }
                return;
            case VIDEO_STOP:
                if (getActivity().hashCode() == event.getIndex()) {
                    break;
                }
                return;
            case VERIFY_CODE_DIALOG:
                if (getActivity().hashCode() == event.getIndex() && presenterHolder.getModel().getCameraInfo().getDeviceSerial().equals(event.getDeviceSerial())) {
                    showVerifyCodeDialog(getString(R.string.realplay_encrypt_password_error_message));
                }
                return;
            case MOVE_IPC_DETAIL:
                if (getActivity().hashCode() == event.getIndex() && presenterHolder.getModel().getCameraInfo().getDeviceSerial().equals(event.getDeviceSerial())) {
                    ((BaseBindingActivity) getActivity()).openIpcDetail(presenterHolder.getModel().getLoginItem(), presenterHolder.getModel().getHomewayItem(), presenterHolder.getModel().getMyHomeItem(), presenterHolder.getModel().getDeviceInfo(), presenterHolder.getModel().getCameraInfo());
                }
                return;
            case START_TALK_BACK:
                if (getActivity().hashCode() == event.getIndex()) {
                    startVoiceTalk();
                }
                return;
            case STOP_TALK_BACK:
                if (getActivity().hashCode() == event.getIndex()) {
                    stopTalkIf(true, false);
                }
                return;
            case SCREEN_SHOT:
                if (getActivity().hashCode() == event.getIndex()) {
                    capturePicture();
                }
                return;
            case START_RECORD:
                if (getActivity().hashCode() == event.getIndex()) {
                    toggleRecord();
                }
                return;
            case STOP_RECORD:
                if (getActivity().hashCode() == event.getIndex()) {
                    stopRecording();
                }
                return;
            case CHANGE_IPC:
                // A LIGHT view ignores camera changes, and other views stop only when the event
                // names their own serial.
                if (!presenterHolder.getModel().getIpcViewType().equals(IpcViewPresentationModel.IpcViewType.IPC_LIGHT)
                        && presenterHolder.getModel().getCameraInfo().getDeviceSerial().equals(event.getDeviceSerial())) {
                    break;
                }
                return;
            case DELETE_IPC:
                if (presenterHolder.getModel().getCameraInfo().getDeviceSerial().equals(event.getDeviceSerial())) {
                    break;
                }
                return;
            default:
                return;
        }
        // Shared by VIDEO_STOP, CHANGE_IPC and DELETE_IPC: stop the stream, reset the play UI and
        // rotate to portrait.
        stopRealPlay();
        resetPlayState();
        orientationHelper.forcePortrait();
    }

    /**
     * Keeps the model's login item current, so later PresetDialog instances and detail or playback
     * screens get the refreshed login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN:
                presenterHolder.getModel().setLoginItem(event.getData());
                break;
            default:
                break;
        }
    }

    // endregion

    // region Private Methods

    private void bindPtzTouchListeners() {
        // The four pan/tilt buttons share ptzTouchListener, which tells them apart by view id.
        getBinding().imageView10.setOnTouchListener(ptzTouchListener);
        getBinding().imageView7.setOnTouchListener(ptzTouchListener);
        getBinding().imageView8.setOnTouchListener(ptzTouchListener);
        getBinding().imageView9.setOnTouchListener(ptzTouchListener);
    }

    /**
     * Compares the integer levels. A level outside the three known ones leaves the icon as it was.
     */
    private void updateQualityIcon() {
        if (videoLevel.getVideoLevel() == EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET.getVideoLevel()) {
            getBinding().imageButton3.setBackgroundResource(R.drawable.ipc_icon_screen_smooth_big_w);
        } else if (videoLevel.getVideoLevel() == EZConstants.EZVideoLevel.VIDEO_LEVEL_BALANCED.getVideoLevel()) {
            getBinding().imageButton3.setBackgroundResource(R.drawable.ipc_icon_screen_parallel_big_w);
        } else if (videoLevel.getVideoLevel() == EZConstants.EZVideoLevel.VIDEO_LEVEL_HD.getVideoLevel()) {
            getBinding().imageButton3.setBackgroundResource(R.drawable.ipc_icon_screen_hd_big_w);
        }
    }

    /**
     * Opens the quality picker with exactly one option highlighted to match videoLevel. Choosing
     * an option goes through onClick to setVideoLevel2.
     */
    private void showQualityMenu(View v) {
        // 有时候可能player为空
        if (null == player) {
            return;
        }
        // 隐藏tip
        hideTip();

        // 显示清晰度选项
        getBinding().linearLayout9.setVisibility(View.VISIBLE);
        // 清除上一次的选择状态
        getBinding().imageView14.setSelected(false);
        getBinding().imageView12.setSelected(false);
        getBinding().imageView11.setSelected(false);
        if (videoLevel.getVideoLevel() == EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET.getVideoLevel()) {
            // 流畅
            getBinding().imageView14.setSelected(true);
        } else if (videoLevel.getVideoLevel() == EZConstants.EZVideoLevel.VIDEO_LEVEL_BALANCED.getVideoLevel()) {
            // 均衡
            getBinding().imageView12.setSelected(true);
        } else if (videoLevel.getVideoLevel() == EZConstants.EZVideoLevel.VIDEO_LEVEL_HD.getVideoLevel()) {
            // 高清
            getBinding().imageView11.setSelected(true);
        }
    }

    private void hideTip() {
        getBinding().linearLayout9.setVisibility(View.GONE);
    }

    /**
     * The dialog is aligned for landscape or portrait from the current configuration. Dismissing
     * it re-runs refreshOrientationUi through onDialogDismissed.
     */
    public void showPresetDialog() {
        PresetDialog presetDialog = new PresetDialog(getContext(), presenterHolder.getModel().getLoginItem(), null, cameraInfo.getDeviceSerial(), "1", presenterHolder.getModel().getLoginItem().getAreaDomain());
        presetDialog.setOnDismissListener(di -> onDialogDismissed(di));
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            presetDialog.setLayoutAlignment(true);
        } else {
            presetDialog.setLayoutAlignment(false);
        }
        presetDialog.show();
    }

    /**
     * The home's authority value is checked against level 2 by HomeAuthChecker. On failure play is
     * stopped and reset here, so callers only need to return.
     */
    private boolean checkHomeAuth() {
        boolean isAuthenticated = HomeAuthChecker.check(getContext(), presenterHolder.getModel().getMyHomeItem().getHomeAuth(), 2);
        if (!isAuthenticated) {
            stopRealPlay();
            resetPlayState();
        }
        return isAuthenticated;
    }

    /**
     * Talk button and quality state are refreshed only once camera info exists. The orientation UI
     * is re-applied only in landscape.
     */
    private void refreshCameraState() {
        // 刷新设备和文件信息
        if (null != cameraInfo) {
            updateTalkButtonState();
        }
        if (screenOrientation == SCREEN_ORIENTATION_LANDSCAPE) {
            refreshOrientationUi();
        }
    }

    /**
     * The play view size must be recalculated before refreshOrientationUi switches between
     * full-screen and portrait layout.
     */
    private void refreshAfterConfigChange() {
        updatePlayViewLayout();
        refreshOrientationUi();
    }

    /**
     * Portrait leaves full-screen and re-evaluates the orientation lock; landscape enters
     * full-screen. Both hide the quality picker.
     */
    private void refreshOrientationUi() {
        if (screenOrientation == SCREEN_ORIENTATION_VERTICAL) {
            setFullScreen(false);
            updateOrientation();
        } else {
            setFullScreen(true);
        }
        hideTip();
    }

    private void refreshTalkState() {
        checkPlayerReady(true);
    }

    /**
     * Needs both camera info and a player. Besides enabling quality for an online device, it
     * writes the current videoLevel back into cameraInfo so that object carries the chosen level.
     */
    private void refreshDeviceState() {
        if (null != cameraInfo && null != player) {
            if (deviceInfo != null) {
                boolean isOnline = deviceInfo.getStatus() == 1;
                setQualityEnabled(isOnline);
                cameraInfo.setVideoLevel(videoLevel.getVideoLevel());
            }
        }
    }

    private void onCameraInfoLoaded() {
        LogUtil.i("IpcMultiFragment", "handleGetCameraInfoSuccess");
        updateTalkButtonState();
    }

    /**
     * Marks play as PLAYABLE before anything else, since sound, talk button, orientation and zoom
     * checks below and in the touch listener depend on that state.
     */
    private void handlePlaySuccess(Message msg) {
        LogUtil.d("IpcMultiFragment", "handlePlaySuccess");
        playState = PLAY_STATE_PLAYABLE;
        setSoundEnabled(getBinding().checkTextButton2.isChecked());
        refreshCameraState();
        updatePlayViewLayout();
        onPlayStarted();
    }

    /**
     * A null error object leaves errorCode at 0, which reaches the default branch of
     * showPlayFailUi and shows the generic failure tip.
     */
    private void handlePlayFail(Object error) {
        int errorCode = 0;
        if (null != error) {
            ErrorInfo errorInfo = (ErrorInfo) error;
            errorCode = errorInfo.errorCode;
            LogUtil.d("IpcMultiFragment", "handlePlayFail:" + errorInfo.errorCode);
        }
        stopRealPlay();
        showPlayFailUi(errorCode);
    }

    /**
     * Each code chooses a message text. Codes 101011 and 120005 set no text and so end in
     * resetPlayState instead of showError. Code 400902 hands the activity to
     * SessionGuard.handleKickOff and returns without touching the play UI.
     */
    private void showPlayFailUi(int errorCode) {
        LogUtil.i("IpcMultiFragment", "updateRealPlayFailUI: errorCode:" + errorCode);
        String error = null;
        switch (errorCode) {
            case 101011:
            case 120005:
                break;
            case 380045:
                error = getString(R.string.remoteplayback_over_link);
                break;
            case 400034:
                error = getString(R.string.realplay_fail_connect_device);
                break;
            case 400902:
                SessionGuard.handleKickOff(getActivity());
                return;
            case 400903:
                //终端绑定
                error = getString(R.string.error_play_terminal_binding);
                break;
            // 验证码错误
            case 400035:
            case 400036: {
                String code = DeviceCacheUtils.getVerifyCode(getContext(), cameraInfo.getDeviceSerial());
                if (code != null && !code.isEmpty()) {
                    // With MAX_VERIFY_RETRY_COUNT of 1, the cached code is retried automatically
                    // twice (count 0 to 1, then 1 to 2). The third rejection resets the count,
                    // drops the cached code and falls through to the dialog. The retry returns
                    // at once, so resetPlayState does not undo the restarted play state.
                    if (verifyRetryCount <= MAX_VERIFY_RETRY_COUNT) {
                        verifyRetryCount++;
                        onCodeConfirmed(code);
                        return;
                    }
                    verifyRetryCount = 0;
                    DeviceCacheUtils.removeVerifyCode(getContext(), cameraInfo.getDeviceSerial());
                }
                showVerifyCodeDialog(getString(R.string.realplay_verifycode_error_message0));
            }
            break;
            // 设备不存在或已经被删除
            case 400901:
                // Clears the shared flag and shows the device-missing image together with the
                // matching message.
                if (null != cameraInfo) {
                    cameraInfo.setIsShared(0);
                }
                // 显示设备不存在
                getBinding().imageView4.setVisibility(View.VISIBLE);
                error = getString(R.string.realplay_fail_device_not_exist);
                break;
            default:
                error = Utils.getErrorTip(getContext(), R.string.realplay_play_fail, errorCode);
                break;
        }

        // A message goes through showError, which toasts only if the play toggle was checked.
        // Without a message the play UI is quietly reset.
        if (!TextUtils.isEmpty(error))
            showError(error);
        else
            resetPlayState();
    }

    /**
     * The message only reposts itself. Starting from arg1 1 as sent by showPtzIndicator, 1 posts 2
     * and 2 posts 3, each 500 ms later, and 3 stops the chain. Older MSG_RETRY messages are
     * removed first so only one chain runs.
     */
    private void handleRetryMessage(Message msg) {
        if (null == handler) {
            return;
        }
        handler.removeMessages(MSG_RETRY);
        int retryCount = msg.arg1;
        if (retryCount <= 2) {
            Message retryMsg = new Message();
            retryMsg.what = MSG_RETRY;
            retryMsg.arg1 = retryCount + 1;
            // 延迟500 ms重试
            handler.sendMessageDelayed(retryMsg, 500);
        }
    }

    /**
     * After a successful level change a playing stream is restarted. stopRealPlay comes first
     * because it sets PAUSE, without which startRealPlay would return early on PLAYABLE. The 500
     * ms sleep runs on the main thread between stop and start.
     */
    private void handleVideoLevelSet() {
        hideTip();
        refreshDeviceState();
        hideProgress();
        if (playState == PLAY_STATE_PLAYABLE) {
            stopRealPlay();
            SystemClock.sleep(500);
            startRealPlay();
        }
    }

    /**
     * The picker and progress are cleared and the device state refreshed, the same as on success,
     * but play is left running.
     */
    private void handleVideoModeFail(int errorCode) {
        hideTip();
        refreshDeviceState();
        hideProgress();
        Utils.showToast(getContext(), R.string.realplay_set_vediomode_fail, errorCode);
    }

    private void updateTalkButtonState() {
        updateTalkbackButton();
        refreshDeviceState();
    }

    /**
     * Codes 380501, 380509 and 380513 are ignored silently. Codes 380515 to 380518 go to
     * showPtzIndicator instead of a toast. Every other code shows a toast with its mapped text or
     * the generic failure text, together with the code.
     */
    private void handlePtzControlFail(Message msg) {
        LogUtil.d("IpcMultiFragment", "handlePtzControlFail:" + msg.arg1);
        int errorRes;
        switch (msg.arg1) {
            case 380500:
                errorRes = R.string.camera_lens_too_busy;
                break;
            case 380501:
            case 380509:
            case 380513:
                return;
            case 380502:
                errorRes = R.string.ptz_control_timeout_cruise_track_failed;
                break;
            case 380503:
                errorRes = R.string.ptz_preset_invalid_position_failed;
                break;
            case 380504:
                errorRes = R.string.ptz_preset_current_position_failed;
                break;
            case 380505:
                errorRes = R.string.ptz_preset_sound_localization_failed;
                break;
            case 380506:
                errorRes = R.string.ptz_is_preseting;
                break;
            case 380507:
            case 380508:
            case 380512:
                errorRes = R.string.ptz_operation_too_frequently;
                break;
            case 380510:
                errorRes = R.string.ptz_preset_exceed_maxnum_failed;
                break;
            case 380511:
                errorRes = R.string.ptz_privacying_failed;
                break;
            case 380514:
                errorRes = R.string.ptz_mirroring_failed;
                break;
            case 380515:
            case 380516:
            case 380517:
            case 380518:
                showPtzIndicator(-1, msg.arg1);
                return;
            default:
                // 操作失败
                errorRes = R.string.ptz_operation_failed;
                break;
        }
        Utils.showToast(getContext(), errorRes, msg.arg1);
    }

    /**
     * The loading overlay (linearLayout4 and imageView5) and relativeLayout2 are always shown
     * inversely; hideLoading reverses all three.
     */
    public void showLoading() {
        getBinding().linearLayout4.setVisibility(View.VISIBLE);
        getBinding().imageView5.setVisibility(View.VISIBLE);
        getBinding().relativeLayout2.setVisibility(View.INVISIBLE);
    }

    public void hideLoading() {
        getBinding().linearLayout4.setVisibility(View.GONE);
        getBinding().imageView5.setVisibility(View.GONE);
        getBinding().relativeLayout2.setVisibility(View.VISIBLE);
    }

    /**
     * The offline image and verify-code prompt are hidden first, so a start attempt always clears
     * them, even one that then fails a guard below.
     */
    private void startRealPlay() {
        LogUtil.d("IpcMultiFragment", "startRealPlay");
        getBinding().imageView4.setVisibility(View.GONE);
        getBinding().linearLayout7.setVisibility(View.GONE);

        // Play
        if (null == cameraInfo || null == deviceInfo) {
            showError(getString(R.string.realplay_play_fail));
            return;
        }
        // Keeps a second start from creating another player while one is starting or already
        // playing.
        if (playState == PLAY_STATE_PLAYING || playState == PLAY_STATE_PLAYABLE) {
            return;
        }

        if (!ConnectionDetector.isNetworkAvailable(getContext())) {
            showError(getString(R.string.realplay_play_fail_becauseof_network));
            return;
        }
        // PLAYING is set before the player is created, so calls made during setup hit the guard
        // above.
        playState = PLAY_STATE_PLAYING;

        showPlayingState();
        // A new player is created on every start, and the previous one is released first. Results
        // come back through handler and are dispatched in handleMessage.
        if (null != player) {
            player.release();
        }
        player = EZGlobalSDK.getInstance().createPlayer(cameraInfo.getDeviceSerial(), cameraInfo.getCameraNo());
        if (null == player) {
            return;
        }
        // For encrypted devices the cached code for the serial is handed to the player as it is. A
        // wrong or missing code comes back as a play failure, which showPlayFailUi handles.
        if (deviceInfo.getIsEncrypt() == 1) {
            String strVerifyCodeValue = DeviceCacheUtils.getVerifyCode(getContext(), cameraInfo.getDeviceSerial());
            player.setPlayVerifyCode(strVerifyCodeValue);
        }
        player.setHandler(handler);
        player.setSurfaceHold(surfaceHolder);
        player.startRealPlay();

    }

    /**
     * Always sets PAUSE and cancels the OSD timer, even without a player. Talk and recording are
     * ended before the stream, so stopRecording can still call stopLocalRecord on the running
     * player.
     */
    private void stopRealPlay() {
        LogUtil.d("IpcMultiFragment", "stopRealPlay");
        playState = PLAY_STATE_PAUSE;
        cancelOsdTimer();
        if (null != player) {
            stopTalkIf(true, false);
            stopRecording();
            player.stopRealPlay();
        }
    }

    private void checkPlayerReady(boolean needShowEmpty) {
        if (null == player && null == deviceInfo) {
            return;
        }
        stopTalkIf(false, false);
    }

    /**
     * 开始云台控制
     *
     * @param command
     * @param action
     */
    private void controlPtz(final EZConstants.EZPTZCommand command, final EZConstants.EZPTZAction action, String DeviceSerial, int cameraNo) {
        // A new thread is started for every press and release, so the SDK call never runs on the
        // touch handler's thread. Its boolean result is only logged.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean result = false;
                try {
                    result = EZGlobalSDK.getInstance().controlPTZ(DeviceSerial, cameraNo, command, action, 2);
                } catch (BaseException e) {
                    e.printStackTrace();
                }
                LogUtil.i("IpcMultiFragment", "controlPTZ ptzCtrl result: " + result);
            }
        }).start();
    }

    /**
     * Only tracks direction in zoomStartScale and logs. Starting from 0 with scale 1.5,
     * zoomStartScale becomes 1.5. A following 0.8 differs in direction (1.5 > 1.01 but 0.8 is
     * not), so it is reset to 0 and then set to 0.8. Further scales in the same direction leave it
     * unchanged.
     */
    private void startZoom(float scale) {
        // 有时候可能player为空
        if (null == player) {
            return;
        }
        boolean isZoomIn = false;
        if (zoomStartScale > 1.01) {
            isZoomIn = true;
        }
        boolean zoomInChanged = false;
        if (scale > 1.01) {
            zoomInChanged = true;
        }
        if (zoomStartScale != 0 && isZoomIn != zoomInChanged) {
            // 先停止上次镜头变化
            LogUtil.d("IpcMultiFragment", "startZoom stop:" + zoomStartScale);
            zoomStartScale = 0;
        }
        if (scale != 0 && (zoomStartScale == 0 || isZoomIn != zoomInChanged)) {
            // 如果缩放变化了，则重新开始
            zoomStartScale = scale;
            LogUtil.d("IpcMultiFragment", "startZoom start:" + zoomStartScale);
        }
    }

    /**
     * Clears the tracked start scale when the gesture ends; onEnd calls it only for devices with
     * zoom support.
     */
    private void stopZoom() {
        // 有时候可能player为空
        if (null == player) {
            return;
        }
        if (zoomStartScale != 0) {
            LogUtil.d("IpcMultiFragment", "stopZoom stop:" + zoomStartScale);
            zoomStartScale = 0;
        }
    }

    /**
     * Controls are enabled only if the play toggle is still checked, which showPlayingState set.
     * If the user unchecked it in the meantime, the overlay is shown instead. The OSD timer starts
     * in both cases.
     */
    private void onPlayStarted() {
        updateOrientation();
        hideLoading();

        if (cameraInfo != null && deviceInfo != null && getBinding().toggleButton.isChecked()) {
            setControlsEnabled(true);
            boolean isOnline = deviceInfo.getStatus() == 1;
            setQualityEnabled(isOnline);
            hideLoading();
        } else {
            showLoading();
        }

        // 启动定时器
        startOsdTimer();
    }

    /**
     * The toast appears only when the play toggle was checked, meaning a play had been requested;
     * errors met while already stopped only update the UI. Quality stays enabled for an online
     * device even though play has stopped.
     */
    private void showError(String error) {
        cancelOsdTimer();
        updateOrientation();
        showLoading();
        boolean isPlayChecked = getBinding().toggleButton.isChecked();
        if (isPlayChecked) {
            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        }
        getBinding().toggleButton.setChecked(false);
        setControlsEnabled(false);
        boolean isOnline = false;
        if (null != cameraInfo && null != deviceInfo) {
            isOnline = deviceInfo.getStatus() == 1;
        }
        setQualityEnabled(isOnline);
    }

    /**
     * Puts the UI into starting state: loading overlay, checked toggle and disabled controls until
     * handlePlaySuccess runs onPlayStarted.
     */
    private void showPlayingState() {
        getBinding().surfaceView.setVisibility(View.INVISIBLE);
        getBinding().surfaceView.setVisibility(View.VISIBLE);
        showLoading();
        getBinding().toggleButton.setChecked(true);
        setControlsEnabled(false);
        boolean isOnline = false;
        if (null != cameraInfo && null != deviceInfo) {
            isOnline = deviceInfo.getStatus() == 1;
        }
        setQualityEnabled(isOnline);
    }

    /**
     * Brings the UI to the stopped layout. It also resizes the play view, which resets any digital
     * zoom back to 1.0.
     */
    private void resetPlayState() {
        cancelOsdTimer();
        updateOrientation();
        updatePlayViewLayout();
        showLoading();
        getBinding().toggleButton.setChecked(false);
        setControlsEnabled(false);
        boolean isOnline = false;
        if (null != cameraInfo && null != deviceInfo) {
            isOnline = deviceInfo.getStatus() == 1;
        }
        setQualityEnabled(isOnline);
    }

    /**
     * ORIENTATION_SENSOR is a local value distinct from the PORTRAIT, LANDSCAPE and UNDEFINED
     * constants used here. It maps to OrientationHelper.setLandscape and anything else maps to
     * setPortrait. A forced orientation blocks both.
     */
    private void setOrientation(int orientation) {
        if (forceOrientation != Configuration.ORIENTATION_UNDEFINED) {
            LogUtil.d("IpcMultiFragment", "setOrientation mForceOrientation:" + forceOrientation);
            return;
        }

        if (orientation == ORIENTATION_SENSOR) {
            orientationHelper.setLandscape();
        } else {
            orientationHelper.setPortrait();
        }
    }

    /**
     * During voice talk, a missing player or a device without talk support forces portrait. When
     * not talking, a stream that is not yet playable keeps a vertical screen in portrait. Every
     * other case, including talk on a device that supports it, goes to ORIENTATION_SENSOR.
     */
    private void updateOrientation() {
        if (voiceTalking) {
            if (null == player) {
                setForceOrientation(Configuration.ORIENTATION_PORTRAIT);
                return;
            }
            if (null == deviceInfo || deviceInfo.isSupportTalk() == EZConstants.EZTalkbackCapability.EZTalkbackNoSupport) {
                setForceOrientation(Configuration.ORIENTATION_PORTRAIT);
                return;
            }
        } else if (playState != PLAY_STATE_PLAYABLE && screenOrientation == SCREEN_ORIENTATION_VERTICAL) {
            // 视频不可播放且为竖屏时保持竖屏
            setOrientation(Configuration.ORIENTATION_PORTRAIT);
            return;
        }
        setOrientation(ORIENTATION_SENSOR);
    }

    /**
     * In portrait the navigation bar height from initData is taken off the screen height. For
     * example, with 1080 by 2340 pixels and density 3 it is ceil(3 × 25) = 75, giving 2265. The
     * SDK helper gets a 9:16 aspect ratio and a base height of 1080 × 0.5625 = 607, cut to int.
     */
    private void updatePlayViewLayout() {
        int width = localInfo.getScreenWidth();
        int height;
        if (screenOrientation == SCREEN_ORIENTATION_VERTICAL) {
            height = localInfo.getScreenHeight() - localInfo.getNavigationBarHeight();
        } else {
            height = localInfo.getScreenHeight();
        }

        RelativeLayout.LayoutParams playViewLp = Utils.getPlayViewLp(aspectRatio, screenOrientation, localInfo.getScreenWidth(), (int) (localInfo.getScreenWidth() * 0.5625f), width, height);

        RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(playViewLp.width, playViewLp.height);
        lp3.addRule(RelativeLayout.CENTER_IN_PARENT);

        getBinding().surfaceView.setLayoutParams(lp3);

        // The touch listener's scale area must match the new surface size, or zoom and drag would
        // be measured against the old one.
        touchListener.setSacaleRect(4, 0, 0, playViewLp.width, playViewLp.height);

        // Any digital zoom is cleared after a resize; applyZoomRegion returns early if none is
        // applied.
        applyZoomRegion(1.0f, null, null);
    }

    /**
     * Each tick blinks the record indicator and shows minutes and seconds within the hour. For
     * 3725 counted seconds, 3725 % 3600 = 125, which gives 2 minutes and 5 seconds and shows
     * 02:05.
     */
    private void updateRecordTime() {
        if (getBinding().imageView13.getVisibility() == View.VISIBLE) {

            getBinding().imageView13.setVisibility(View.INVISIBLE);
        } else {
            getBinding().imageView13.setVisibility(View.VISIBLE);
        }
        int hour = recordSeconds % 3600;
        int min = hour / 60;
        int second = hour % 60;
        getBinding().textView.setText(String.format("%02d:%02d", min, second));
    }

    /*
     * @see:定时器
     */
    private void startOsdTimer() {
        // 启动定时器
        cancelOsdTimer();
        // cancelOsdTimer runs first so only one timer exists. The task runs every 1000 ms from
        // time 0 on the Timer's own thread, and the UI work is done on the main thread through
        // MSG_OSD_TICK.
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // 计算录制的时间
                if (null != player && recording) {
                    // 获取时间
                    Calendar osdTime = player.getOSDTime();
                    if (null != osdTime) {
                        String timeStr = Utils.OSD2Time(osdTime);
                        // The counter moves only when the player's OSD time string differs from
                        // the last one seen. Two ticks with the same OSD time count once, and a
                        // skipped OSD second is not made up.
                        if (!TextUtils.equals(timeStr, lastOsdTime)) {
                            recordSeconds++;
                            lastOsdTime = timeStr;
                        }
                    }
                }

                // 发消息到主线程
                if (null != handler) {
                    handler.sendEmptyMessage(MSG_OSD_TICK);
                }
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    private void onTimerTick() {
        if (recording) {
            updateRecordTime();
        }
    }

    /**
     * @see:销毁定时器
     */
    private void cancelOsdTimer() {
        // handler must still exist; onDestroy nulls it, so this must not run after destruction.
        handler.removeMessages(MSG_OSD_TICK);
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        if (null != timerTask) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    private void initViews(View view) {
        surfaceHolder = getBinding().surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        // Gestures reach the player only while playState is PLAYABLE. Optical zoom is used when
        // the device reports zoom support; otherwise the picture is zoomed locally through
        // applyZoomRegion.
        touchListener = new CustomTouchListener() {
            @Override
            public boolean canZoom(float scale) {
                return playState == PLAY_STATE_PLAYABLE;
            }

            @Override
            public boolean canDrag(int direction) {
                if (playState != PLAY_STATE_PLAYABLE) {
                    return false;
                }
                if (null == player || null == deviceInfo) {
                    return false;
                }
                // Both pairs of directions are allowed on exactly the same condition: the device
                // reports PTZ support.
                if (0 == direction || 1 == direction) {
                    if (deviceInfo.isSupportPTZ())
                        return true;
                } else if (2 == direction || 3 == direction) {
                    if (deviceInfo.isSupportPTZ())
                        return true;
                }
                return false;
            }

            @Override
            public void onSingleClick() {
                LogUtil.d("IpcMultiFragment", "mRealPlayTouchListener onSingleClick:" + touchCount);
                // A tap that ends a gesture with more than two zoom or drag callbacks is swallowed
                // here, and the count restarts at 0.
                if (touchCount > MAX_TOUCH_COUNT) {
                    touchCount = 0;
                    return;
                }
                if (getBinding().linearLayout1.getVisibility() == View.GONE) {
                    getBinding().linearLayout1.setVisibility(View.VISIBLE);
                    getBinding().imageButton3.setVisibility(View.VISIBLE);
                    getBinding().checkTextButton2.setVisibility(View.VISIBLE);
                    getBinding().imageButton2.setVisibility(View.VISIBLE);

                    getBinding().imageView2.setVisibility(View.GONE);
                    getBinding().toggleButton.setVisibility(View.GONE);

                    // In landscape a DETAIL view also shows linearLayout5 and returns early, which
                    // skips the final line that hides it.
                    if (screenOrientation != SCREEN_ORIENTATION_VERTICAL) {
                        switch (presenterHolder.getModel().getIpcViewType()) {
                            case IPC_DETAIL:
                                getBinding().linearLayout5.setVisibility(View.VISIBLE);
                                break;
                            case IPC_MAIN:
                            case IPC_LIGHT:
                            default:
                                break;
                        }
                        return;
                    }
                } else {
                    getBinding().linearLayout1.setVisibility(View.GONE);
                    getBinding().imageButton3.setVisibility(View.GONE);
                    getBinding().checkTextButton2.setVisibility(View.GONE);
                    getBinding().imageButton2.setVisibility(View.GONE);

                    switch (presenterHolder.getModel().getIpcViewType()) {
                        case IPC_DETAIL:
                            getBinding().imageView2.setVisibility(View.VISIBLE);
                            getBinding().toggleButton.setVisibility(View.VISIBLE);
                            break;
                        case IPC_MAIN:
                        case IPC_LIGHT:
                        default:
                            break;
                    }
                }
                getBinding().linearLayout5.setVisibility(View.GONE);
            }

            @Override
            public void onDoubleClick(View v, MotionEvent e) {
                touchCount = 0;
            }

            @Override
            public void onEnd(int msg) {
                LogUtil.d("IpcMultiFragment", "mRealPlayTouchListener onEnd:" + msg);
                if (null != player) {
                    onZoomStateChanged(false);
                }
                if (null == player || null == deviceInfo) {
                    return;
                }
                if (null != deviceInfo) {
                    if (deviceInfo.isSupportZoom()) {
                        stopZoom();
                    }
                }
            }

            @Override
            public void onZoomChange(float scale, CustomRect oRect, CustomRect curRect) {
                LogUtil.d("IpcMultiFragment", "mRealPlayTouchListener onZoomChange:" + scale);
                touchCount++;
                // Devices with zoom support use startZoom in onZoom instead, so local zoom stops
                // here.
                if (null != player && null != deviceInfo && deviceInfo.isSupportZoom()) {
                    return;
                }

                if (playState == PLAY_STATE_PLAYABLE) {
                    float s = scale;
                    // Scales just above 1 are raised to 1.1. For example, 1.05 becomes 1.1, while
                    // 1.0 and 1.2 pass unchanged.
                    if (scale > 1 && scale < 1.1f) {
                        s = 1.1f;
                    }
                    applyZoomRegion(s, oRect, curRect);
                }
            }

            @Override
            public void onDrag(int msg, float curX, float curY) {
                LogUtil.d("IpcMultiFragment", "mRealPlayTouchListener onDrag:" + msg);
                touchCount++;
                if (null == player) {
                    return;
                }
                onPlayDrag(msg, curX, curY);
            }

            @Override
            public void onZoom(float scale) {
                LogUtil.d("IpcMultiFragment", "mRealPlayTouchListener onZoom:" + scale);
                if (null == player || null == deviceInfo) {
                    return;
                }
                if (null != deviceInfo) {
                    if (deviceInfo.isSupportZoom()) {
                        startZoom(scale);
                    }
                }
            }
        };

        updatePlayViewLayout();

        orientationHelper = new OrientationHelper(getActivity(), getBinding().checkTextButton1);

        // 初始化分辨率图标
        updateQualityIcon();

        // 云台绑定事件
        bindPtzTouchListeners();

        progressBarLayout = view.findViewById(R.id.clayout_progress_bar);

        // Only MAIN and DETAIL attach the gesture listener to the surface. LIGHT hides the
        // pan/tilt buttons and several controls and shows a different placeholder image.
        switch (presenterHolder.getModel().getIpcViewType()) {
            case IPC_MAIN:
                getBinding().imageView2.setVisibility(View.GONE);
                getBinding().toggleButton.setVisibility(View.GONE);

                getBinding().surfaceView.setOnTouchListener(touchListener);
                break;
            case IPC_LIGHT:
                getBinding().linearLayout2.setVisibility(View.GONE);
                getBinding().toggleButton.setVisibility(View.GONE);
                getBinding().imageView10.setVisibility(View.GONE);
                getBinding().imageView8.setVisibility(View.GONE);
                getBinding().imageView9.setVisibility(View.GONE);
                getBinding().imageView7.setVisibility(View.GONE);
                getBinding().button.setVisibility(View.GONE);
                getBinding().imageView5.setImageResource(R.drawable.ipc_icon_list_camera_sz_2);
                break;
            case IPC_DETAIL:
                getBinding().imageButton1.setVisibility(View.GONE);

                // 设置播放窗口触摸事件
                getBinding().surfaceView.setOnTouchListener(touchListener);
                break;
            default:
                break;
        }

        // A fragment created with isVideoStop comes up already stopped, in the paused state with
        // the stopped layout.
        if (getArguments().getBoolean("isVideoStop", false)) {
            stopRealPlay();
            resetPlayState();
        }
    }

    /**
     * Setting the same value twice does nothing. UNDEFINED releases the lock and lets
     * updateOrientation choose again. Any other value rotates the screen only if it differs from
     * the current orientation, then calls setPortrait on the helper.
     */
    public void setForceOrientation(int orientation) {
        if (forceOrientation == orientation) {
            LogUtil.d("IpcMultiFragment", "setForceOrientation no change");
            return;
        }
        forceOrientation = orientation;
        if (forceOrientation == Configuration.ORIENTATION_UNDEFINED) {
            updateOrientation();
            return;
        }

        if (forceOrientation != screenOrientation) {
            if (forceOrientation == Configuration.ORIENTATION_PORTRAIT) {
                orientationHelper.forcePortrait();
            } else {
                orientationHelper.forceLandscape();
            }
        }

        orientationHelper.setPortrait();
    }

    private void showPtzHint(int ptzType) {
        showPtzIndicator(ptzType, 0);
    }

    /**
     * Whether for a pressed direction (delay 300 ms) or for codes 380515 to 380518 (delay 500 ms),
     * the effect is to cancel any pending MSG_RETRY and post a new one with arg1 1. Called with
     * type -1 and hint 0, it only cancels pending MSG_RETRY messages and returns.
     */
    private void showPtzIndicator(int ptzType, int ptzHint) {
        Message retryMsg;
        long delay;
        if (ptzType != -1 && ptzHint == 0) {
            RelativeLayout.LayoutParams hintRLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            switch (ptzType) {
                case 0:
                    hintRLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    hintRLP.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    break;
                case 1:
                    hintRLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    hintRLP.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.realplay_sv);
                    break;
                case 2:
                    hintRLP.addRule(RelativeLayout.CENTER_VERTICAL);
                    hintRLP.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    break;
                case 3:
                    hintRLP.addRule(RelativeLayout.CENTER_VERTICAL);
                    hintRLP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    break;
                default:
                    break;
            }
            handler.removeMessages(MSG_RETRY);
            retryMsg = new Message();
            retryMsg.what = MSG_RETRY;
            retryMsg.arg1 = 1;
            delay = 300;
        } else {
            // 隐藏提示
            if (ptzHint == 0) {
                handler.removeMessages(MSG_RETRY);
                return;
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getBinding().surfaceView.getLayoutParams();
            RelativeLayout.LayoutParams hintRLP;
            switch (ptzHint) {
                case 380515:
                    hintRLP = new RelativeLayout.LayoutParams(layoutParams.width, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    hintRLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    hintRLP.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    break;
                case 380516:
                    hintRLP = new RelativeLayout.LayoutParams(layoutParams.width, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    hintRLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    hintRLP.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.realplay_sv);
                    break;
                case 380517:
                    hintRLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, layoutParams.height);
                    hintRLP.addRule(RelativeLayout.CENTER_VERTICAL);
                    hintRLP.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    break;
                case 380518:
                    hintRLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, layoutParams.height);
                    hintRLP.addRule(RelativeLayout.CENTER_VERTICAL);
                    hintRLP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    break;
                default:
                    break;
            }
            handler.removeMessages(MSG_RETRY);
            retryMsg = new Message();
            retryMsg.what = MSG_RETRY;
            retryMsg.arg1 = 1;
            delay = 500;
        }
        handler.sendMessageDelayed(retryMsg, delay);
    }

    /**
     * zoomScale holds the last applied scale. Going back to 1.0 clears the display region once,
     * and repeated 1.0 calls return at once. Any other scale passes the rectangles to the player
     * even when equal to zoomScale. If the SDK throws, the exception is logged and zoomScale keeps
     * its old value.
     */
    private void applyZoomRegion(float scale, CustomRect oRect, CustomRect curRect) {
        try {
            if (scale == 1.0f) {
                if (zoomScale == scale) {
                    return;
                }
                if (null != player) {
                    player.setDisplayRegion(false, null, null);
                }
            } else {

                if (zoomScale == scale) {
                    if (null != player) {
                        player.setDisplayRegion(true, oRect, curRect);
                    }
                    return;
                }
                if (null != player) {
                    player.setDisplayRegion(true, oRect, curRect);
                }
            }

            zoomScale = scale;
        } catch (BaseException e) {
            e.printStackTrace();
        }
    }

    public void onPlayDrag(int msg, float curX, float curY) {

    }

    public void onZoomStateChanged(boolean state) {

    }

    /**
     * The SDK call runs on a new thread. videoLevel changes only after it returns without an
     * exception, and the result goes back to the main thread as a quality success or failure
     * message. Without a player, nothing happens and no progress is shown.
     */
    private void setVideoLevel2(EZConstants.EZVideoLevel videoLevel2) {
        if (!ConnectionDetector.isNetworkAvailable(getContext())) {
            Utils.showToast(getContext(), R.string.realplay_set_fail_network);
            return;
        }
        if (null != player) {
            // showProgress shows the progress layout. handleVideoLevelSet and handleVideoModeFail
            // call hideProgress, which hides it again.
            showProgress();
            getBinding().linearLayout9.setVisibility(View.GONE);
            new Thread() {
                @Override
                public void run() {
                    try {
                        EZGlobalSDK.getInstance().setVideoLevel(cameraInfo.getDeviceSerial(), cameraInfo.getCameraNo(), videoLevel2.getVideoLevel());
                        videoLevel = videoLevel2;
                        Message msg = Message.obtain();
                        msg.what = MSG_REALPLAY_SETQUALITY_SUCCESS;
                        handler.sendMessage(msg);

                        LogUtil.i("IpcMultiFragment", "setQualityMode success");
                    } catch (BaseException e) {
                        e.printStackTrace();
                        Message msg = Message.obtain();
                        msg.what = MSG_REALPLAY_SETQUALITY_FAIL;
                        handler.sendMessage(msg);

                        LogUtil.i("IpcMultiFragment", "setQualityMode fail");
                    }
                }

            }.start();
        }
    }

    /**
     * Syncs the record box and posts STATE_RECORD with the activity's hashCode so other views in
     * the same activity can mirror it.
     */
    private void setRecordState(boolean record) {
        getBinding().checkBox2.setChecked(record);
        EventBus.getDefault().post(new IpcViewEvent(IpcViewEvent.EventType.STATE_RECORD, record, getActivity().hashCode()));
    }

    /**
     * Syncs the talk box and posts STATE_TALK_BACK the same way as setRecordState.
     */
    private void setTalkState(boolean talking) {
        getBinding().checkBox1.setChecked(talking);
        EventBus.getDefault().post(new IpcViewEvent(IpcViewEvent.EventType.STATE_TALK_BACK, talking, getActivity().hashCode()));
    }

    /**
     * @see:拍照
     */
    private void capturePicture() {

        // A capture needs usable external storage with at least 10485760 bytes (10 × 1024 × 1024)
        // free, and a player. The frame is grabbed and saved on a new thread, and only the final
        // toast runs on the UI thread.
        if (!SDCardUtil.isSDCardUseable()) {
            Utils.showToast(getContext(), R.string.remoteplayback_SDCard_disable_use);
            return;
        }

        long remainSize = SDCardUtil.getSDCardRemainSize();
        if (remainSize < 10485760L) {
            Utils.showToast(getContext(), R.string.remoteplayback_capture_fail_for_memory);
            return;
        }

        if (null == player) {
            return;
        }

        new Thread() {
            @Override
            public void run() {
                Bitmap bmp = player.capturePicture();
                if (null != bmp) {
                    try {
                        Date d = new Date();
                        //保存图片
                        String dir = "DCIM/ACMEVIEW/CapturePicture/" + String.format("%tY", d) + String.format("%tm", d) + String.format("%td", d);
                        String fileName = String.format("%tH", d) + String.format("%tM", d) + String.format("%tS", d) + String.format("%tL", d) + ".jpg";
                        recordStorage.setMode(RecordStorage.MODE_CAPTURE);
                        // From Android Q on, the image is written into a new MediaStore entry
                        // under a relative DCIM path. Before Q it is written to a file under
                        // external storage and then passed to the media scanner.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ContentValues con = new ContentValues();
                            con.put(MediaStore.MediaColumns.TITLE, fileName);
                            con.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                            con.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
                            con.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
                            con.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                            Uri uri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, con);
                            OutputStream outputStream = getContext().getContentResolver().openOutputStream(uri);
                            bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                            outputStream.flush();
                            outputStream.close();
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getContext(), getResources().getString(R.string.already_saved_to_volume) + " /DCIM/ACMEVIEW/" + fileName, Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            String filePath = Environment.getExternalStorageDirectory().getPath() + "/ACMEVIEW/CapturePicture/" + String.format("%tY", d) + String.format("%tm", d) + String.format("%td", d) + "/" + fileName;
                            if (TextUtils.isEmpty(filePath)) {
                                return;
                            }
                            FileSaver.saveBitmap(filePath, bmp);
                            new MediaScanner(getContext()).scanFile(filePath, "jpg");
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getContext(), getResources().getString(R.string.already_saved_to_volume) + " " + filePath, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                    } catch (InnerException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Throwable e) {
                        // 其他异常忽略
                    } finally {
                        // The bitmap is recycled whether saving worked or failed; any Throwable is
                        // swallowed.
                        bmp.recycle();
                    }
                } else {
                    super.run();
                }
            }
        }.start();


    }

    /**
     * Posts FULL_IPC with the activity's hashCode, then switches the video containers between
     * height-based and width-based 16:9 sizing and hides or shows the system bars. linearLayout5
     * is changed only while the control bar is visible.
     */
    private void setFullScreen(boolean full) {

        Logger.d("onIpcEvent eventBut IpcViewFragment : " + getActivity().hashCode());
        EventBus.getDefault().post(new IpcViewEvent(IpcViewEvent.EventType.FULL_IPC, full, getActivity().hashCode()));

        if (getBinding().linearLayout1.getVisibility() == View.VISIBLE) {

            if (full) {
                switch (presenterHolder.getModel().getIpcViewType()) {
                    case IPC_DETAIL:
                        getBinding().linearLayout5.setVisibility(View.VISIBLE);
                        break;
                    case IPC_MAIN:
                    default:
                        break;
                }
            } else {
                getBinding().linearLayout5.setVisibility(View.GONE);
            }
        }
        if (full) {
            setSystemUiVisible(false);
            applyWidthBasedLayout();
        } else {
            setSystemUiVisible(true);
            applyHeightBasedLayout();
        }
    }
    /**
     * 显示大小自动适配
     */
    private void applyHeightBasedLayout() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getBinding().relativeLayout2.getLayoutParams();
        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        params.height = 0;
        // H means the height is derived from the width. For example, a 1080-pixel-wide container
        // gets a height of 1080 × 9 / 16 = 607.5 pixels.
        params.dimensionRatio = "H,16:9";
        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) getBinding().relativeLayout.getLayoutParams();
        params2.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        params2.height = 0;
        params2.dimensionRatio = "H,16:9";
    }
    /**
     * 显示大小宽度自适应
     */
    private void applyWidthBasedLayout() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getBinding().relativeLayout2.getLayoutParams();
        params.width = 0;
        params.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
        // W means the width is derived from the full height. For example, 1080 pixels of height
        // give a width of 1080 × 16 / 9 = 1920 pixels.
        params.dimensionRatio = "W,16:9";
        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) getBinding().relativeLayout.getLayoutParams();
        params2.width = 0;
        params2.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
        params2.dimensionRatio = "W,16:9";
    }

    /**
     * Showing resets the decor flags to 0. Hiding lays content out behind the status and
     * navigation bars and hides both in sticky immersive mode.
     */
    private void setSystemUiVisible(boolean show) {
        if (show) {
            int uiOption = 0;
            getActivity().getWindow().getDecorView().setSystemUiVisibility(uiOption);
        } else {
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            getActivity().getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * The talk box is enabled only when a player exists, the device supports talk, camera info
     * exists and the device status is 1. Every call posts STATE_ENABLE_TALK_BACK with the result
     * for this activity.
     */
    private void updateTalkbackButton() {
        // 设置按钮状态

        if (null == player || null == deviceInfo || deviceInfo.isSupportTalk() == EZConstants.EZTalkbackCapability.EZTalkbackNoSupport) {
            getBinding().checkBox1.setEnabled(false);
            EventBus.getDefault().post(new IpcViewEvent(IpcViewEvent.EventType.STATE_ENABLE_TALK_BACK, false, getActivity().hashCode()));
        } else {
            if (null != cameraInfo && deviceInfo.getStatus() == 1) {
                getBinding().checkBox1.setEnabled(true);
                EventBus.getDefault().post(new IpcViewEvent(IpcViewEvent.EventType.STATE_ENABLE_TALK_BACK, true, getActivity().hashCode()));
            } else {
                getBinding().checkBox1.setEnabled(false);
                EventBus.getDefault().post(new IpcViewEvent(IpcViewEvent.EventType.STATE_ENABLE_TALK_BACK, false, getActivity().hashCode()));
            }
        }
    }

    /**
     * 设置清晰度按钮状态
     *
     * @param enable true:可用, false: 不可用
     */
    private void setQualityEnabled(boolean enable) {
        // 设置清晰度按钮状态
        getBinding().imageButton3.setEnabled(enable);
    }

    /**
     * voiceTalking is set before updateOrientation so the talk rules apply. The stream's own sound
     * is closed before talk starts, and resetVoiceTalkState reopens it afterwards.
     */
    private void startVoiceTalk() {
        LogUtil.d("IpcMultiFragment", "startVoiceTalk");
        if (player == null) {
            setTalkState(false);
            LogUtil.d("IpcMultiFragment", "EZPlaer is null");
            return;
        }
        if (null == cameraInfo) {
            setTalkState(false);
            return;
        }
        voiceTalking = true;
        updateOrientation();
        Utils.showToast(getContext(), R.string.start_voice_talk);
        // 关闭音频
        setSoundEnabled(false);
        // 开启对讲
        player.startVoiceTalk();
        getBinding().linearLayout6.setVisibility(View.VISIBLE);
        setTalkState(true);
    }

    /**
     * Returns without touching the talk UI when there is no camera info or player.
     */
    private void stopVoiceTalk(boolean needShowEmpty) {
        if (null == cameraInfo || null == player) {
            return;
        }
        LogUtil.d("IpcMultiFragment", "stopVoiceTalk");
        player.stopVoiceTalk();
        resetVoiceTalkState(needShowEmpty);
        getBinding().linearLayout6.setVisibility(View.GONE);
        setTalkState(false);
    }

    /**
     * Sound is restored from the sound button only when play is PLAYABLE; otherwise it stays as
     * startVoiceTalk left it.
     */
    private void resetVoiceTalkState(boolean needShowEmpty) {
        if (voiceTalking) {
            voiceTalking = false;
        }
        // 重新打开音频
        if (playState == PLAY_STATE_PLAYABLE) {
            setSoundEnabled(getBinding().checkTextButton2.isChecked());
        }
    }

    /**
     * Only a true isStart stops talk; needShowEmpty is passed on unchanged.
     */
    private void stopTalkIf(boolean isStart, boolean needShowEmpty) {
        if (isStart) {
            stopVoiceTalk(needShowEmpty);
        }
    }

    /**
     * The failure toast is shown first; recording is stopped only if it had been marked as
     * running.
     */
    private void onRecordFailed() {
        Utils.showToast(getContext(), R.string.remoteplayback_record_fail);
        if (recording) {
            stopRecording();
        }
    }

    /**
     * Shared by toggleRecord, stopRecording and saveVideoToGallery, which all rebuild the folder
     * and file names from it. It must therefore stay unchanged between starting and stopping a
     * recording.
     */
    Date recordDate = new Date();

    /**
     * Only a successful startLocalRecordWithFile returns early. Every other path (storage
     * unusable, less than 10485760 bytes free, no player, or a failed start) falls through to
     * setRecordState(false), which unchecks the record box.
     */
    private void toggleRecord() {
        if (recording) {
            stopRecording();
        } else {
            if (!SDCardUtil.isSDCardUseable()) {
                Utils.showToast(getContext(), R.string.remoteplayback_SDCard_disable_use);
            } else if (SDCardUtil.getSDCardRemainSize() < 10485760L) {
                Utils.showToast(getContext(), R.string.remoteplayback_record_fail_for_memory);
            } else {
                // 开始本地录像
                if (null != player) {
                    recordStorage.setMode(RecordStorage.MODE_RECORD);
                    recordDate = new Date();
                    String fileName = String.format("%tH", recordDate) + String.format("%tM", recordDate) + String.format("%tS", recordDate) + String.format("%tL", recordDate) + ".mp4";

                    String path = "";
                    // From Q on, the recording goes under the app's external files directory;
                    // before Q it goes under the external storage root. The dated folder and
                    // time-based file name are the same in both cases.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        path = getContext().getExternalFilesDir(null) + "/ACMEVIEW/Records/" + String.format("%tY", recordDate) + String.format("%tm", recordDate) + String.format("%td", recordDate) + "/" + fileName;
                    } else {
                        path = Environment.getExternalStorageDirectory().getPath() + "/ACMEVIEW/Records/" + String.format("%tY", recordDate) + String.format("%tm", recordDate) + String.format("%td", recordDate) + "/" + fileName;
                    }

                    if (player.startLocalRecordWithFile(path)) {
                        setRecordState(true);
                        startRecordingState(path);
                        return;
                    } else {
                        onRecordFailed();
                    }
                }
            }
        }
        setRecordState(false);
    }

    /**
     * Resets the counter and display to 00:00. Without camera info, recording is left unmarked
     * even though the player has started writing.
     */
    private void startRecordingState(String recordFileName) {
        if (null == cameraInfo) {
            return;
        }
        recording = true;
        getBinding().linearLayout8.setVisibility(View.VISIBLE);
        getBinding().textView.setText("00:00");
        recordSeconds = 0;
    }

    private void stopRecording() {
        if (null == player) {
            return;
        }
        if (!recording) {
            return;
        }
        if (recordDate == null) {
            recordDate = new Date();
        }
        String fileNameWithoutSuffix =
                String.format("%tH", recordDate) + String.format("%tM", recordDate) + String.format("%tS", recordDate) + String.format("%tL", recordDate);
        String RecordPath = "";
        String fileName = fileNameWithoutSuffix + ".mp4";

        // From Q on, this is a path relative to the Movies collection and is only shown in the
        // toast; before Q it is the same absolute path toggleRecord recorded to.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RecordPath = Environment.DIRECTORY_MOVIES + "/ACMEVIEW/Records/" + String.format("%tY", recordDate) + String.format("%tm", recordDate) + String.format("%td", recordDate) + "/" + fileName;
        } else {
            RecordPath = Environment.getExternalStorageDirectory().getPath() + "/ACMEVIEW/Records/" + String.format("%tY", recordDate) + String.format("%tm", recordDate) + String.format("%td", recordDate) + "/" + fileName;
        }
        recording = false;
        setRecordState(false);
        getBinding().linearLayout8.setVisibility(View.GONE);
        recordStorage.setMode(RecordStorage.MODE_RECORD);
        String finalRecordPath = RecordPath;
        // The callback is set before stopLocalRecord so the result of this stop reaches it. Both
        // outcomes move to the UI thread. On success the URI the SDK reports is handed to
        // saveVideoToGallery as the file path.
        player.setStreamDownloadCallback(new EZOpenSDKListener.EZStreamDownloadCallback() {
            @Override
            public void onSuccess(String URI) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onSaved(finalRecordPath, URI, fileName);
                    }
                });
            }

            @Override
            public void onError(EZOpenSDKListener.EZStreamDownloadError error) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showRecordFail();
                    }
                });
            }

            private void showRecordFail() {
                Utils.showToast(getContext(), R.string.remoteplayback_record_fail);
            }

            private void onSaved(String path, String URI, String fileName) {

                Toast.makeText(getContext(), getResources().getString(R.string.already_saved_to_volume) + " " + path, Toast.LENGTH_SHORT).show();
                saveVideoToGallery(URI, fileName);
            }
        });

        player.stopLocalRecord();
    }

    /**
     * From Q on, a MediaStore video entry is created under Movies with the recording's dated
     * folder, the file's bytes are copied into it, and the source file is deleted. Before Q the
     * entry just points at the existing file through the DATA column.
     */
    public void saveVideoToGallery(String filePath, String fileName) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.TITLE, fileName);
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/ACMEVIEW/Records/" + String.format("%tY", recordDate) + String.format("%tm", recordDate) + String.format("%td", recordDate));
            contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
        } else {
            contentValues.put(MediaStore.MediaColumns.DATA, filePath);
        }

        Uri insert = getContext().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                OutputStream outputStream = getContext().getContentResolver().openOutputStream(insert);
                FileSaver.writeFileTo(filePath, outputStream);
                outputStream.flush();
                outputStream.close();
                File file = new File(filePath);
                if (file.exists()) {
                    file.delete();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * While the loading overlay is visible there is no live frame, so the relativeLayout container
     * is drawn into a bitmap of its size instead. Otherwise a frame is captured from the player.
     * The work runs on a new thread and the preview is set on the UI thread.
     */
    public void showCapturePreview() {
        new Thread() {
            @Override
            public void run() {
                Bitmap bmp = null;
                if (getBinding().linearLayout4.getVisibility() == View.VISIBLE) {
                    bmp = Bitmap.createBitmap(getBinding().relativeLayout.getWidth(), getBinding().relativeLayout.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bmp);
                    Drawable back = getBinding().relativeLayout.getBackground();
                    if (null != back) {
                        back.draw(canvas);
                    } else {
                        canvas.drawColor(Color.TRANSPARENT);
                    }
                    getBinding().relativeLayout.draw(canvas);
                } else {
                    bmp = player.capturePicture();
                }


                if (null != bmp) {
                    Bitmap finalBmp = bmp;
                    getActivity().runOnUiThread(() -> {
                        showPreview(finalBmp);
                    });
                }
            }

            private void showPreview(Bitmap bmp) {
                getBinding().imageView1.setVisibility(View.VISIBLE);
                getBinding().imageView1.setImageBitmap(bmp);
            }
        }.start();
    }

    /**
     * Clears the image as well as hiding it, so the preview bitmap is no longer held by the view.
     */
    public void hideCapturePreview() {
        getBinding().imageView1.setVisibility(View.GONE);
        getBinding().imageView1.setImageBitmap(null);
    }

    @Override
    public void hideProgress() {
        if (null != progressBarLayout) {
            progressBarLayout.hide();
        }
    }

    @Override
    public void showTip(String title, String desc) {
        showTitledLoadingDialog(title, desc);
    }

    @Override
    public void showProgress() {
        // This shows the progress layout, and hideProgress hides it.
        progressBarLayout.show();
    }
// endregion

    // region verify code

    /**
     * 设备验证码输入
     */
    public void showVerifyCodeDialog(String code) {
        // The argument is shown as the dialog title, while the message and subtitle come from
        // fixed strings. Nothing happens without camera info. The confirmed code comes back
        // through onCodeConfirmed.
        if (null != cameraInfo) {
            getBinding().linearLayout7.setVisibility(View.VISIBLE);
            VerifyCodeInputDialog verifyCodeInputDialog = new VerifyCodeInputDialog(getContext());
            verifyCodeInputDialog.setMessage(getString(R.string.verify_input_dialog_title));
            verifyCodeInputDialog.setSubtitle(getString(R.string.verify_input_dialog_sub_title));
            verifyCodeInputDialog.setTitle(code);
            verifyCodeInputDialog.setListener(this);
            verifyCodeInputDialog.show();
        }
    }

    @Override
    public void onCodeConfirmed(String code) {
        if (TextUtils.isEmpty(code)) {
            showVerifyCodeDialog(getString(R.string.realplay_verifycode_error_message0));
        } else {
            DeviceCacheUtils.saveVerifyCode(getContext(), cameraInfo.getDeviceSerial(), code);
            startRealPlay();
        }
    }
    // endregion

    // region Nested Class

    private class ScreenReceiver extends BroadcastReceiver {
        /**
         * The filter also includes ACTION_USER_PRESENT, but only screen-off acts. It ends talk
         * and, unless play was paused, stops play and marks TEMPORARY_STOP so the next onResume
         * restarts it.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                // stop voice talk
                stopTalkIf(true, false);
                if (playState != PLAY_STATE_PAUSE) {
                    stopRealPlay();
                    playState = PLAY_STATE_TEMPORARY_STOP;
                    resetPlayState();
                }
            }
        }
    }

    /**
     * Talk is ended before the message is chosen. Codes are grouped into timeout, network, in-use
     * and privacy texts. For 400901 the device-missing image and toast appear only while the play
     * toggle is checked, and any other code shows the generic talk failure with its code.
     */
    private void handleTalkbackFail(ErrorInfo errorInfo) {
        LogUtil.d("IpcMultiFragment", "Talkback failed. " + errorInfo.toString());
        // stop voice talk
        stopTalkIf(true, false);
        switch (errorInfo.errorCode) {
            case 360001:
            case 360002:
            case 361001:
            case 361002:
                Utils.showToast(getContext(), R.string.realplay_play_talkback_request_timeout, errorInfo.errorCode);
                break;
            case 382101:
            case 382102:
            case 382103:
                Utils.showToast(getContext(), R.string.realplay_play_talkback_network_exception, errorInfo.errorCode);
                break;
            case 400904:
                Utils.showToast(getContext(), R.string.realplay_play_talkback_fail_ison);
                break;
            case 400905:
                Utils.showToast(getContext(), R.string.realplay_play_talkback_fail_privacy);
                break;
            case 400901:
                if (getBinding().toggleButton.isChecked()) {
                    // 显示设备不存在
                    getBinding().imageView4.setVisibility(View.VISIBLE);
                    Utils.showToast(getContext(), R.string.realplay_fail_device_not_exist);
                }
                break;
            default:
                Utils.showToast(getContext(), R.string.realplay_play_talkback_fail, errorInfo.errorCode);
                break;
        }
    }
// endregion

    private void initPresentationModel() {
        // Each value is read back with the key newInstance wrote and unwrapped with Parceler. The
        // presenter is created around the filled model but not kept in this class.
        if (null == presentationModel) {
            presentationModel = new IpcViewPresentationModel();
        }
        presentationModel.setLoginItem((LoginItem) Parcels.unwrap(getArguments().getParcelable("loginItem")));
        presentationModel.setMyHomeItem((MyHomeItem) Parcels.unwrap(getArguments().getParcelable("myHomeItem")));
        presentationModel.setHomewayItem((HomewayItem) Parcels.unwrap(getArguments().getParcelable("homewayItem")));
        presentationModel.setCameraInfo((EZCameraInfo) Parcels.unwrap(getArguments().getParcelable("cameraInfo")));
        presentationModel.setDeviceInfo((EZDeviceInfo) Parcels.unwrap(getArguments().getParcelable("deviceInfo")));
        presentationModel.setIpcViewType((IpcViewPresentationModel.IpcViewType) Parcels.unwrap(getArguments().getParcelable("ipcViewType")));
        new IpcViewPresenter(getActivity(), this, presentationModel);
    }

    /**
     * Sets up what later steps rely on: recordStorage for capture and record modes, localInfo
     * screen size for updatePlayViewLayout, handler for all message traffic, and the screen
     * receiver.
     */
    private void initData() {
        recordStorage = RecordStorage.getInstance(getActivity().getApplication());
        localInfo = LocalInfo.getInstance();

        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        localInfo.setScreenWidthHeight(metric.widthPixels, metric.heightPixels);

        float density = getResources().getDisplayMetrics().density;
        // The navigation bar height is estimated as 25 dp rounded up to whole pixels. For example,
        // density 2.625 gives ceil(65.625) = 66 pixels.
        localInfo.setNavigationBarHeight((int) Math.ceil(density * 25));
        handler = new Handler(this);

        // 监听锁屏事件
        screenReceiver = new ScreenReceiver();
        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        getContext().registerReceiver(screenReceiver, filter);

        // These two fields are copies of the model's objects. startRealPlay, onResume and
        // onIpcEvent refuse to play while either one is null.
        cameraInfo = presenterHolder.getModel().getCameraInfo();
        deviceInfo = presenterHolder.getModel().getDeviceInfo();
        if (null != cameraInfo) {
            videoLevel = cameraInfo.getVideoLevel();
        }
    }

    /**
     * Any dismissal of the preset dialog re-applies the full-screen or portrait layout for the
     * current orientation.
     */
    private void onDialogDismissed(DialogInterface di) {
        refreshOrientationUi();
    }
}
