/*
 * Drives the confirmation UI for account removal. The confirm control is enabled only while the
 * checkbox is checked. Tapping confirm opens a password dialog; the entered text is hashed with
 * SHA-256 and carried into a second dialog, whose secondary action passes the hash to
 * presenter.verifyPassword. The presenter and its callback report back through the
 * LeaveServiceView methods, and the completion dialog restarts the app. presenter is set only by
 * render, so the presenter must be constructed before any click handler or token-refresh event
 * uses it.
 */
package com.ht.connected.home.mobile.presentation.leave_service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.databinding.LeaveServiceBinding;
import com.ht.connected.home.mobile.dialog.InputDialog;
import com.ht.connected.home.mobile.dialog.MessageDialog;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.crypto.HashUtils;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeaveServiceFragment extends BaseBindingFragment<LeaveServiceBinding>
        implements LeaveServiceView {

    /**
     * Stays null until LeaveServicePresenterImpl's constructor calls render.
     */
    private LeaveServicePresenter presenter;

    /**
     * An InitialValueObservable emits the checkbox's current state as soon as it is subscribed, so
     * the confirm control starts out matching the checkbox.
     */
    private com.jakewharton.rxbinding2.InitialValueObservable<Boolean> passwordChanges;

    /**
     * Holds the checkbox subscription and is cleared in onDestroy.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private void subscribePasswordChanges() {
        passwordChanges = RxCompoundButton.checkedChanges(getBinding().appCompatCheckBox);
        disposables.add(passwordChanges.subscribe(checked -> updateConfirmState(checked)));
    }

    private void initViews(View rootView) {
        // showProgress uses this lookup; hideProgress null-checks it, because the lookup is
        // skipped when onViewCreated returns early.
        progressBar = (ProgressBarLayout) rootView.findViewById(R.id.clayout_progress_bar);
        getBinding().textView3.setTypeface(getBinding().textView3.getTypeface(), Typeface.BOLD);
        subscribePasswordChanges();
    }

    private void updateConfirmState(Boolean isChecked){
        if(isChecked){
            enableConfirmButton();
        }else{
            disableConfirmButton();
        }
    }

    /**
     * Only the SHA-256 hash travels on to the confirm dialog and the request. The raw text goes no
     * further than this method.
     */
    private void onPasswordEntered(InputDialog dialog, String password) {
        showConfirmDialog(HashUtils.hash("SHA-256",password));
        dialog.dismiss();
    }

    /**
     * Sends the hash to the presenter, which checks connectivity before starting the request.
     */
    private void onConfirmLeave(String password, MessageDialog dialog, View view) {
        presenter.verifyPassword(password);
        dialog.dismiss();
    }

    private void onRestartConfirmed(MessageDialog dialog, View view) {
        restartApp();
        dialog.dismiss();
    }

    /**
     * Dims textView2 to 30% opacity while it is disabled, and restores full opacity in
     * enableConfirmButton.
     */
    public void disableConfirmButton(){
        getBinding().textView2.setAlpha(0.3f);
        getBinding().textView2.setEnabled(false);
    }

    public void enableConfirmButton(){
        getBinding().textView2.setAlpha(1.0f);
        getBinding().textView2.setEnabled(true);
    }

    /**
     * This is the only place presenter is assigned.
     */
    @Override
    public void render(LeaveServicePresenter presenter) {
        this.presenter = presenter;
    }

    public void showPasswordDialog() {
        InputDialog dialog = new InputDialog(getContext());
        dialog.setMessage(getString(R.string.fragment_leave_service_confirm_password_title));
        dialog.setTitle(getString(R.string.fragment_leave_service_confirm_password_message));
        dialog.setHint(getString(R.string.fragment_leave_service_confirm_password_hint));
        dialog.setCancelable(true);
        // Entry is limited to 8 characters and masked as a password.
        dialog.setMaxLength(8);
        dialog.setPasswordInput();
        dialog.setListener((password) -> onPasswordEntered(dialog, password));
        dialog.show();
    }

    public void showConfirmDialog(final String password) {
        MessageDialog dialog = new MessageDialog(getContext(), -1);
        dialog.setTitleText(getString(R.string.fragment_leave_service_title));
        dialog.setMessage(getString(R.string.fragment_leave_service_confirm_message));
        // Only the secondary button starts verification; the captured hash is reused as it is.
        dialog.setSecondaryListener( (view) -> onConfirmLeave(password, dialog, view));
        dialog.show();
    }

    @Override
    public void showCompleteDialog() {
        MessageDialog dialog = new MessageDialog(getContext(), -1);
        dialog.setTitleText(getString(R.string.fragment_leave_service_title));
        dialog.setMessage(getString(R.string.fragment_leave_service_complete));
        // The primary button is hidden and the dialog cannot be cancelled, so the secondary
        // button, which restarts the app, is the only way out.
        dialog.setPrimaryVisible(false);
        dialog.setCancelable(false);
        dialog.setSecondaryListener((view) -> onRestartConfirmed(dialog, view));
        dialog.show();
    }

    @Override
    public void hideProgress() {
        // onDestroy reaches this through presenter.clear2, which can run after an early return
        // from onViewCreated left progressBar unset.
        if (progressBar != null) {
            progressBar.hide();
        }
    }

    @Override
    public void showErrorDialog(String title, String msg) {
        showTitledLoadingDialog(title, msg);
    }

    @Override
    public void showProgress() {
        progressBar.show();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_leave_service;
    }

    /**
     * The layout can call this because onViewCreated passes this fragment to the binding; view ids
     * not listed here are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                showPasswordDialog();
                break;
            case R.id.tv_cancel:
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // clear2 hides progress and drops the presenter's own subscriptions; the fragment's
            // checkbox subscription is cleared on the next line.
            presenter.clear2();
        }
        disposables.clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN:
                presenter.getPresentationModel().setLoginItem(event.getData());
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This mirrors the activity, which restarts the app in this case; nothing is bound and the
        // views are not initialized.
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        } else {
            getBinding().setLeaveService(this);
            initViews(view);
        }
    }

    /**
     * Relaunches the app from the package's launch intent with CLEAR_TOP, then finishAffinity
     * closes this task's activities.
     */
    public void restartApp() {
        Context context = getActivity();
        PackageManager manager = context.getPackageManager();
        Intent intent = manager.getLaunchIntentForPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        getActivity().finishAffinity();
    }


}
