/*
 * Lists one camera's recorded video parts for a chosen day and plays a tapped part with an
 * EZPlayer on a SurfaceView. It also offers pause and resume, seeking, pinch zoom, sound,
 * snapshots and local MP4 recording. showDate starts a CloudQueryTask whose results fill the part
 * list. onPartClick builds an EZDeviceRecordFile from the part's times and starts playback with
 * uiHandler as the player's message handler. Player messages and one-second timer ticks both reach
 * uiHandler and drive the integer playState, which decides what taps, the pause button and
 * lifecycle callbacks do. resetPlayUi must run before any startPlayback so the player exists and
 * earlier playback is stopped.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.devicecache.DeviceCacheUtils;
import com.ht.connected.home.mobile.camera.sdk.ui.playback.record.TimeFormatter;
import com.ht.connected.home.mobile.camera.sdk.ui.playback.record.model.QueryResult;
import com.ht.connected.home.mobile.camera.sdk.ui.playback.record.query.CloudQueryTask;
import com.ht.connected.home.mobile.camera.sdk.ui.playback.record.query.QueryListener;
import com.ht.connected.home.mobile.camera.sdk.ui.widget.control.PlaybackHelper;
import com.ht.connected.home.mobile.camera.sdk.ui.widget.util.ImageSaver;
import com.ht.connected.home.mobile.camera.sdk.ui.widget.util.LocalStorageHelper;
import com.ht.connected.home.mobile.camera.sdk.ui.widget.util.VerifyCodeDialog;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.databinding.IpcPlayBackBinding;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back.adapter.PlayBackPartAdapter;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.event.IpcViewEvent;
import com.ht.connected.home.mobile.presentation.sip_call.util.DLog;
import com.ht.connected.home.mobile.preference.HomeAuthChecker;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.exception.InnerException;
import com.videogo.openapi.EZGlobalSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.openapi.bean.resp.CloudPartInfoFile;
import com.videogo.remoteplayback.RemoteFileInfo;
import com.videogo.util.LocalInfo;
import com.videogo.util.LogUtil;
import com.videogo.util.MediaScanner;
import com.videogo.util.SDCardUtil;
import com.videogo.util.Utils;
import com.videogo.widget.CustomRect;
import com.videogo.widget.CustomTouchListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view and as the listener for the surface, the verify-code dialog, part
 * queries and part clicks, so all these callbacks read and write the same fields.
 */
