/*
 * Splash screen view. Once its view exists it loads the saved login flags through the presenter
 * and, after a two-second delay, asks the presenter to check the server. The SplashView methods
 * here are the callbacks that move the screen on: they show exit, retry, token-expired or update
 * dialogs, or run checkPermissions, which either swaps in a permission screen or requests a
 * Firebase instance token. Storing that token in prefs and in the model hands routing back to the
 * presenter, which ends on the login or main screen. The presenter is set only by render, so it
 * must be attached before onViewCreated runs.
 */
package com.ht.connected.home.mobile.presentation.splash;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.preference.AppPrefs;
import com.ht.connected.home.mobile.crypto.CryptoUtils;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.databinding.SimpleFrameBinding;
import com.ht.connected.home.mobile.dialog.MessageDialog;
import com.ht.connected.home.mobile.presentation.splash.event.SplashEventModel;
import com.ht.connected.home.mobile.presentation.splash.scene.check_permission.CheckPermissionFragment;
import com.ht.connected.home.mobile.devicecache.DeviceCacheUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashFragment extends BaseBindingFragment<SimpleFrameBinding> implements
        SplashView {

    private SplashPresenter presenter;
    private RxPermissions permissionHelper;
    private Handler handler;

    /**
     * Held in a field so cancelNavigation can remove the exact runnable that scheduleNavigation
     * posted.
     */
    private Runnable navigateRunnable = () -> proceedToNext();

    private void requestFcmToken() {
        prepareFcmRequest();
        // Routing carries on only through saveFcmToken; a failed request ends in the exit dialog.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(getActivity(),
                instanceIdResult -> saveFcmToken(instanceIdResult))
                .addOnFailureListener(getActivity(), e -> showExitDialog(getString(R.string.dialog_network_title), getString(R.string.dialog_network_error_network)));
    }

    private void loadAutoLogin() {
        presenter.loadAutoLoginData();
    }

    private void initPermissionHelper() {
        // Bound to the hosting activity; checkPermissions only reads grant state from it and
        // requests nothing.
        permissionHelper = new RxPermissions(getActivity());
        permissionHelper.setLogging(true);
    }

    private void onInitUi() {

    }

    private void saveFcmToken(InstanceIdResult instanceIdResult) {
        // The same token goes to both prefs and the shared model before routing continues.
        AppPrefs.setPushToken(getContext(), instanceIdResult.getToken());
        presenter.getPresentationModel().setPushToken(instanceIdResult.getToken());
        presenter.routeToNextScreen();
    }

    private void proceedToNext() {
        presenter.checkServerStatus();
    }

    /**
     * Its signature matches the dialog's click listener so it can be passed as this::exitApp; the
     * view argument is ignored.
     */
    private void exitApp(View v) {
        getActivity().finish();
    }

    /**
     * Same steps as onRetryNetwork: dismiss, wipe the stored session data, then open login.
     */
    private void onRetryExpired(MessageDialog dialog, View val) {
        dialog.dismiss();
        clearSessionData();
        goToLoginAndFinish();
    }

    private void onRetryNetwork(MessageDialog view, View val) {
        view.dismiss();
        clearSessionData();
        goToLoginAndFinish();
    }

    /**
     * Used by the update dialog's main button: the activity is finished and the store page for the
     * app is opened.
     */
    private void openStoreAndExit(MessageDialog dialog, View v) {
        dialog.dismiss();
        getActivity().finish();
        CommonUtils.openAppInStore(getContext());
    }

    /**
     * Skipping an optional update carries on to the permission check, as if no update had been
     * offered.
     */
    private void skipUpdate(MessageDialog dialog, View v) {
        dialog.dismiss();
        checkPermissions();
    }

    public static SplashFragment newInstance() {
        return new SplashFragment();
    }

    /**
     * No back stack entry is made, so Back cannot return to the splash frame.
     * commitAllowingStateLoss avoids the exception that commit throws once state has been saved,
     * at the cost of the change being lost if the activity is restored.
     */
    private void replaceFragment(FragmentTransaction ft, int frameId,
                                 Fragment dest) {
        ft.replace(frameId, dest);
        ft.disallowAddToBackStack();
        ft.commitAllowingStateLoss();
    }

    @Override
    public void finishWithLoginData() {
        // Passes the model's login, home, notification and invite values to the main screen.
        getActivity().finish();
        ((BaseActivity) getActivity()).openMainV1(presenter.getPresentationModel().getLoginItem(),
                presenter.getPresentationModel().getMyHomeItem(),
                presenter.getPresentationModel().getNotiData(),
                presenter.getPresentationModel().getInviteCount());
    }

    @Override
    public void checkPermissions() {
        // Below API 23 permissions are granted at install time, so the token request follows
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If any one of the nine permissions is missing, the user is sent to
            // CheckPermissionFragment; the token request happens only when all nine are granted.
            if (!permissionHelper.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                    || !permissionHelper.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                    || !permissionHelper.isGranted(Manifest.permission.MODIFY_AUDIO_SETTINGS)
                    || !permissionHelper.isGranted(Manifest.permission.RECORD_AUDIO)
                    || !permissionHelper.isGranted(Manifest.permission.CAMERA)
                    || !permissionHelper.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || !permissionHelper.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                    || !permissionHelper.isGranted(Manifest.permission.READ_PHONE_STATE)
                    || !permissionHelper.isGranted(Manifest.permission.BLUETOOTH)) {
                // not all permissions are granted
                FragmentTransaction transaction =
                        getActivity().getSupportFragmentManager().beginTransaction();
                // Replaces the content of fl_contents, not contentFrame.
                replaceFragment(transaction, R.id.fl_contents, CheckPermissionFragment.newInstance());
            } else {
                requestFcmToken();
            }
        } else {
            requestFcmToken();
        }
    }

    @Override
    public void showRetryDialog(String title, String message) {
        // Only the secondary button shows and the dialog can't be cancelled, so the user's one
        // choice wipes the session data and leads to login.
        MessageDialog dialog = new MessageDialog(getContext(), -1);
        dialog.setTitleText(title);
        dialog.setMessage(message);
        dialog.setPrimaryVisible(false);
        dialog.setCancelable(false);
        dialog.setSecondaryListener((view) -> onRetryNetwork(dialog, view));
        dialog.show();
    }

    /**
     * Does nothing if no delay was ever scheduled.
     */
    public void cancelNavigation() {
        if (handler != null) {
            handler.removeCallbacks(navigateRunnable);
        }
    }

    @Override
    public void render(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onReady() {

    }

    public void scheduleNavigation() {
        // Created lazily on the thread that runs onViewCreated, which is the main thread, so the
        // posted runnable runs there too.
        if (handler == null) {
            handler = new Handler();
        }
        // 2000 ms after the view is created the server check starts, unless onDestroy cancels it
        // first.
        handler.postDelayed(navigateRunnable, 2000);
    }

    @Override
    public void showExitDialog(String title, String message) {
        // The only button closes the activity, and Back can't dismiss the dialog.
        MessageDialog dialog = new MessageDialog(getContext(), -1);
        dialog.setTitleText(title);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.setPrimaryVisible(false);
        dialog.setSecondaryListener(this::exitApp);
        dialog.show();
    }

    @Override
    public void prepareFcmRequest() {

    }

    public void clearSessionData() {
        // Clears the stored prefs, the cached verify codes and the stored key entry, so the next
        // login starts from a cleared state.
        AppPrefs.clear(getContext());
        DeviceCacheUtils.clearVerifyCodes(getContext());
        CryptoUtils.getInstance().deleteKeyEntry(getContext());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_splash;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoLoginEvent(SplashEventModel splashEventModel) {

        // Other event types are ignored; AUTO_LOGIN starts the same token request that a granted
        // permission check starts.
        if (splashEventModel.getType() == SplashEventModel.SplashEventType.AUTO_LOGIN) {
            requestFcmToken();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pending navigation is removed so checkServerStatus can't fire on a destroyed
        // fragment; presenter can still be null here if render never ran.
        cancelNavigation();
        if (presenter != null) {
            presenter.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Order matters: the permission helper must exist before checkPermissions can be reached,
        // and the saved flags must be in the model before the delayed check leads to routing.
        super.onViewCreated(view, savedInstanceState);
        onInitUi();
        initPermissionHelper();
        loadAutoLogin();
        scheduleNavigation();
    }

    @Override
    public void goToLoginAndFinish() {
        // The stored lock password is reset before leaving, and the notification data is passed to
        // the login screen.
        AppPrefs.setLockPassword(getContext(), null);
        getActivity().finish();
        ((BaseActivity) getActivity()).openLogin(presenter.getPresentationModel().getNotiData());
    }

    @Override
    public void showTokenExpiredDialog() {
        MessageDialog dialog = new MessageDialog(getContext(), -1);
        dialog.setTitleText(getString(R.string.error_token_expired_title));
        dialog.setMessage(getString(R.string.error_token_expired_message));
        dialog.setPrimaryVisible(false);
        dialog.setCancelable(false);
        dialog.setSecondaryListener((v) -> onRetryExpired(dialog, v));
        dialog.show();
    }

    @Override
    public void showUpdateDialog(boolean isRequired, String message) {
        MessageDialog dialog = new MessageDialog(getContext(), -1);
        // The server message fills a placeholder in the update text; the update label goes to
        // setSubtitle and the skip label to setTitle.
        dialog.setMessage(getString(R.string.dialog_update_message, message));
        dialog.setSubtitle(getString(R.string.dialog_update_button));
        dialog.setTitle(getString(R.string.dialog_update_skip_button));
        // Skip appears only when the update is optional; with isRequired true the only way forward
        // is the store.
        dialog.setPrimaryVisible(!isRequired);
        dialog.setContentVisible(false);
        dialog.setCancelable(false);
        dialog.setSecondaryListener(v -> openStoreAndExit(dialog, v));
        dialog.setPrimaryListener(v -> skipUpdate(dialog, v));
        dialog.show();
    }
}
