/*
 * Runs the permission step of the splash flow. Once the view exists, it builds a presenter that
 * hands itself back through render, an RxPermissions requester and a progress bar. Tapping the
 * agree button requests nine runtime permissions as one combined result. A grant posts AUTO_LOGIN
 * on the EventBus, and a denial with no rationale left opens a dialog leading to the app's system
 * settings page. SHOW_LORDING and HIDE_LORDING events show and hide the progress bar, and
 * onDestroy drops the pending request and calls clear2 on the presenter.
 */
package com.ht.connected.home.mobile.presentation.splash.scene.check_permission;

import android.Manifest.permission;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.CheckPermissionBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.dialog.MessageDialog;
import com.ht.connected.home.mobile.presentation.splash.event.SplashEventModel;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Asks the user for the app's runtime permissions.
 */
public class CheckPermissionFragment extends BaseBindingFragment<CheckPermissionBinding> implements CheckPermissionScreen {

    /**
     * Public, and kept by initPresenter when it is already set; initPresenter creates a new model
     * only when this field is null.
     */
    public CheckPermissionPresentationModel presentationModel;

    /**
     * Set only through render, which the presenter's constructor calls; it stays null until
     * onViewCreated runs, which is why onDestroy checks it.
     */
    private CheckPermissionPresenter presenter;

    /**
     * Built from the host activity in initPermissions, so onAgreeClicked needs onViewCreated to
     * have run first.
     */
    private RxPermissions rxPermissions;

    private ProgressBarLayout progressBarLayout;

    /**
     * Created in the constructor so it is never null, even when onDestroy runs without
     * onViewCreated having set anything else up.
     */
    private CompositeDisposable disposables;

    public CheckPermissionFragment() {
        disposables = new CompositeDisposable();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_check_permission;
    }

    /**
     * @return newInstance of fragment
     */
    public static CheckPermissionFragment newInstance() {
        return new CheckPermissionFragment();
    }

    /**
     * init presenter and screen
     */
    private void initPresenter() {
        // A model assigned before the view was created is kept; only a null field gets a fresh
        // one.
        if (presentationModel == null)
            presentationModel = new CheckPermissionPresentationModel();
        // The presenter constructor calls render on this fragment, so no local reference is
        // kept here.
        new CheckPermissionPresenterImpl(getActivity(), this, presentationModel);
        // The binding variable named presenter is set to the fragment itself, not to the presenter
        // object, so layout expressions reach this fragment's public methods.
        getBinding().setPresenter(this);
    }

    /**
     * init permission requester of fragment
     */
    private void initPermissions() {
        // RxPermissions is tied to the host activity, so getActivity must be non-null here, which
        // holds inside onViewCreated.
        rxPermissions = new RxPermissions(getActivity());
        rxPermissions.setLogging(true);
    }

    /**
     * @param view init ProgressBar of fragment
     */
    private void initProgressBar(View view) {
        progressBarLayout = (ProgressBarLayout) view.findViewById(R.id.clayout_progress_bar);
    }

    /**
     * requestEachCombined delivers a single Permission that merges all the requested permissions,
     * so this runs once per agree request.
     */
    private void handlePermissionResult(com.tbruyelle.rxpermissions2.Permission permission) {
        // When granted is set, AUTO_LOGIN is posted. When granted and
        // shouldShowRequestPermissionRationale are both false, the settings dialog
        // opens. Any other result does nothing.
        if (permission.granted) {
            EventBus.getDefault().post(new SplashEventModel(SplashEventModel.SplashEventType.AUTO_LOGIN));

        } else if (!permission.shouldShowRequestPermissionRationale) {

            showSettingsDialog();
        }
    }

    /**
     * The clicked view is ignored; the context captured when the dialog was built is used instead.
     */
    private void onOpenSettingsClicked(Context context, View v) {

        openAppSettings(context);

    }

    // open app setting screen for user force enable permission
    public void openAppSettings(Context context) {

        // The package URI names this app, so the system opens this app's details page, where the
        // user can switch the permissions on.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));

        // showSettingsDialog supplies the host activity here, and that activity starts the
        // settings screen.
        context.startActivity(intent);

    }

    /**
     * @param view RxPermissions request
     */
    public void onAgreeClicked(View view) {
        // Clicks from any view other than btn_agree return at once.
        if (view.getId() != R.id.btn_agree) {
            return;
        }
        // Runtime permission requests begin at API 23; on older versions the click does nothing
        // and this fragment posts no AUTO_LOGIN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // The subscription goes into disposables, the field onDestroy later calls clear() on.
            disposables.add(
                    rxPermissions
                            .requestEachCombined(
                                    permission.ACCESS_COARSE_LOCATION, permission.ACCESS_FINE_LOCATION,
                                    permission.MODIFY_AUDIO_SETTINGS, permission.RECORD_AUDIO,
                                    permission.CAMERA, permission.WRITE_EXTERNAL_STORAGE,
                                    permission.READ_EXTERNAL_STORAGE,
                                    permission.READ_PHONE_STATE,
                                    permission.BLUETOOTH
                            ).subscribe(this::handlePermissionResult)
            );

        }
    }

    @Override
    public void render(CheckPermissionPresenter presenter) {
        // The presenter's constructor calls this, so the field is already set when initPresenter
        // returns.
        this.presenter = presenter;
    }

    /**
     * show Settings message Dialog
     */
    public void showSettingsDialog() {
        // The activity is taken now, so the settings listener uses the same activity even if it is
        // tapped later.
        final Context activityForContext = getActivity();
        MessageDialog message = new MessageDialog(getContext(), -1);
        message.setTitleText(getString(R.string.fragment_permission_dialog_title_setting));
        message.setMessage(getString(R.string.fragment_permission_dialog_title_setting_message));
        message.setSubtitle(getString(R.string.fragment_permission_dialog_confirm));
        // The primary button is shown, but only the secondary listener is set, and that listener
        // opens the settings page.
        message.setPrimaryVisible(true);
        message.centerMessage();
        message.setSecondaryListener(v -> onOpenSettingsClicked(activityForContext, v));
        message.show();
    }


    /**
     * progressBarLayout is null until onViewCreated runs, so a call before then does nothing.
     */
    public void hideLoading() {
        if (progressBarLayout != null) {
            progressBarLayout.hide();
        }
    }

    /**
     * Assumes onViewCreated has already set progressBarLayout.
     */
    public void showLoading() {
        progressBarLayout.show();
    }


    // event fragment
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoLoginEvent(SplashEventModel event) {

        // Any other event type falls through, so the AUTO_LOGIN event this fragment posts is not
        // handled here.
        if (event.getType() == SplashEventModel.SplashEventType.SHOW_LORDING) {

            showLoading();

        } else if (event.getType() == SplashEventModel.SplashEventType.HIDE_LORDING) {

            hideLoading();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes the pending permission request so its result cannot reach
        // handlePermissionResult after destruction, while the container itself stays usable.
        disposables.clear();
        // presenter is null if the view was never created, since render is reached only through
        // initPresenter.
        if (presenter != null) {
            presenter.clear2();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // super runs first so the binding that initPresenter uses exists, and the activity that
        // initPermissions needs is attached by this point.
        initPresenter();
        initProgressBar(view);
        initPermissions();
    }


}
