/*
 * Runs a camera QR-code scanner inside a fragment and turns its results, or a manually typed
 * serial number and verify code, into device-registration events. onViewCreated builds the
 * presentation model and presenter, onResume and surfaceCreated open the camera once the preview
 * surface exists, and onPause tears the decode handler and camera driver down again. Decoded text
 * reaches handleDecode and goes to the presenter, which answers through onSerialValidateError or
 * saveDeviceInfo; the latter posts EventBus events for the next step. The flags surfaceReady,
 * needsCamera and scanDisabled are shared by these callbacks to decide when the camera may be
 * opened.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.capture;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.databinding.IpcCaptureBinding;
import com.ht.connected.home.mobile.dialog.InputDialog;
import com.ht.connected.home.mobile.dialog.VerifyCodeInputDialog;
import com.ht.connected.home.mobile.presentation.ipc_camera.capture.item.IPCDeviceInfoItem;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc.scan.main.CaptureHandler;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc.scan.main.DecodeFormats;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc.scan.main.InactivityTimer;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc.scan.main.ViewfinderView;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.product_resist.event.InputButtonVisibilityEvent;
import com.ht.connected.home.mobile.presentation.product_resist.event.SaveDataEvent;
import com.ht.connected.home.mobile.presentation.product_resist.event.StepStateEvent;
import com.ht.connected.home.mobile.scanner.barcode.client.camera.core.CameraManager;
import com.videogo.util.LogUtil;
import com.videogo.util.Utils;

import java.io.IOException;
import java.util.Collection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class CaptureFragment extends BaseBindingFragment<IpcCaptureBinding> implements CaptureView, SurfaceHolder.Callback {

    /**
     * True between surfaceCreated and surfaceDestroyed; onResume uses it to choose between opening
     * the camera at once and waiting for the surface callback.
     */
    private boolean surfaceReady;
    private static final String TAG = CaptureFragment.class.getSimpleName();
    /**
     * Created in openCamera only when null, then quit and cleared in onPause, so at most one
     * handler drives decoding at a time.
     */
    private CaptureHandler captureHandler;
    private CapturePresenter presenter;
    /**
     * Reused if already present; its login item and home number are refreshed from the arguments
     * on every onViewCreated.
     */
    public CapturePresentationModel presentationModel;

    /**
     * Reset to null on each onResume and recomputed from the host intent; openCamera passes both
     * this and characterSet into the new CaptureHandler.
     */
    private Collection<BarcodeFormat> decodeFormats;
    private String characterSet;
    private InactivityTimer inactivityTimer = null;
    private final boolean beepEnabled = false;
    /**
     * Switched on in openCamera, so a decode vibrates only after the camera has been opened at
     * least once.
     */
    private boolean vibrateEnabled = false;
    private ViewfinderView viewfinderView = null;
    private String sourceUrl;
    private String deviceSeries;
    private Button probeButton;
    private CameraManager cameraManager;

    private MediaPlayer beepPlayer = null;
    /**
     * Holds a raw result while no handler exists; restartDecode forwards it once a handler is
     * available.
     */
    private Result pendingResult = null;
    /**
     * openCamera runs only while needsCamera is true and scanDisabled is false; onPause resets
     * both to those values so the next resume can reopen.
     */
    private boolean needsCamera = true;
    private boolean scanDisabled = false;
    String pendingText = null;
    String lastScanText = null;

    // Rewinds the player once playback has finished.
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer player) {
            player.seekTo(0);
        }
    };

    /**
     * Intent data strings starting with either prefix are treated as scan URIs by isZxingUrl, and
     * their decode formats are read from the URI.
     */
    private static final String[] SCAN_PREFIXES = {"http://zxing.appspot.com/scan", "zxing://scan/"};

    public CaptureFragment() {

    }

    /**
     * The login item is wrapped with Parcels so it fits in the Bundle; initCaptureModel unwraps it
     * under the same "loginItem" key and reads "homeNo", defaulting to 0.
     */
    public static CaptureFragment newInstance(LoginItem loginItem, int homeNo) {
        CaptureFragment fragment = new CaptureFragment();
        Bundle args = new Bundle();
        args.putParcelable("loginItem", Parcels.wrap(loginItem));
        args.putInt("homeNo", homeNo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_capture;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With an empty server host nothing is set up, so viewfinderView stays null and onPause
        // and onResume then skip all camera work.
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }
        getBinding().setViewModel(this);

        // Cleared before any setup so the camera opens only after a surfaceCreated callback or a
        // later onResume finds the surface ready.
        surfaceReady = false;
        initCaptureModel();
        initScanner();
        initUi();
        setupFrontLightToggle();
    }

    private void initScanner() {
        // Reads the device series from the host activity's intent; a non-empty value puts the
        // screen in probe mode, where initViews changes the hint and handleDecode never forwards
        // results. The front-light preference is also reset to off each time the view is created.
        inactivityTimer = new InactivityTimer(getActivity());
        Intent intent = getActivity().getIntent();
        deviceSeries = intent.getStringExtra("a1_device_series");
        setFrontLight(false);
    }

    private void initUi() {
        initViews();
    }

    private void initCaptureModel() {
        if (presentationModel == null) {
            presentationModel = new CapturePresentationModel();
        }
        presentationModel.setLoginItem(Parcels.unwrap(getArguments().getParcelable("loginItem")));
        presentationModel.setHomeNo(getArguments().getInt("homeNo", 0));
        // The presenter is not kept from this call; the presenter field is assigned only when
        // render is called.
        new CapturePresenterImpl(getActivity(), this, presentationModel);
    }

    private void initViews() {
        setViewfinderView(getBinding().viewfinder);
        boolean isChecked = isFrontLightOn();
        getBinding().checkBox.setChecked(isChecked);
        // In probe mode the hint asks for the probe QR code, and the probe button is hidden if one
        // has been set.
        if (!TextUtils.isEmpty(deviceSeries)) {
            getBinding().hintText.setText(R.string.scan_search_probe_qrcode);
            if (probeButton != null) {
                probeButton.setVisibility(View.GONE);
            }
        }
    }

    private boolean isFrontLightOn() {
        // The light state lives in default SharedPreferences under "preferences_front_light", off
        // when absent; setFrontLight writes the same key.
        return PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext()).getBoolean("preferences_front_light", false);
    }

    public void drawViewfinder() {
        getViewfinderView().drawViewfinder();
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public Handler getHandler() {
        return captureHandler;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    String lastInput="";
    public void handleDecode(String resultString, Bitmap barcode) {
        // The inactivity timer restarts and the phone vibrates for every decode, before the null
        // check, so even a null result counts as activity.
        inactivityTimer.startInactivityTimer();
        vibrateIfEnabled();
        if (resultString == null) {
            LogUtil.e(TAG, "handleDecode-> resultString is null");
            return;
        }
        LogUtil.e(TAG, "resultString = " + resultString);

        // Probe mode never forwards results: a probe code gets its own error toast, anything else
        // gets the decode-failed tip, and scanning restarts in both cases.
        if (!TextUtils.isEmpty(deviceSeries)) {
            if (presenter.isProbeQrcode(resultString)) {
                Utils.showToast(getContext(), R.string.scan_probe_qrcode_error);
            } else {
                showDecodeFailedTip();
            }
            restartCapture();
            return;
        }
        if(resultString.startsWith("https://")&&resultString.contains("h5/qrcode/intro")){

        }else{
            presenter.onScanResult(resultString);
        }
    }

    private void vibrateIfEnabled() {
        if (vibrateEnabled) {
            Vibrator vibrator = (Vibrator) getActivity().getSystemService(getActivity().VIBRATOR_SERVICE);
            vibrator.vibrate(200);
        }
    }

    /**
     * Runs onPause then onResume to drop the handler and camera driver and build a fresh
     * CameraManager. Since onPause resets needsCamera and scanDisabled, the camera reopens at once
     * if the surface is still ready; otherwise it waits for surfaceCreated.
     */
    private void restartCapture() {
        onPause();
        onResume();
    }

    private void setupFrontLightToggle() {
        getBinding().checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored light preference and restarts capture so the camera is reopened
                // after the change.
                setFrontLight(!isFrontLightOn());
                restartCapture();
            }
        });
    }

    private void setFrontLight(boolean isChecked) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("preferences_front_light", isChecked);
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // an immediate isFrontLightOn call already sees the new value.
        editor.apply();
    }

    private void showDecodeFailedTip() {
        // Skips the tip when the activity is closing, so no view is built against a screen that is
        // going away.
        if(getActivity().isFinishing()){
            return;
        }
        Toast toast = new Toast(getContext());
        //Toast默认显示时间比较短
        toast.setDuration(Toast.LENGTH_LONG);
        //设置显示的位置
        toast.setGravity(Gravity.CENTER, 0, 0);

        TextView textView = new TextView(getContext());
        textView.setText(R.string.unable_identify_two_dimensional_code_tip);
        textView.setTextSize(20);
        textView.setTextColor(getResources().getColor(R.color.color_text_dark_gray));
        //textView的背景
        textView.setBackgroundResource(R.drawable.decode_failed_tip_bg);
        //设置textView里文字的内边距
        textView.setPadding(Utils.dip2px(getContext(), 6), Utils.dip2px(getContext(), 16), Utils.dip2px(getContext(), 6), Utils.dip2px(getContext(), 16));

        //将具体的内容设置到toast上
        toast.setView(textView);

        //显示Toast
        toast.show();

    }

    private void showSerialInputDialog() {
        InputDialog dialog = new InputDialog(this.getContext());
        dialog.setTitle(getString(R.string.serial_input_dialog_title));
        dialog.setMessage(getString(R.string.serial_input_dialog_content));
        dialog.setHint("");
        dialog.setCancelable(true);
        // Both the typed input and the stored value are capped at 9 characters.
        dialog.setMaxInputLength(9);
        dialog.setMaxLength(9);
        dialog.setListener(dev -> onSerialEntered(dialog, dev));
        dialog.show();
    }

    private void onSerialEntered(InputDialog dialog, String dev) {
        // The password dialog opens before the serial dialog is dismissed, carrying the serial
        // entered.
        showPasswordDialog(dev);
        dialog.dismiss();
    }

    private void showPasswordDialog(final String dev) {
        VerifyCodeInputDialog dialog = new VerifyCodeInputDialog(this.getContext());
        dialog.setMessage(getString(R.string.verify_input_dialog_title));
        dialog.setSubtitle(getString(R.string.verify_input_dialog_sub_title));
        dialog.setTitle(getString(R.string.realplay_encrypt_password_error_message));
        dialog.setListener(pwd -> onPasswordEntered(dev, dialog, pwd));
        dialog.show();
    }

    private void onPasswordEntered(String dev, VerifyCodeInputDialog dialog, String pwd) {
        // Saves and closes only when the presenter accepts the pair, with an empty device model;
        // otherwise the dialog stays open.
        if (presenter.validateSerialAndCode(dev, pwd, "")) {
            saveDeviceInfo(dev, pwd, "");
            dialog.dismiss();
        }
    }

    @Override
    public void render(CapturePresenter presenter) {
        // The only place the presenter field is set; handleDecode, onPasswordEntered and
        // onLoginEvent dereference it, so render must have run before any of them.
        this.presenter = presenter;
    }

    public void setViewfinderView(ViewfinderView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    @Override
    public void onSerialValidateError(int errCode) {
        // Three codes have their own messages, 410030 reuses the decode-failed tip, and every
        // other code shows the generic serial-error toast with the code and is logged. Each case
        // ends with a break, so nothing falls through.
        switch (errCode) {
            case 410026: {
                Utils.showToast(getContext(), R.string.serial_number_is_null);
            }
            break;

            case 410030: {
                showDecodeFailedTip();
            }
            break;

            case 120006: {
                Utils.showToast(getContext(), R.string.query_camera_fail_network_exception);
            }
            break;

            default: {
                Utils.showToast(getContext(), R.string.serial_number_error, errCode);
                LogUtil.e(TAG, "handleLocalValidateSerialNoFail-> unkown error, errCode:"+errCode);
            }
            break;
        }
        // Capture restarts after every error, whatever the code, so the user can scan again.
        restartCapture();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIPCSearialInputEvent(InputButtonVisibilityEvent event) {
        InputButtonVisibilityEvent.InputButtonAction type = (InputButtonVisibilityEvent.InputButtonAction) event.getType();
        switch (type) {
            case CLICK_INPUT_BUTTON:
                showSerialInputDialog();
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        RefreshTokenLogin.RefreshTokenAction type = event.getType();
        switch (type) {
            case REFRESH_TOKEN_LOGIN:
                // After a token refresh, the new login item replaces the one in the presenter's
                // model.
                presenter.getModel().setLoginItem(event.getData());
                break;
        }
    }

    @Override
    public void onPause() {
        // The handler is quit before the driver is closed so no decode work is left running
        // against a closed camera.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        if (viewfinderView == null) {
            super.onPause();
            return;
        }
        inactivityTimer.onPause();
        cameraManager.closeDriver();
        // The surface callback is removed only while still waiting for a surface; a ready surface
        // keeps its callback so surfaceDestroyed still clears the flag.
        if (!surfaceReady) {
            SurfaceView surfaceView = getBinding().surface;
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }
        super.onPause();
        needsCamera = true;
        scanDisabled = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewfinderView == null) {
            return;
        }
        // A new CameraManager is built on every resume and handed to the viewfinder, and the
        // handler is cleared so openCamera creates one bound to this manager.
        cameraManager = new CameraManager(getActivity().getApplication());
        LogUtil.d(TAG, " CaptureActivity  onResume .....");
        getViewfinderView().setCameraManager(cameraManager);
        captureHandler = null;
        SurfaceHolder surfaceHolder = getBinding().surface.getHolder();
        // If the surface already exists the camera opens now; otherwise the callback is registered
        // and surfaceCreated opens it later.
        if (surfaceReady) {
            if (needsCamera && !scanDisabled) {
                openCamera();
            }
        } else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        inactivityTimer.onResume();

        Intent intent = getActivity().getIntent();

        decodeFormats = null;
        characterSet = null;

        if (intent != null) {

            String action = intent.getAction();
            String dataString = intent.getDataString();
            // Scan the formats the intent requested.
            if ("com.google.zxing.client.android.SCAN".equals(action)) {
                decodeFormats = DecodeFormats.fromIntent(intent);
                // A manual frame is applied only when both sizes are given and positive; for
                // example, SCAN_WIDTH 600 with SCAN_HEIGHT 0 leaves the default frame.
                if (intent.hasExtra("SCAN_WIDTH") && intent.hasExtra("SCAN_HEIGHT")) {
                    int width = intent.getIntExtra("SCAN_WIDTH", 0);
                    int height = intent.getIntExtra("SCAN_HEIGHT", 0);
                    if (width > 0 && height > 0) {
                        cameraManager.setManualFramingRect(width, height);
                    }
                }
            } else if (dataString != null && dataString.contains("http://www.google") && dataString.contains("/m/products/scan")) {
                decodeFormats = DecodeFormats.PRODUCT_SEARCH_FORMATS;
                sourceUrl = dataString;
            } else if (isZxingUrl(dataString)) {
                sourceUrl = dataString;
                Uri inputUri = Uri.parse(dataString);
                decodeFormats = DecodeFormats.fromUri(inputUri);
            }
            // The character set is taken from any intent, whichever branch matched above.
            characterSet = intent.getStringExtra("CHARACTER_SET");
        }

        // The checkbox is brought back in line with the stored light preference after each resume.
        getBinding().checkBox.setChecked(isFrontLightOn());
    }

    private static boolean isZxingUrl(String url) {
        if (url == null) {
            return false;
        }

        for (String prefix : SCAN_PREFIXES) {
            if (url.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A null holder is only logged; the method still goes on to mark the surface ready.
        if (holder == null) {
            LogUtil.e(TAG, "*** WARNING *** surfaceCreated() gave us a null surface!");
        }
        // The guard keeps a repeated callback from opening the camera twice while the surface
        // stays alive.
        if (!surfaceReady) {
            surfaceReady = true;
            if (needsCamera && !scanDisabled) {
                openCamera();
            }
        }
    }

    private void openCamera() {
        try {
            prepareCamera();
            SurfaceHolder surfaceHolder = getBinding().surface.getHolder();
            vibrateEnabled = true;
            pendingText = null;

            // The driver draws on the binding's surface holder; a handler is built only if none
            // exists, and restartDecode then flushes any result stored before the handler existed.
            cameraManager.openDriver(surfaceHolder);
            if (captureHandler == null) {
                captureHandler = new CaptureHandler(this, decodeFormats, characterSet, cameraManager);
            }
            restartDecode(null, null);

        } catch (IOException ioe) {
            LogUtil.w(TAG, ioe);
            showCameraError();
        } catch (RuntimeException e) {
            LogUtil.w(TAG, "Unexpected error initializing camera", e);
            showCameraError();
        }
    }

    private void restartDecode(Bitmap bitmap, Result rawResult) {
        // Without a handler the given result replaces the stored one, even when it is null. With a
        // handler, a new result overrides the stored one, any result is sent once as a
        // decode_succeeded message, and the store is cleared. For example, openCamera calls this
        // with nulls, so a result stored earlier is sent once and then dropped.
        if (captureHandler == null) {
            pendingResult = rawResult;
        } else {
            if (rawResult != null) {
                pendingResult = rawResult;
            }
            if (pendingResult != null) {
                Message message = Message.obtain(captureHandler, R.id.decode_succeeded, pendingResult);
                captureHandler.sendMessage(message);
            }
            pendingResult = null;
        }
    }

    private void prepareCamera() {
    }

    private void showCameraError() {
        Utils.showToast(getContext(), R.string.open_camera_fail);
    }

    private boolean hasBothFields(String dev, String vc) {
        // A null or empty serial or verify code shows the scan-data error toast, and nothing is
        // saved.
        if (TextUtils.isEmpty(dev) || TextUtils.isEmpty(vc)) {
            Utils.showToast(getContext(), R.string.scan_data_error);
            return false;
        }
        return true;
    }

    @Override
    public void saveDeviceInfo(String dev, String vc, String productModel) {
        if (!hasBothFields(dev, vc)) {
            return;
        }

        // The item is built with type 1 and the given serial, verify code and model.
        IPCDeviceInfoItem item = new IPCDeviceInfoItem();
        item.setType(1);
        item.setSerialNoStr(dev);
        item.setSerialVeryCodeStr(vc);
        item.setDeviceType(productModel);
        // The save event is posted before the step event, so listeners get the data before being
        // told to move on.
        EventBus.getDefault().post(new SaveDataEvent(SaveDataEvent.SaveDataAction.SAVE_SERIES_NUM_SEARCH_DATA, item));
        EventBus.getDefault().post(new StepStateEvent(StepStateEvent.Step.STEP_2, false));
        scanDisabled = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Marks the surface gone so the next onResume registers the callback again instead of
        // opening the camera on a dead surface.
        surfaceReady = false;
    }
    }
