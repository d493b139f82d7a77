/*
 * Invite screen UI: the user types an email, picks authority in a nested HomeAuthFragment, and
 * taps the bottom control to send. Text changes are debounced and written into the presenter's
 * model, which also takes authority and login updates from EventBus events. The presenter arrives
 * through render before the view is created, and initView depends on it. Success dialogs close the
 * activity, while the error for another person's address offers a mail invite through
 * inviteNewMember.
 */
package com.ht.connected.home.mobile.presentation.home_invite;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.databinding.HomeInviteBinding;
import com.ht.connected.home.mobile.dialog.MessageDialog;
import com.ht.connected.home.mobile.presentation.home_auth_detail.scene.HomeAuthFragment;
import com.ht.connected.home.mobile.presentation.home_auth_detail.scene.event.HomeAuthEvent;
import com.ht.connected.home.mobile.util.NavigationUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InviteFragment extends BaseBindingFragment<HomeInviteBinding> implements HomeInviteView {

    private HomeInvitePresenter presenter;
    /**
     * RxBinding observable that emits the current text on subscribe and then every change.
     */
    private com.jakewharton.rxbinding2.InitialValueObservable<CharSequence> emailSubject;
    /**
     * Holds the text subscription so onDestroy can drop it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private boolean isValidEmail(String email) {
        // Uses Android's built-in email pattern, and the whole string must match.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    private void bindEmailInput() {
        emailSubject = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getBinding().inputText);
        // The 200 ms debounce waits for typing to pause; debounce emits on a timer thread, so
        // results are moved back to the main thread before views are touched.
        disposables.add(emailSubject.debounce(200L, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onEmailChanged));
    }

    private void onEmailChanged(CharSequence charSequence) {
        setEmailErrorVisible(!TextUtils.isEmpty(charSequence));
        setInviteButtonEnabled(!TextUtils.isEmpty(charSequence) && isValidEmail(charSequence.toString()));
        presenter.getModel().setInputInviteEmail(charSequence.toString());
    }

    private void initView(View v, Bundle savedInstanceState) {
        progressBar = v.findViewById(R.id.clayout_progress_bar);
        getBinding().titleText.setTypeface(getBinding().titleText.getTypeface(), Typeface.BOLD);
        getBinding().subtitleText.setTypeface(getBinding().subtitleText.getTypeface(), Typeface.BOLD);
        bindEmailInput();
        // Authority must be seeded before the child fragment is built, because addHomeAuthFragment
        // passes the current selection to it.
        presenter.setDefaultAuth();
        addHomeAuthFragment();
    }

    private void onEmailErrorConfirm(MessageDialog messageDialog, View view) {
        // Confirming the email error switches to the mail-invite request.
        presenter.inviteNewMember();
        messageDialog.dismiss();
    }

    private void onInviteSuccessDismiss(MessageDialog messageDialog, View view) {
        messageDialog.dismiss();
        // Both success dialogs finish the whole activity, ending the invite flow.
        getActivity().finish();
    }

    private void onInviteSuccessWithEmailDismiss(MessageDialog messageDialog, View view) {
        messageDialog.dismiss();
        getActivity().finish();
    }

    public static InviteFragment newInstance() {
        return new InviteFragment();
    }

    @Override
    public void showEmailError(boolean myEmail) {
        MessageDialog dialog = new MessageDialog(getContext(), -1);
        dialog.setContentVisible(false);
        dialog.setMessage(getString(myEmail ? R.string.fragment_home_invite_my_email_error : R.string.fragment_home_invite_email_error));

        View.OnClickListener clickListener = null;

        // For the user's own address the dialog only acknowledges; for another address the
        // secondary button sends a mail invite through onEmailErrorConfirm.
        if (myEmail) {
            dialog.setPrimaryVisible(false);
        } else {
            dialog.setSubtitle(getString(R.string.fragment_home_invite_email));
            clickListener = view -> onEmailErrorConfirm(dialog, view);
        }
        dialog.setSecondaryListener(clickListener);

        dialog.show();
    }

    public void setInviteButtonEnabled(boolean enabled) {
        // The disabled state is shown as 30% opacity.
        getBinding().contentLayout.setAlpha(enabled ? 1f : 0.3f);
        getBinding().contentLayout.setEnabled(enabled);
    }

    @Override
    public void showInviteSuccess() {
        MessageDialog dialog = new MessageDialog(getContext(), -1);
        dialog.setContentVisible(false);
        dialog.setMessage(getString(R.string.fragment_home_user_invite_success));
        dialog.setSecondaryListener(view -> onInviteSuccessDismiss(dialog, view));
        dialog.setPrimaryVisible(false);
        // Back and outside taps do not cancel it, so the user leaves through the button that
        // finishes the activity.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void showInviteSuccessWithEmail() {
        MessageDialog dialog = new MessageDialog(getContext(), -1);
        dialog.setContentVisible(false);
        // The typed email fills the string's format argument.
        dialog.setMessage(getString(R.string.fragment_home_invite_success, presenter.getModel().getInputInviteEmail()));
        dialog.setSecondaryListener(view -> onInviteSuccessWithEmailDismiss(dialog, view));
        dialog.setPrimaryVisible(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    public void onInviteClick(View view) {
        switch (view.getId()) {
            case R.id.iv_invite_email_clear:
                // Clearing the field fires a text change, which after the debounce empties the
                // model email and disables the button.
                getBinding().inputText.setText("");
                break;
            case R.id.rl_bottom_invite:
                presenter.sendInvite();
                break;
        }
    }

    @Override
    public void render(HomeInvitePresenter presenter) {
        this.presenter = presenter;
    }

    public void addHomeAuthFragment() {
        FragmentTransaction t = getChildFragmentManager().beginTransaction();
        t.setCustomAnimations(R.anim.slide_enter_right, R.anim.slide_exit_left);
        // Added without a back stack entry, and given the model's current login, home and selected
        // authority.
        NavigationUtils.replaceFragmentNoStack(t, HomeAuthFragment.newInstance(presenter.getModel().getLoginItem(), presenter.getModel().getMyHomeItem(), presenter.getModel().getSelectHomeAuth(), true), R.id.fl_contents);
    }

    public void setEmailErrorVisible(boolean visible) {
        getBinding().avatarImage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideProgress() {
        // progressBar is only looked up in initView, so it is null when view setup was skipped.
        if (progressBar != null) {
            progressBar.hide();
        }
    }

    @Override
    public void showMessage(String title, String msg) {
        showTitledLoadingDialog(title, msg);
    }

    @Override
    public void showProgress() {
        progressBar.show();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_home_invite;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the text subscription so it no longer writes to views after destruction.
        disposables.clear();

        // presenter is null if render was never called.
        if (presenter != null) {
            presenter.clear2();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeAuthEvent(HomeAuthEvent event) {
        // Runs on the main thread; a change posted by the authority screen replaces the model's
        // selection.
        switch (event.getType()) {
            case CHANGE_HOME_AUTH:
                presenter.getModel().setSelectHomeAuth(event.getData());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        switch (event.getType()) {
            // A token refresh login replaces the model's login item so it stays current.
            case REFRESH_TOKEN_LOGIN:
                presenter.getModel().setLoginItem(event.getData());
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup is skipped when no server host is set; the host activity restarts the app in that
        // case.
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }

        getBinding().setViewModel(this);
        initView(view, savedInstanceState);
    }
}