public class IpcPlayBackFragment extends BaseBindingFragment<IpcPlayBackBinding> implements
        IpcPlayBackView, SurfaceHolder.Callback, VerifyCodeDialog.VerifyCodeListener, QueryListener, PlayBackPartAdapter.OnPartClickListener {

    private final static String TAG = "IpcPlayBackFragment";

    /**
     * Period of the progress timer in milliseconds, so one tick matches one second of wall time.
     */
    private static final int SECOND = 1000;

    /**
     * Default height-over-width of the video view (9/16). It is used until a play-start message
     * gives a real ratio, and always as the portrait height factor passed to Utils.getPlayViewLp.
     */
    private static final double VIEW_RATIO_0 = 0.5625f;

    private EZPlayer player = null;
    private EZCameraInfo cameraInfo = null;
    private EZDeviceInfo deviceInfo = null;
    private SurfaceHolder surfaceHolder = null;
    private LocalStorageHelper capturePathHelper = null;
    private LocalInfo localInfo = null;

    /**
     * Reset to 0 on every stopPlayback, at the same time limitFlow is reloaded from LocalInfo.
     */
    private long flowCount = 0;
    private int limitFlow = 0;
    // 0 reset, 1 stopped, 3 paused, 4 stopped in background, 5 playing, 7 reached the end of the part
    private int playState = 0;
    /**
     * Replaced in handlePlayStart by msg.arg2 / msg.arg1, so a start message with arg1 1920 and
     * arg2 1080 gives 0.5625.
     */
    private float viewRatio = (float) VIEW_RATIO_0;
    /**
     * Last scale applied to the player's display region, so setDisplayZoom can skip clearing a
     * region that is already at 1.0.
     */
    private float zoomScale = 1.0f;
    /**
     * Scale at which the current pinch gesture started, 0 while no gesture is tracked.
     */
    private float zoomStart = 0;

    /**
     * Set false whenever the bottom control layout is shown and true when it is hidden, so
     * onSingleTap reads true as "this tap should show the controls".
     */
    private boolean controlsVisible = true;
    private CustomTouchListener touchListener = null;
    /**
     * Changed only by onConfigurationChanged. It picks the view height, full-screen mode and
     * whether the time row is shown.
     */
    private int orientation = Configuration.ORIENTATION_PORTRAIT;

    /**
     * Seconds on the recording clock. The timer thread adds one only when the player's OSD time
     * text changes, so a stalled stream does not advance it.
     */
    private int recordSeconds = 0;
    /**
     * Idle ticks since the controls were last shown. The timer thread counts it up to 5, and
     * onTimerTick hides the controls at 5.
     */
    private int hideCounter = 0;
    private Timer progressTimer = null;
    private TimerTask progressTimerTask = null;
    private String lastOsdTime = null;

    /**
     * When true, resumeIfPaused does nothing; onResume clears it after it resumes.
     */
    private boolean wasStopped = false;
    private boolean recording = false;
    /**
     * Record file whose start and stop come from the tapped part. Playback start, restart and the
     * verify-code retry all pass it or its times to the player.
     */
    private EZDeviceRecordFile selectedRecordFile = null;
    /**
     * Part the user last tapped. The seek bar's 0..1000 range maps onto its start..end millis, and
     * the seek, pause and resume paths do nothing while it is null.
     */
    private CloudPartInfoFile selectedPart;
    /**
     * User's play/pause intent shown on muteButton, kept apart from playState. onStop and onResume
     * read it to decide whether to background and resume playback.
     */
    private boolean playing = true;

    private RemoteFileInfo remoteFileInfo;

    private PlaybackHelper playbackHelper;
    private CloudQueryTask queryTask;
    /**
     * Counts drag and zoom events. onSingleClick ignores a click that comes after more than two of
     * them and clears the count, so lifting a finger after a gesture is not taken as a tap.
     */
    private int seekDragCount = 0;

    /**
     * Receives both player messages, after onPartClick calls setHandler, and timer ticks sent by
     * postMessage. Because it is created without an explicit looper, it runs on the looper of the
     * thread that constructs the fragment.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.d(TAG, "Error msg.what : " + msg.what + "/ msg.arg1 : " + msg.arg1);
            // 201 and 380061 end the current segment. 205 carries the start size in arg1 and arg2,
            // 206 carries an ErrorInfo, 5000 is the timer tick and 6000 goes to onPlayReset.
            switch (msg.what) {
                case 201:
                    Log.d(TAG, "MSG_REMOTEPLAYBACK_PLAY_FINISH");
                    handleSegmentOver();
                    break;
                case 221:
                    onPlayEnd();
                    break;
                case 4012:
                    // An error whose arg1 is 380061 is handled like the end of a segment, the same
                    // as the direct 380061 case below. Any other arg1 goes to onPlayError with the
                    // message object's text as the type, or an empty string when there is no
                    // object.
                    if (msg.arg1 != 380061) {
                        String type = "";
                        if (msg.obj != null) {
                            type = msg.obj.toString();
                        }
                        onPlayError(msg.arg1, type);
                        break;
                    }
                    handleSegmentOver();
                    break;
                // posted every second by the progress timer
                case 5000:
                    onTimerTick();
                    break;
                case 6000:
                    onPlayReset();
                    break;
                case 380061:
                    Log.d(TAG, "ERROR_CAS_RECORD_SEARCH_START_TIME_ERROR");
                    handleSegmentOver();
                    break;
                case 205:
                    handlePlayStart(msg);
                    break;
                case 206:
                    ErrorInfo errorInfo = (ErrorInfo) msg.obj;

                    handlePlayFail(errorInfo);
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * Sets the recording flag so the timer thread starts counting, shows the bottom bar and resets
     * the displayed clock to 00:00. Without a player nothing changes.
     */
    private void showRecordTimer(String filePath) {
        if (player == null)
            return;
        recording = true;
        getBinding().bottomBar.setVisibility(View.VISIBLE);
        getBinding().timeView.setText("00:00");
        recordSeconds = 0;
    }

    private void onPlayEnd() {

    }

    private void onPlayReset() {

    }

    /**
     * Hides the bottom control layout and clears the idle count. Called by onTimerTick after 5
     * idle ticks and by onSingleTap when the controls are already shown.
     */
    private void hideRecordIndicator() {
        getBinding().bottomLayout.setVisibility(View.GONE);
        hideCounter = 0;
        controlsVisible = true;
    }

    /**
     * Must run before initView. It stores the screen size and a navigation-bar height in LocalInfo
     * for updatePlayViewLayout, and loads the camera and device info that preparePlayer and the
     * touch listener read.
     */
    private void initPlayerState() {
        capturePathHelper = LocalStorageHelper.create(getActivity().getApplication());
        localInfo = LocalInfo.getInstance();
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        int SCREEN_WIDTH = metric.widthPixels;
        int SCREEN_HEIGHT = metric.heightPixels;
        localInfo.setScreenWidthHeight(SCREEN_WIDTH, SCREEN_HEIGHT);
        // 25 dp converted to pixels and rounded up; for example, density 3.0 gives 75 px.
        localInfo.setNavigationBarHeight((int) Math.ceil(25 * getResources().getDisplayMetrics().density));
        cameraInfo = presenter.getModel().getCameraInfo();
        deviceInfo = presenter.getModel().getDeviceInfo();
    }

    /**
     * Keeps one player per fragment. An existing player has recording and playback stopped.
     * Otherwise a player is created for the camera's serial and channel and given the verify code
     * cached for that serial. Callers use player right after this, so they rely on it being
     * non-null.
     */
    private void preparePlayer() {
        if (this.player != null) {
            player.stopLocalRecord();
            player.stopPlayback();
        } else {
            player = EZGlobalSDK.getInstance().createPlayer(cameraInfo.getDeviceSerial(), cameraInfo.getCameraNo());
            String verifyCode = DeviceCacheUtils.getVerifyCode(getContext(), cameraInfo.getDeviceSerial());
            player.setPlayVerifyCode(verifyCode);
        }
    }

    private void resetPlayState() {
        clearPlayState();
        stopPlayback();
        if (playState != 6) {
            playState = 0;
        }
    }

    /**
     * The holder is stored even before a player exists; onPartClick later hands the view's holder
     * to the player directly.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (null != player)
            player.setSurfaceHold(holder);
        surfaceHolder = holder;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * Detaches the surface from the player before the holder is dropped, so the player is not left
     * holding a destroyed surface.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (null != player)
            player.setSurfaceHold(null);
        surfaceHolder = null;
    }


    /**
     * Wires the surface, gestures, seek bar, part list and date header in this order.
     * touchListener must exist before updatePlayViewLayout calls setSacaleRect on it. partList and
     * partAdapter must exist before showDate, whose query results fill them.
     */
    private void initView(View view) {

        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        surfaceHolder = getBinding().surfaceView.getHolder();
        surfaceHolder.addCallback(this);

        touchListener = new CustomTouchListener() {
            @Override
            public boolean canZoom(float scale) {
                // Pinch zoom is allowed only while playing (5) or stopped at the end of the part
                // (7).
                if (playState == 5 || playState == 7) {
                    return true;
                }
                return false;
            }

            @Override
            public boolean canDrag(int direction) {
                // Dragging needs the same state as zooming. Each of the four direction values then
                // depends on the same PTZ support flag, and any other direction is refused.
                if (playState != 5 && playState != 7) {
                    return false;
                }
                if (player != null && deviceInfo != null) {
                    if (direction == 0 || 1 == direction) {
                        if (deviceInfo.isSupportPTZ()) {
                            return true;
                        }
                    } else if (2 == direction || 3 == direction) {
                        if (deviceInfo.isSupportPTZ()) {
                            return true;
                        }
                    }
                }
                return false;
            }

            @Override
            public void onDrag(int type, float ratioX, float ratioY) {
                LogUtil.d(TAG, "onDrag:" + type);
                // Every drag event counts toward seekDragCount, so the click that may follow the
                // gesture can be ignored.
                seekDragCount++;
                if (player != null) {
                    onDragMove(type, ratioX, ratioY);
                }
            }

            @Override
            public void onSingleClick() {
                if (seekDragCount > 2) {
                    seekDragCount = 0;
                    return;
                }
                onSingleTap();
            }

            @Override
            public void onDoubleClick(View view, MotionEvent event) {
                // A double click starts a fresh count, so the next single click is handled.
                seekDragCount = 0;
            }

            @Override
            public void onEnd(int state) {
                LogUtil.d(TAG, "onEnd:" + state);
                if (player != null) {
                    onDragEnd(false);
                }
                if (player != null && deviceInfo != null
                        && deviceInfo.isSupportZoom()) {
                    stopZoom();
                }
            }

            @Override
            public void onZoom(float ratio) {
                LogUtil.d(TAG, "onZoom:" + ratio);
                if (player != null && null != deviceInfo
                        && deviceInfo.isSupportZoom()) {
                    updateZoomStart(ratio);
                }
            }

            @Override
            public void onZoomChange(float scale, CustomRect oRect, CustomRect curRect) {
                LogUtil.d(TAG, "onZoomChange:" + scale);
                seekDragCount++;
                // Display zoom is applied only in state 5. A scale just above 1 is raised to 1.1,
                // so 1.05 becomes 1.1 and a small pinch still gives a visible zoom.
                if (playState == 5) {
                    if (scale > 1 && scale < 1.1f) {
                        scale = 1.1f;
                    }
                    setDisplayZoom(scale, oRect, curRect);
                }
            }
        };

        getBinding().surfaceView.setOnTouchListener(touchListener);

        resetPlayState();

        // The seek bar works in thousandths of the selected part, so progress 500 is its midpoint.
        getBinding().seekBar.setMax(1000);
        getBinding().seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (selectedPart == null) return;
                long startTime = selectedPart.getStartMillis();
                long endTime = selectedPart.getEndMillis();

                // Elapsed time for the thumb position while dragging. A 600000 ms part at progress
                // 250 gives 150000 ms, which is formatted from 150 seconds, and the first three
                // characters of the formatted text are dropped.
                long trackTime = (endTime - startTime) * progress / 1000;
                int m_osd_date = (int) trackTime / 1000;
                String osdTimeStr = TimeFormatter.format(m_osd_date);
                getBinding().titleView.setText(osdTimeStr.substring(3));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                // Releasing the thumb at the very end counts as finishing the part. Playback
                // stops, the segment-over state is applied and the button shows play.
                if (progress == 1000) {

                    stopPlayback();
                    handleSegmentOver();
                    playing = false;
                    getBinding().muteButton.setBackgroundResource(R.drawable.ipc_icon_fullplayer_btn_play);
                    return;
                }

                if (selectedPart != null) {
                    long startTime = selectedPart.getStartMillis();
                    long endTime = selectedPart.getEndMillis();
                    // Target wall time. The part length is divided by 1000 first, then multiplied
                    // by progress and added to the start. For example, start S, a 600000 ms part
                    // and progress 250 give S + 150000.
                    long trackTime = progress * ((endTime - startTime) / 1000);
                    long trackTime1 = trackTime + startTime;

                    // Shows the loading state and the pause icon while the player seeks;
                    // handlePlayStart or the next tick replaces it.
                    applyPlayState(true, false);
                    LogUtil.i(TAG, "onSeekBarStopTracking, begin time:" + startTime + " endtime:" + endTime + " avg:" + ((endTime - startTime) / 1000) + " MAX:" + 1000 + " tracktime:" + trackTime1);

                    if (player != null) {
                        Calendar cld_osd = Calendar.getInstance();
                        cld_osd.setTime(new Date(trackTime1));
                        playing = true;
                        getBinding().muteButton.setBackgroundResource
                                (R.drawable.ipc_icon_fullplayer_btn_pause);

                        player.seekPlayback(cld_osd);
                    }
                }
            }
        });

        // Sizes the surface for the current orientation and sets the touch listener's bounds
        // before any playback starts.
        updatePlayViewLayout();
        playbackHelper = new PlaybackHelper(getActivity(), getBinding().checkTextButton1);

        progressBar = view.findViewById(R.id.clayout_progress_bar);

        partList = new ArrayList<>();

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        partAdapter = new PlayBackPartAdapter(partList);
        partAdapter.setClickListener(this);
        getBinding().recyclerView.setAdapter(partAdapter);
        getBinding().recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        // The header shows the model's current date as yyyy.MM.dd followed by the weekday name in
        // parentheses. showDate then also runs the first part query.
        Calendar cal = Calendar.getInstance();
        cal.setTime(presenter.getModel().getCurDate());
        String day = CommonUtils.getWeekdayName(getContext(), cal.get(Calendar.DAY_OF_WEEK));
        StringBuffer mDay = new StringBuffer(" (").append(day).append(")");

        showDate(CommonUtils.formatDate("yyyy.MM.dd", cal) + mDay);
    }

    /**
     * Passes the picker's year, month and day to the presenter. The month comes from DatePicker
     * and is zero-based, like Calendar.MONTH.
     */
    private void onDateSelected(Calendar date, DatePicker view, int year, int month, int dayOfMonth) {
        presenter.onDateSet(year, month, dayOfMonth, date);
    }

    /**
     * Prepares the player and shows the loading state. Every playback start calls it first, so the
     * player exists and any earlier playback and recording are stopped.
     */
    private void resetPlayUi(boolean updatePlayingState, boolean resetSeekBar) {
        preparePlayer();

        showPlayControls();
        if (updatePlayingState) {
            showPlayingState();
        }

        if (resetSeekBar) {
            getBinding().seekBar.setProgress(0);
        }
        getBinding().checkTextButton2.setChecked(localInfo.isSoundOpen());
    }

    /**
     * Loading overlay: the spinner and imageView1 are shown and the play button is hidden. The
     * seek row stays hidden until handlePlayStart shows it. The time row appears only in portrait.
     */
    private void showPlayControls() {
        getBinding().progressBar.setVisibility(View.VISIBLE);
        getBinding().imageView1.setVisibility(View.VISIBLE);
        getBinding().muteButton.setVisibility(View.GONE);

        controlsVisible = false;
        getBinding().bottomLayout.setVisibility(View.VISIBLE);
        getBinding().seekLayout.setVisibility(View.GONE);
        hideCounter = 0;

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            getBinding().timeLayout.setVisibility(View.VISIBLE);
        } else {
            getBinding().timeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Same loading overlay as showPlayControls, but it leaves imageView1 and the time row as they
     * are. Used during a seek.
     */
    private void hidePlayControls() {
        getBinding().progressBar.setVisibility(View.VISIBLE);
        getBinding().muteButton.setVisibility(View.GONE);
        controlsVisible = false;
        getBinding().bottomLayout.setVisibility(View.VISIBLE);
        getBinding().seekLayout.setVisibility(View.GONE);
        hideCounter = 0;
    }

    /**
     * Replays the selected part from its start when returning in state 4 (stopped in background)
     * or state 6. It does nothing with no selected part or while wasStopped is set.
     */
    private void resumeIfPaused() {
        if (wasStopped || selectedPart == null) {
            return;
        }
        if (playState == 4 || playState == 6) {
            replaySelected();
        }
    }

    private void hideCaptureBar() {
        getBinding().bottomLayout.setVisibility(View.GONE);
        hideCounter = 0;
        controlsVisible = true;
    }

    /**
     * Requires a usable SD card with at least 10 MB (10485760 bytes) free. It then grabs the
     * current frame and saves it as a JPEG under HTHOME/CapturePicture/, in a folder named for the
     * day.
     */
    private void capturePicture() {
        hideCounter = 0;
        if (!SDCardUtil.isSDCardUseable()) {
            Utils.showToast(getContext(), R.string.remoteplayback_SDCard_disable_use);
            return;
        }
        if (SDCardUtil.getSDCardRemainSize() < 10485760L) {
            Utils.showToast(getContext(), R.string.remoteplayback_capture_fail_for_memory);
            return;
        }

        if (player != null) {
            // Capture, file write and media scan run on a new thread; only the toast is posted
            // back to the UI thread.
            new Thread() {
                @Override
                public void run() {
                    Bitmap bmp = player.capturePicture();
                    if (bmp != null) {
                        try {
                            capturePathHelper.logEvent(LocalStorageHelper.TYPE_CAPTURE);

                            Date date = new Date();
                            String capturePathBase = Environment.getExternalStorageDirectory().getPath() + "/HTHOME/CapturePicture/";
                            // The day folder is year, month and day digits run together. The file
                            // name is hour, minute, second and millisecond run together, so a
                            // frame taken at 14:05:09.123 becomes 140509123.jpg.
                            String capturePath = capturePathBase + String.format("%tY", date) + String.format("%tm", date) + String.format("%td", date) + "/";
                            String picFile = capturePath + String.format("%tH", date) + String.format("%tM", date) + String.format("%tS", date) + String.format("%tL", date) + ".jpg";
                            if (TextUtils.isEmpty(picFile)) {
                                return;
                            }
                            ImageSaver.save(picFile, bmp);
                            // Scans the new file so the system media index and gallery list it.
                            MediaScanner mediaScanner = new MediaScanner(getContext());
                            mediaScanner.scanFile(picFile, "jpg");
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getContext(), getResources().getString(R.string.already_saved_to_volume) + " " + picFile, Toast.LENGTH_SHORT).show();
                                }
                            });
                        } catch (InnerException e) {
                            e.printStackTrace();
                        } finally {
                            // The bitmap is recycled after saving, whether or not saving threw.
                            bmp.recycle();
                        }
                    } else {
                        super.run();
                    }
                }
            }.start();
        }
    }

    /**
     * Runs after each rotation. Portrait leaves full screen and hides the playback panel unless
     * playing. Landscape enters full screen.
     */
    private void refreshLayout() {
        updatePlayViewLayout();
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            switchFullScreen(false);
            if (playState != 5)
                playbackHelper.hidePanel();
        } else {
            switchFullScreen(true);
        }
    }

    /**
     * Taps toggle the bottom controls only while playing (5) or paused (3); in other states taps
     * are ignored.
     */
    private void onSingleTap() {
        if (playState == 5 || playState == 3) {
            if (controlsVisible) {
                showOverlay(true);
            } else {
                hideRecordIndicator();
            }
        }
    }

    /**
     * First flips the playing flag and button icon, then acts on playState. From playing (5) it
     * stops any local recording and pauses the player as state 3. From paused (3) it resumes as
     * state 5. State 7 falls through to replaying the selected part from its start. Other states
     * either show the stopped view or restart playback at the current position.
     */
    private void onPlayPause() {

        DLog.d("TAG onPlayPause", String.valueOf(playState));
        DLog.d("TAG notPause", String.valueOf(playing));
        if (playing) {
            playing = false;
            getBinding().muteButton.setBackgroundResource(R.drawable.ipc_icon_fullplayer_btn_play);
            switch (playState) {
                case 7:
                    // playback reached the end, restart the part below
                    break;
                case 5:

                    DLog.d("TAG", "else");
                    playState = 3;
                    if (player != null) {
                        stopLocalRecording();
                        player.pausePlayback();
                    }

                    return;
                default:
                    DLog.d("TAG", "pause");
                    showPausedState();
                    return;
            }
        } else {
            playing = true;
            getBinding().muteButton.setBackgroundResource(R.drawable.ipc_icon_fullplayer_btn_pause);
            switch (playState) {
                case 7:
                    // playback reached the end, restart the part below
                    break;
                case 3:
                    DLog.d("TAG", "else");
                    if (player != null)
                        player.resumePlayback();

                    playbackHelper.showPanel();

                    playState = 5;

                    return;
                default:
                    // Despite its name, this restarts playback from the current position through
                    // restartAt.
                    pauseAtCurrent();
                    return;
            }
        }
        DLog.d("TAG", "true - play complete restart");
        // Reached only from state 7 in either branch. The adapter's selected part goes through the
        // same path as a tap on it.
        onPartClick(partAdapter.selectedPart);
    }


    /**
     * Uses the same 10 MB free-space check as capture. The MP4 goes under HTHOME/Records/ in a day
     * folder with an hour-minute-second-millisecond name. The clock starts only when the player
     * reports that recording started; otherwise a failure toast is shown.
     */
    private void toggleRecording() {
        hideCounter = 0;
        if (recording) {
            stopLocalRecording();
        } else {
            if (!SDCardUtil.isSDCardUseable()) {
                Utils.showToast(getContext(), R.string.remoteplayback_SDCard_disable_use);
                return;
            }
            if (SDCardUtil.getSDCardRemainSize() < 10485760L) {
                Utils.showToast(getContext(), R.string.remoteplayback_record_fail_for_memory);
                return;
            }

            if (player != null) {
                capturePathHelper.logEvent(LocalStorageHelper.TYPE_RECORD);

                Date date = new Date();
                String capturePathBase = Environment.getExternalStorageDirectory().getPath() + "/HTHOME/Records/";
                String capturePath = capturePathBase + String.format("%tY", date) + String.format("%tm", date) + String.format("%td", date) + "/";
                String recFile = capturePath + String.format("%tH", date) + String.format("%tM", date) + String.format("%tS", date) + String.format("%tL", date) + ".mp4";
                boolean recordSuccess = player.startLocalRecordWithFile(recFile);
                if (recordSuccess)
                    showRecordTimer(recFile);
                else
                    showRecordFail();
            }
        }
    }

    /**
     * Replays the whole selected part with the seek bar back at zero and the part's length shown.
     */
    private void replaySelected() {
        resetPlayUi(true, true);
        showTimeRange(selectedPart.getStartMillis(), selectedPart.getEndMillis());
        remoteFileInfo.copy();
        player.startPlayback(selectedRecordFile);
    }


    /**
     * Stores the choice in LocalInfo, which handlePlayStart and resetPlayUi reapply later. Without
     * a player nothing is stored.
     */
    private void setSound(boolean on) {
        if (player != null) {
            if (on) {
                localInfo.setSoundOpen(true);
                player.openSound();
            } else {
                localInfo.setSoundOpen(false);
                player.closeSound();
            }
        }
    }

    /**
     * Restarts playback from where it was. The player's OSD time is used when it has one;
     * otherwise the seek-bar time from currentPlayTime is used. For example, progress 500 on a
     * part from S to S+600000 gives S+300000.
     */
    private void pauseAtCurrent() {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            playbackHelper.hidePanel();
        }
        Calendar timeInModel = currentPlayTime();
        // currentPlayTime returns null when no part is selected, so this check comes before that
        // value is used.
        if (selectedPart == null) {
            return;
        }
        Calendar timeInConfig = null;
        if (player != null) {
            timeInConfig = player.getOSDTime();
        }
        Calendar osdTime = Calendar.getInstance();
        osdTime.setTimeInMillis(timeInConfig != null ? timeInConfig.getTimeInMillis() :
                timeInModel.getTimeInMillis());
        LogUtil.i(TAG, "pausePlay:" + osdTime);
        if (selectedPart != null) {
            restartAt(1, osdTime);
        }
    }

    /**
     * Enters the stopped state (1), stops the player and shows the play button in place of the
     * loading indicators.
     */
    private void showPausedState() {
        playState = 1;
        stopPlayback();
        getBinding().progressBar.setVisibility(View.GONE);
        getBinding().imageView1.setVisibility(View.GONE);
        getBinding().muteButton.setVisibility(View.VISIBLE);
    }

    /**
     * Mode 1 plays from osdTime to the record file's stop time. The UI is reset without changing
     * the play flag or the seek bar, so the thumb stays where it was.
     */
    private void restartAt(int mode, Calendar osdTime) {
        resetPlayUi(false, false);
        if (mode == 1) {
            remoteFileInfo.copy().setStartTime(osdTime);
            player.startPlayback(osdTime, selectedRecordFile.getStopTime());
        }
    }

    private void showPlayingState() {
        playing = true;
        getBinding().recordButton.setBackgroundResource
                (R.drawable.ez_remote_list_pause_btn_selector);
    }

    /**
     * Like resetPlayUi but without preparing the player, so the running playback survives for
     * seekPlayback.
     */
    private void applyPlayState(boolean updatePlayingState, boolean resetSeekBar) {
        hidePlayControls();

        if (updatePlayingState) {
            showPlayingState();
        }

        if (resetSeekBar) {
            getBinding().seekBar.setProgress(0);
        }

        getBinding().checkTextButton2.setChecked(localInfo.isSoundOpen());
    }

    /**
     * Called from the timer thread, and handled on uiHandler's looper. Nothing is sent once
     * onDestroy has cleared uiHandler.
     */
    private void postMessage(int code, int w, int h) {
        Handler handler = uiHandler;
        if (handler != null) {
            Message msg = handler.obtainMessage();
            msg.what = code;
            msg.arg1 = w;
            msg.arg2 = h;
            uiHandler.sendMessage(msg);
        }
    }

    /**
     * Scale 1.0 clears the display region unless it is already at 1.0. Any other scale sets the
     * region from the two rectangles on every call, even at an unchanged scale, so panning at a
     * fixed zoom still moves the view. zoomScale stays as it was if the player throws
     * BaseException.
     */
    private void setDisplayZoom(float scale, CustomRect oldRect1, CustomRect oldRect2) {
        try {
            if (scale == 1.0f) {
                if (zoomScale == scale) {
                    return;
                }
                if (player != null)
                    player.setDisplayRegion(false, null, null);

            } else {
                if (zoomScale == scale) {
                    if (player != null)
                        player.setDisplayRegion(true, oldRect1, oldRect2);

                    return;
                }
                if (player != null)
                    player.setDisplayRegion(true, oldRect1, oldRect2);

            }
            zoomScale = scale;
        } catch (BaseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sizes the surface from viewRatio and the stored screen size; portrait subtracts the stored
     * navigation-bar height. It then centres the surface, gives the touch listener the new bounds
     * and resets the zoom to 1.
     */
    private void updatePlayViewLayout() {
        int width = localInfo.getScreenWidth();
        int height = 0;

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            height = localInfo.getScreenHeight() - localInfo.getNavigationBarHeight();
        } else {
            height = localInfo.getScreenHeight();
        }

        RelativeLayout.LayoutParams para = Utils.getPlayViewLp(viewRatio, orientation, localInfo.getScreenWidth(), (int) (localInfo.getScreenWidth() * VIEW_RATIO_0), width, height);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(para.width, para.height);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        getBinding().surfaceView.setLayoutParams(params);
        touchListener.setSacaleRect(4.0f, 0, 0, para.width, para.height);
        setDisplayZoom(1.0f, null, null);
    }

    /**
     * false hides the bottom controls at once. true shows them and restarts the idle count toward
     * auto-hide.
     */
    private void showOverlay(boolean animate) {
        if (!animate) {
            getBinding().bottomLayout.setVisibility(View.GONE);
            return;
        }
        getBinding().bottomLayout.setVisibility(View.VISIBLE);
        hideCounter = 0;
        controlsVisible = false;
    }

    /**
     * The hidden mode hides the status and navigation bars in sticky immersive mode and lays
     * content out behind them. 0 restores the default bars.
     */
    private void setSystemUiVisible(final boolean visible) {
        View decorView = getActivity().getWindow().getDecorView();
        int uiOptions =
                visible ? 0 : (
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        decorView.setSystemUiVisibility(uiOptions);
    }

    /**
     * Stops any running query before starting a new one for the model's current date, so only the
     * newest task is kept in queryTask.
     */
    private void startQuery() {
        showProgressBar();
        getBinding().emptyLayout.setVisibility(View.GONE);
        cancelQuery();

        queryTask = new CloudQueryTask(cameraInfo.getDeviceSerial(),
               cameraInfo.getCameraNo(),
                this);
        queryTask.setDate(presenter.getModel().getCurDate());
        queryTask.setLocalOnly(true);
        queryTask.execute(new String[]{String.valueOf(100000)});
    }

    /**
     * In landscape, both the control area and the list area fill the parent's height, and their
     * width follows from the W,16:9 ratio.
     */
    private void setLandscapeLayout() {
        ConstraintLayout.LayoutParams controlParams = (ConstraintLayout.LayoutParams)
                getBinding().controlLayout.getLayoutParams();
        controlParams.width = 0;
        controlParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
        controlParams.dimensionRatio = "W,16:9";

        ConstraintLayout.LayoutParams listParams = (ConstraintLayout.LayoutParams)
                getBinding().layoutB.getLayoutParams();
        listParams.width = 0;
        listParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
        listParams.dimensionRatio = "W,16:9";
    }

    /**
     * Replaces any running timer, then runs the task at once and every second on the Timer's own
     * thread. That thread only reads view state and player time; UI updates go to uiHandler as
     * message 5000.
     */
    private void startProgressTimer() {
        cancelTimers();

        progressTimer = new Timer();
        progressTimerTask = new TimerTask() {
            @Override
            public void run() {
                // count idle seconds while the controls are shown, they hide after 5
                if (getBinding().bottomLayout.getVisibility() == View.VISIBLE
                        && hideCounter < 5 && playState != 0) {
                    hideCounter++;
                }

                if (recording) {
                    Calendar c = null;
                    if (player != null) {
                        c = player.getOSDTime();
                    }
                    if (c != null) {
                        String time = Utils.OSD2Time(c);
                        // Counts distinct OSD seconds, so the recording clock follows video time
                        // rather than timer ticks.
                        if (!time.equals(lastOsdTime)) {
                            recordSeconds++;
                            lastOsdTime = time;
                        }
                    }
                }
                postMessage(5000, 0, 0);
            }
        };
        progressTimer.schedule(progressTimerTask, 0, SECOND);
    }

    /**
     * In portrait, both areas take the parent's width, and their height follows from the H,16:9
     * ratio.
     */
    private void setPortraitLayout() {
        ConstraintLayout.LayoutParams controlParams = (ConstraintLayout.LayoutParams)
                getBinding().controlLayout.getLayoutParams();
        controlParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        controlParams.height = 0;
        controlParams.dimensionRatio = "H,16:9";

        ConstraintLayout.LayoutParams listParams = (ConstraintLayout.LayoutParams)
                getBinding().layoutB.getLayoutParams();
        listParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        listParams.height = 0;
        listParams.dimensionRatio = "H,16:9";
    }

    /**
     * When a tracked start and the new scale fall on different sides of 1.01, the gesture is
     * closed; then any nonzero scale opens a new one. For example, start 1.5 then scale 0.9 first
     * resets to 0, then records 0.9 as the new start.
     */
    private void updateZoomStart(float scale) {
        if (player == null) return;

        boolean zoom1 = zoomStart > 1.01;
        boolean zoom2 = scale > 1.01;
        if (zoomStart != 0 && zoom1 != zoom2) {
            LogUtil.d(TAG, "startZoom stop:" + zoomStart);
            zoomStart = 0;
        }
        if (scale != 0 && (zoomStart == 0 || zoom1 != zoom2)) {
            zoomStart = scale;
            LogUtil.d(TAG, "startZoom start:" + zoomStart);
        }
    }

    private void stopZoom() {
        if (player == null) {
            return;
        }
        if (zoomStart != 0) {
            LogUtil.d(TAG, "stopZoom stop:" + zoomStart);
            zoomStart = 0;
        }
    }

    /**
     * onResume returns before any resuming when this check of the home's auth value fails.
     */
    private boolean checkHomeAuth() {
        return HomeAuthChecker.check(getContext(), presenter.getModel().getMyHomeItem().getHomeAuth(), 2);
    }

    /**
     * Does nothing if already in state 4. Otherwise it stops the player, hides the controls,
     * cancels the timer and shows the empty view. resumeIfPaused later replays the part from state
     * 4.
     */
    private void enterBackgroundState() {
        if (playState == 4) {
            return;
        }
        clearPlayState();
        stopPlayback();
        hideCaptureBar();
        cancelTimers();
        playState = 4;
        showEmptyState();
    }

    private void clearPlayState() {
    }

    /**
     * Copies the part's start and end into the record file through Utils.convert14Calender, so
     * startPlayback(file) covers exactly that part.
     */
    private void fillRecordTime(EZDeviceRecordFile file, CloudPartInfoFile part) {
        file.setStartTime(Utils.convert14Calender(part.getStartTime()));
        file.setStopTime(Utils.convert14Calender(part.getEndTime()));
    }

    /**
     * Stops and releases the running query and drops the reference, so the next startQuery begins
     * clean.
     */
    private void cancelQuery() {
        if (queryTask != null) {
            queryTask.stop(true);
            queryTask.release(true);
            queryTask = null;
        }
    }

    /**
     * Posts an IpcViewEvent so other subscribers learn about the full-screen change, then toggles
     * the system bars and swaps the layouts.
     */
    private void switchFullScreen(boolean fullScreen) {
        EventBus.getDefault().post(new IpcViewEvent(IpcViewEvent.EventType.FULL_IPC_PLAY_BACK, fullScreen));
        if (fullScreen) {
            //enter full screen
            setSystemUiVisible(false);
            setLandscapeLayout();
        } else {
            //quit full screen
            setSystemUiVisible(true);
            setPortraitLayout();
        }
    }

    /**
     * Stops playback and local recording on the player, then resets the flow counters. Exceptions
     * are only logged, so teardown paths such as enterBackgroundState carry on.
     */
    private void stopPlayback() {
        try {
            if (null != player) {

                player.stopPlayback();
                player.stopLocalRecord();
            }
            limitFlow = localInfo.getLimitFlow();
            flowCount = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Binds the calendar to the picker callback so onDateSelected receives both.
     */
    private DatePickerDialog.OnDateSetListener createDateListener(final Calendar cld) {
        return (v, y, m, d) -> onDateSelected(cld, v, y, m, d);
    }

    /**
     * Does nothing unless recording. It shows the saved toast, clears the flag, stops the player's
     * recording and hides the recording bar.
     */
    private void stopLocalRecording() {
        if (!recording)
            return;

        capturePathHelper.logEvent(LocalStorageHelper.TYPE_RECORD);
        Toast.makeText(getContext(), getResources().getString(R.string.already_saved_to_volume), Toast.LENGTH_SHORT).show();

        recording = false;
        if (player != null) {
            player.stopLocalRecord();
        }
        getBinding().bottomBar.setVisibility(View.GONE);
    }

    /**
     * Seek-bar position as wall time: start + length × progress / 1000. Returns null when no part
     * is selected.
     */
    private Calendar currentPlayTime() {
        if (selectedPart != null) {
            long startTime = selectedPart.getStartMillis();
            long endTime = selectedPart.getEndMillis();
            long progressTime = endTime - startTime;
            long currentTime = startTime + progressTime * getBinding().seekBar.getProgress() / 1000;
            Calendar currentCal = Calendar.getInstance();
            currentCal.setTimeInMillis(currentTime);
            return currentCal;
        }
        return null;
    }

    /**
     * Cancels both the Timer and its task and clears the idle count; startProgressTimer calls it
     * first, so only one timer runs.
     */
    private void cancelTimers() {
        hideCounter = 0;
        if (this.progressTimer != null) {
            this.progressTimer.cancel();
            this.progressTimer = null;
        }
        if (this.progressTimerTask != null) {
            this.progressTimerTask.cancel();
            this.progressTimerTask = null;
        }
    }

    private void onPlayError(int Error, String type) {

    }

    /**
     * Derives viewRatio from arg2/arg1 only when arg1 is nonzero; a zero arg1 keeps the old ratio.
     * It then enters state 5, shows the controls and seek row, resizes the view and reapplies the
     * stored sound choice.
     */
    private void handlePlayStart(Message msg) {
        if (msg.arg1 != 0) {
            viewRatio = (float) msg.arg2 / (float) msg.arg1;
        }
        playState = 5;
        controlsVisible = true;
        getBinding().bottomLayout.setVisibility(View.VISIBLE);
        getBinding().seekLayout.setVisibility(View.VISIBLE);
        hideCounter = 0;
        updatePlayViewLayout();
        getBinding().progressBar.setVisibility(View.GONE);
        getBinding().imageView1.setVisibility(View.GONE);
        getBinding().muteButton.setVisibility(View.VISIBLE);
        playbackHelper.showPanel();
        if (localInfo.isSoundOpen()) {
            if (null != player)
                player.openSound();
        } else {
            if (null != player)
                player.closeSound();
        }
    }

    /**
     * Resets the elapsed label and shows the part's total length. A 90-second part formats 90, and
     * the first three characters of the formatted text are dropped.
     */
    private void showTimeRange(long startTime, long endTime) {
        long progressTime = endTime - startTime;
        int timeWindow = (int) progressTime / 1000;
        getBinding().titleView.setText("00:00");
        getBinding().dateView.setText(TimeFormatter.format(timeWindow).substring(3));
    }

    /**
     * Enters the stopped state (1) and stops the player. Codes 400035, 400036 and 400902 drop the
     * cached verify code and prompt for a new one, and onVerifyCodeInput then restarts playback.
     * Other codes are logged, and four of them are passed to onRetryPlay.
     */
    private void handlePlayFail(ErrorInfo errorInfo) {
        LogUtil.d(TAG, "handlePlayFail. Playback failed. error info is " + errorInfo.toString());
        playState = 1;

        stopPlayback();

        switch (errorInfo.errorCode) {
            case 400035:
            case 400036:
            case 400902:
                DeviceCacheUtils.removeVerifyCode(getContext(), cameraInfo.getDeviceSerial());
                VerifyCodeDialog.create(getContext(), this).show();
                break;
            default:
                String msg;
                if (errorInfo.errorCode == 380209) {
                    msg = "Connecting to server failed. Try again.";
                } else if (errorInfo.errorCode == 2004) {
                    msg = getString(R.string.realplay_fail_connect_device);
                } else if (errorInfo.errorCode == 400003) {
                    msg = getString(R.string.IPC_HTTP_RESPONSE_20007);
                } else {
                    msg = String.format("playback failed. %d", errorInfo.errorCode);
                }
                Log.d(TAG, msg);

                if (errorInfo.errorCode == 381102
                        || errorInfo.errorCode == 400901
                        || errorInfo.errorCode == 380121
                        || errorInfo.errorCode == 380045) {
                    onRetryPlay();
                }
                break;
        }
    }

    private void onRetryPlay() {

    }

    /**
     * Maps the OSD time to seek progress as (osd − start) × 1000 / length, so 150000 ms into a
     * 600000 ms part gives 250. At or past the end, state 5 becomes 7: recording stops, the player
     * pauses and the controls are shown. Any other state shows the stopped view instead.
     */
    private void handlePlayProgress(Calendar osdTime) {
        Calendar calendar = osdTime;
        long osdTimeMills = calendar.getTimeInMillis();
        long startTime = selectedPart.getStartMillis();
        long endTime = selectedPart.getEndMillis();

        int progress = (int) ((double) ((osdTimeMills - startTime) * 1000) / (endTime - startTime));
        if (osdTimeMills >= endTime) {//playing complete
            if (playState != 5) {
                showPausedState();
            } else {
                playState = 7;
                getBinding().muteButton.setBackgroundResource(R.drawable.ipc_icon_fullplayer_btn_play);
                if (player != null) {
                    stopLocalRecording();
                    player.pausePlayback();

                }
                showOverlay(true);
            }
        }
        getBinding().seekBar.setProgress(progress);
        LogUtil.i(TAG, "handlePlayProgress, begin time:" + startTime + " endtime:" + endTime + " osdTime:" + osdTimeMills + " progress:" + progress);
        // Elapsed whole seconds since the part's start, for the elapsed label.
        int realWindow = (int) ((osdTimeMills - startTime) / 1000);
        showProgressTime(realWindow);
    }

    /**
     * Blinks imageView3 on each tick and shows minutes:seconds of recordSeconds within the hour,
     * so 3725 seconds becomes 125 and shows 02:05.
     */
    private void updateRecordTimer() {
        if (getBinding().imageView3.getVisibility() == View.VISIBLE) {
            getBinding().imageView3.setVisibility(View.INVISIBLE);
        } else {
            getBinding().imageView3.setVisibility(View.VISIBLE);
        }
        int sec = recordSeconds % 3600;
        int r_min = sec / 60;
        int r_sec = sec % 60;
        String recordTime = String.format("%02d:%02d", r_min, r_sec);
        getBinding().timeView.setText(recordTime);
    }

    /**
     * Stops playback and recording, hides the controls and sets the elapsed label to the total
     * length shown in dateView. It then enters the stopped state (1), so the pause button restarts
     * at the current position.
     */
    private void handleSegmentOver() {
        LogUtil.e(TAG, "handlePlaySegmentOver");
        stopPlayback();
        stopLocalRecording();

        if (orientation != Configuration.ORIENTATION_PORTRAIT) {
            updatePlayViewLayout();
        }
        getBinding().bottomLayout.setVisibility(View.GONE);
        hideCounter = 0;
        getBinding().titleView.setText(getBinding().dateView.getText());
        controlsVisible = true;
        playState = 1;
    }

    /**
     * Runs on uiHandler for each 5000 message. In state 7 nothing updates, so the end-of-part
     * controls stay shown. At 5 idle ticks the controls hide. While playing, the seek bar follows
     * the player's OSD time.
     */
    private void onTimerTick() {

        if (playState == 7) return;
        if (hideCounter == 5) {
            hideCounter = 0;
            if (playState != 0) {
                hideRecordIndicator();
            }
        }
        if (recording) {
            updateRecordTimer();
        }

        if (player != null) {
            if (playState == 5) {
                Calendar calendar = player.getOSDTime();
                if (null != calendar) {
                    handlePlayProgress(calendar);
                }
            }
        }


    }

    private void showRecordFail() {
        Utils.showToast(getContext(), R.string.remoteplayback_record_fail);
        if (recording) {
            stopLocalRecording();
        }
    }

    private void showProgressTime(int m_osd_date) {
        getBinding().titleView.setText(TimeFormatter.format(m_osd_date).substring(3));
    }

    private PlayBackPartAdapter partAdapter;
    private List<CloudPartInfoFile> partList;
    private IpcPlayBackPresenter presenter;

    /**
     * The empty view depends on whether any pages came back, while the list shows every part in
     * list. The adapter is told about a full refresh.
     */
    @Override
    public void onPartsLoaded(List<QueryResult> pages, int cacheSize, List<CloudPartInfoFile> list) {
        getBinding().emptyLayout.setVisibility(pages.size() == 0 ? View.VISIBLE : View.GONE);
        partList.clear();
        partList.addAll(list);
        partAdapter.notifyDataSetChanged();
    }

    @Override
    public void onQueryStart() {
    }

    /**
     * A finished local query hides the spinner, shows the empty view and drops its reference, so
     * cancelQuery no longer stops it.
     */
    @Override
    public void onQueryOver(int type, int errorCode, int pageNo, String result) {
        if (type == CloudQueryTask.TYPE_LOCAL) {
            hideProgressBar();
            getBinding().emptyLayout.setVisibility(View.VISIBLE);
            LogUtil.e(TAG, "queryTaskOver: TYPE_LOCAL");
            queryTask = null;
        }
    }

    /**
     * Clears the list and shows the empty state; the player is left as it is.
     */
    @Override
    public void onEmptyList() {
        getBinding().emptyLayout.setVisibility(View.VISIBLE);
        partList.clear();
        partAdapter.notifyDataSetChanged();
        showEmptyState();
    }

    @Override
    public void onListCleared() {
        getBinding().emptyLayout.setVisibility(View.VISIBLE);
        partList.clear();
        partAdapter.notifyDataSetChanged();
        showEmptyState();
    }

    @Override
    public void onVerifyCodeCancel() {
    }

    /**
     * Shows the loading indicator while a part query runs.
     */
    public void showProgressBar() {
        progressBar.show();
    }

    public void hideProgressBar() {
        if (progressBar != null)
            progressBar.hide();
    }

    /**
     * An empty entry reopens the dialog. A non-empty code is cached per serial, set on the current
     * player, and playback restarts over the selected record file's time range.
     */
    @Override
    public void onVerifyCodeInput(String code) {
        if (TextUtils.isEmpty(code)) {
            VerifyCodeDialog.create(getContext(), this).show();
            return;
        }
        DeviceCacheUtils.saveVerifyCode(getContext(), cameraInfo.getDeviceSerial(), code);
        // Without a player the code is only cached; the next preparePlayer reads it from the
        // cache.
        if (player != null) {
            showPlayControls();
            showOverlay(true);
            if (selectedRecordFile != null) {
                if (player != null) {
                    player.setPlayVerifyCode(code);
                }

                playing = true;
                getBinding().muteButton.setBackgroundResource(R.drawable.ipc_icon_fullplayer_btn_pause);
                // Restarts over the selected record file's own start and stop times.
                player.startPlayback(selectedRecordFile.getStartTime(), selectedRecordFile.getStopTime());
            }
        }
    }

    /**
     * Order matters. resetPlayUi creates or stops the player before the handler and surface are
     * attached. The selected part and record file are set before startPlayback, so seeks and ticks
     * are measured against this part.
     */
    @Override
    public void onPartClick(CloudPartInfoFile file) {
        hideEmptyState();
        resetPlayUi(true, true);
        showOverlay(true);
        showTimeRange(file.getStartMillis(), file.getEndMillis());
        selectedPart = file;
        selectedRecordFile = null;
        remoteFileInfo = file.getRemoteFileInfo().copy();
        selectedRecordFile = new EZDeviceRecordFile();
        fillRecordTime(selectedRecordFile, file);
        player.setHandler(uiHandler);
        player.setSurfaceHold(getBinding().surfaceView.getHolder());
        playing = true;
        getBinding().muteButton.setBackgroundResource(R.drawable.ipc_icon_fullplayer_btn_pause);
        player.startPlayback(selectedRecordFile);
    }

    /**
     * Each new date shows the empty view, stops playback in state 1 and reloads the parts.
     */
    @Override
    public void showDate(String date) {
        getBinding().textView2.setText(date);
        showEmptyState();
        showPausedState();
        startQuery();
    }

    @Override
    public void render(IpcPlayBackPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Opens the picker at the given day; the chosen date goes to the presenter through
     * createDateListener.
     */
    public void showDatePicker(Calendar cal) {
        DatePickerDialog pickerDialog = new DatePickerDialog(getContext(),
                createDateListener(cal),
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH));
        pickerDialog.show();
    }

    /**
     * Shows imageView2 and the list area, and hides the video controls and the play button.
     */
    public void showEmptyState() {
        getBinding().imageView2.setVisibility(View.VISIBLE);
        getBinding().layoutB.setVisibility(View.VISIBLE);
        getBinding().controlLayout.setVisibility(View.INVISIBLE);
        getBinding().muteButton.setVisibility(View.GONE);
    }

    /**
     * Reverses showEmptyState before a part plays.
     */
    public void hideEmptyState() {
        getBinding().imageView2.setVisibility(View.GONE);
        getBinding().layoutB.setVisibility(View.GONE);
        getBinding().controlLayout.setVisibility(View.VISIBLE);
        getBinding().muteButton.setVisibility(View.VISIBLE);
    }

    public void onDragEnd(boolean something) {

    }

    public void onDragMove(int type, float ratioX, float ratioY) {

    }

    /**
     * Receives clicks through data binding after setFragment in onViewCreated. iv_pause and
     * remote_playback_pause_btn both toggle playback.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_date:
                Calendar cal = Calendar.getInstance();
                cal.setTime(presenter.getModel().getCurDate());
                showDatePicker(cal);
                break;
            case R.id.ctb_open_sound:
                setSound(getBinding().checkTextButton2.isChecked());
                break;
            case R.id.iv_pause:
            case R.id.remote_playback_pause_btn:
                onPlayPause();
                break;
            case R.id.remote_playback_capture_btn:
                capturePicture();
                break;
            case R.id.remote_playback_video_recording_btn:
                toggleRecording();
                break;
            default:
                break;
        }
    }

    /**
     * Records the new orientation before refreshLayout reads it.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        orientation = newConfig.orientation;
        refreshLayout();
    }

    /**
     * Backgrounds playback, releases the player in the SDK and cancels the query. It then clears
     * uiHandler so postMessage stops sending.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        enterBackgroundState();
        if (player != null) {
            player.release();
            EZGlobalSDK.getInstance().releasePlayer(player);
        }

        cancelQuery();
        uiHandler = null;
    }

    /**
     * Back while in landscape leaves full screen instead of closing the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIpcEvent(IpcViewEvent event) {
        switch (event.getType()) {
            case BACK_IPC_PLAY_BACK:
                if (getResources().getConfiguration()
                        .orientation != Configuration.ORIENTATION_PORTRAIT) {
                    playbackHelper.exitFullScreen();
                    break;
                }
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    /**
     * Stores refreshed login data from the event in the presenter's model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {

        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN:
                presenter.getModel().setLoginItem(event.getData());
                break;
            default:
                break;
        }
    }

    /**
     * Returns early when the auth check fails. The soft keyboard is hidden after a 200 ms delay.
     * If the playing flag is set or the state is 6, it prompts for a code when none is cached,
     * replays a backgrounded part and restarts the timer.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!checkHomeAuth()) return;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getBinding().surfaceView.getWindowToken(), 0);
            }
        }, 200);

        if (playing || playState == 6) {
            String verifyCode = DeviceCacheUtils.getVerifyCode(getContext(), cameraInfo.getDeviceSerial());
            if (TextUtils.isEmpty(verifyCode)) {
                VerifyCodeDialog.create(getContext(), this).show();
            }
            getBinding().surfaceView.setVisibility(View.VISIBLE);
            resumeIfPaused();
            startProgressTimer();
            wasStopped = false;
        }
    }

    /**
     * Releases the playback helper and backgrounds playback when the playing flag is set. The flag
     * stays true, so onResume resumes playback.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (playbackHelper != null) {
            playbackHelper.release();
        }

        LogUtil.d(TAG, "onStop():" + playing + " status:" + playState);
        if (playState != 2) {

        }
        if (playing) {
            enterBackgroundState();
        }
    }

    /**
     * Binding and setup run only when a server host is configured; otherwise the view is left
     * unbound and uninitialised.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!ServerConfig.serverHost.isEmpty()) {

            getBinding().setFragment(this);
            initPlayerState();
            initView(view);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_ipc_play_back;
    }

}
