/*
 * Shows the account details and handles the user's actions by delegating to the UserPresenter it
 * receives through render(). Those actions are changing the nickname or password, leaving the
 * service and signing out. The presenter must be attached before the view is created, since
 * initViews reads the login item through it to show the email. Dialogs collect input and call into
 * the presenter. Main-thread EventBus subscriptions react to the activity's nickname button, to a
 * refreshed login and to a request to close personal information. clearData and restartApp let the
 * presenter wipe locally stored data and relaunch the app.
 */
package com.ht.connected.home.mobile.presentation.user;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.UserBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.crypto.CryptoUtils;
import com.ht.connected.home.mobile.devicecache.DeviceCacheUtils;
import com.ht.connected.home.mobile.device.event.DeviceActionEvent;
import com.ht.connected.home.mobile.dialog.MessageDialog;
import com.ht.connected.home.mobile.dialog.InputDialog;
import com.ht.connected.home.mobile.preference.AppPrefs;
import com.ht.connected.home.mobile.presentation.user.event.PersonalInfoEvent;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserFragment extends BaseBindingFragment<UserBinding> implements UserView {

    private UserPresenter presenter;

    private void initViews(View view) {
        // progressBar is a field of the base fragment. It stays unset when onViewCreated returns
        // early, which is why hideProgress checks it for null.
        progressBar = view.findViewById(R.id.clayout_progress_bar);
        getBinding().idText.setTypeface(getBinding().idText.getTypeface(), Typeface.BOLD);
        getBinding().phoneText.setTypeface(getBinding().phoneText.getTypeface(), Typeface.BOLD);
        getBinding().emailText.setTypeface(getBinding().emailText.getTypeface(), Typeface.BOLD);
        showEmail();
    }

    private void onNicknameEntered(InputDialog dialog, String nickname) {
        // An empty entry keeps the dialog open and sends nothing. Otherwise the label is staged in
        // the model first, because the nickname request is built from the presentation model.
        if (!nickname.isEmpty()) {
            presenter.setChangeLabel(nickname);
            presenter.saveNickname();
            dialog.dismiss();
        }
    }

    private void onSignOutConfirmed(MessageDialog dialog, View v) {
        presenter.signOut();
        dialog.dismiss();
    }

    public void onButtonClicked(View view) {
        int id = view.getId();

        if (id == R.id.tv_leave_service) {
            // Both navigation branches assume the host is a BaseBindingActivity. They pass the
            // model's current login item, so a login replaced by onLoginEvent is the one that gets
            // used.
            BaseBindingActivity activity = (BaseBindingActivity) getActivity();
            activity.openLeaveService(presenter.getModel().getLoginItem());
        } else if (id == R.id.tv_modify_password) {
            BaseBindingActivity activity = (BaseBindingActivity) getActivity();
            activity.openChangePassword(presenter.getModel().getLoginItem(), presenter.getModel().getMyHomeItem());
        } else if (id == R.id.tv_sign_out) {
            showSignOutDialog();
        }
    }

    @Override
    public void render(UserPresenter presenter) {
        this.presenter = presenter;
    }

    public void showModifyNicknameDialog() {
        InputDialog inputDialog = new InputDialog(getContext());
        inputDialog.setMessage(getString(R.string.dialog_input_title_modity_name));
        // The dialog title shows the nickname the model currently holds.
        inputDialog.setTitle(presenter.getModel().getLoginItem().getNickName());
        inputDialog.setCancelable(true);
        inputDialog.setHint(getString(R.string.dialog_input_hint_modity_name_change));
        inputDialog.setListener(nickname -> onNicknameEntered(inputDialog, nickname));
        inputDialog.show();
    }

    public void showSignOutDialog() {
        MessageDialog messageDialog = new MessageDialog(getContext(), -1);
        messageDialog.setTitleText(getString(R.string.fragment_user_sign_out_subtitle));
        messageDialog.setMessage(getString(R.string.fragment_user_dialog_sign_out_content));
        messageDialog.setPrimaryVisible(true);
        messageDialog.setCancelable(true);
        messageDialog.setSubtitle(getString(R.string.dialog_common_message_btn_confirm));
        // Sign-out runs only from the secondary button; cancelling the dialog does nothing else.
        messageDialog.setSecondaryListener(v -> onSignOutConfirmed(messageDialog, v));
        messageDialog.show();
    }

    @Override
    public void showEmail() {
        getBinding().nameText.setText(presenter.getModel().getLoginItem().getUserEmail());
    }

    @Override
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.hide();
        }
    }

    @Override
    public void showMessage(String title, String message) {
        showTitledLoadingDialog(title, message);
    }

    @Override
    public void showProgress() {
        progressBar.show();
    }

    @Override
    public void clearData() {
        // Removes the app preferences, the cached verify codes and the crypto key entry stored for
        // this session on the device.
        AppPrefs.clear(getContext());
        DeviceCacheUtils.clearVerifyCodes(getContext());
        CryptoUtils.getInstance().deleteKeyEntry(getContext());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_user;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // presenter is still null if render was never called, so clear is guarded.
        if (presenter != null) {
            presenter.clear();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN:
                // Replaces the model's login item, so later requests and navigation use the
                // refreshed login.
                presenter.getModel().setLoginItem(event.getData());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTopbarEvent(DeviceActionEvent event) {
        if (event.getType() == DeviceActionEvent.DeviceActionType.LABEL_MODIFY_CLICKED) {
            showModifyNicknameDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(PersonalInfoEvent event) {
        switch (event.getType()) {
            case CLOSE_PERSONAL_IOFOMATION:
                // This event starts the same sign-out request as confirming the dialog, without
                // asking the user.
                presenter.signOut();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Same empty-host check as the activity. The binding and views are left unset because the
        // activity is already restarting the app.
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }

        getBinding().setPresentationModel(this);
        initViews(view);
    }

    @Override
    public void restartApp() {
        // Relaunches the package's launch activity with CLEAR_TOP, then finishAffinity closes this
        // task's activities so the account screen does not remain.
        startActivity(getActivity().getPackageManager().getLaunchIntentForPackage(getActivity().getPackageName()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        getActivity().finishAffinity();
    }
}
