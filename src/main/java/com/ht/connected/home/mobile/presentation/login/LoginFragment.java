/*
 * Runs the login form. RxBinding streams from the two inputs push text into the presenter, toggle
 * the clear icons and hint labels, and scroll the form when a field gains focus. The same streams
 * enable the login control only while the e-mail matches the platform e-mail pattern and the
 * password is non-empty. Pressing login shows progress, fetches a Firebase instance ID token,
 * stores it and then calls presenter.login. The presenter reports back through the LoginView
 * methods; onLoginSuccess finishes the activity and opens the main screen with the model's login,
 * home, notification and invite data.
 */
package com.ht.connected.home.mobile.presentation.login;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.preference.AppPrefs;
import com.ht.connected.home.mobile.databinding.FragLoginBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.base.BaseActivity;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.dialog.MessageDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class LoginFragment extends BaseBindingFragment<FragLoginBinding> implements LoginView {

    /**
     * Set by render from LoginPresenterImpl's constructor; the text, click and lifecycle handlers
     * use it without a null check.
     */
    private LoginPresenter presenter;
    /**
     * Kept in a field so bindForm can combine both text streams; bindEmailInput and
     * bindPasswordInput must assign these before bindForm runs.
     */
    private com.jakewharton.rxbinding2.InitialValueObservable<CharSequence> emailInput;
    private com.jakewharton.rxbinding2.InitialValueObservable<CharSequence> passwordInput;
    /**
     * Holds every stream subscription; clear() in onDestroy disposes them all but leaves the
     * container usable.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private ProgressBarLayout progressBar;

    private boolean isValidEmail(String value) {
        boolean isValid = Patterns.EMAIL_ADDRESS.matcher(value).matches();
        return isValid;
    }

    private boolean isValidPassword(String value) {
        // Any non-empty password counts as valid; there are no length or character rules.
        return value.length() > 0;
    }

    private Boolean isFormValid(CharSequence login, CharSequence password) {
        return isValidEmail(login.toString()) && isValidPassword(password.toString());
    }

    /**
     * Used as a stream filter. It hides labelTwo and iconOne on every debounced change but lets
     * the text through only when it is non-empty. So clearing the field never reaches
     * onEmailChanged, and the model keeps the last non-empty e-mail.
     */
    private boolean onEmailTextChanged(CharSequence text) {
        getBinding().labelTwo.setVisibility(View.INVISIBLE);
        getBinding().iconOne.setVisibility(View.INVISIBLE);
        return !TextUtils.isEmpty(text);
    }

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_login;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Exposes the fragment to the layout, which is how handlers such as onClick get invoked.
        getBinding().setLoginModel(this);

        initViews(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscriptions are dropped before the presenter is cleared, so no late text event reaches
        // a cleared presenter.
        disposables.clear();
        if (presenter != null) {
            // The presenter's clear calls hideProgress back on this fragment.
            presenter.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.getPresentationModel();
    }

    private void bindForm() {
        // The login button is enabled only while both the e-mail and the password are valid.
        disposables.add(
                Observable.combineLatest(emailInput, passwordInput, (login, password) -> isFormValid(login, password))
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(formValid -> updateLoginButton(formValid))
        );
    }

    @Override
    public void render(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    private void initViews(View view) {
        progressBar = view.findViewById(R.id.clayout_progress_bar);

        getBinding().labelOne.setTypeface(getBinding().labelOne.getTypeface(), Typeface.BOLD);
        getBinding().labelFive.setTypeface(getBinding().labelFive.getTypeface(), Typeface.BOLD);
        bindEmailInput();
        bindPasswordInput();
        bindForm();
    }

    private void bindEmailInput() {
        this.emailInput = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getBinding().firstInput);
        // skipInitialValue keeps the starting text out of the presenter. The 200 ms debounce
        // passes only pauses in typing, so typing "abc" quickly gives one event, "abc". debounce
        // runs on a background scheduler, which is why observeOn moves back to the main thread
        // before views are touched.
        disposables.add(emailInput.skipInitialValue()
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .filter(text -> onEmailTextChanged(text))
                .subscribe(text -> onEmailChanged(text))
        );

        // Focus changes are debounced by 400 ms, so fast focus switching produces only the final
        // state.
        disposables.add(com.jakewharton.rxbinding2.view.RxView.focusChanges(getBinding().firstInput)
                .debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(focus -> onEmailFocusChanged(focus))
        );
    }

    private void bindPasswordInput() {
        this.passwordInput = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getBinding().secondInput);
        // Unlike the e-mail stream there is no filter here, so an emptied password is written to
        // the presenter as "".
        disposables.add(passwordInput.skipInitialValue()
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(text -> onPasswordChanged(text))
        );

        disposables.add(com.jakewharton.rxbinding2.view.RxView.focusChanges(getBinding().secondInput)
                .debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(focus -> onPasswordFocusChanged(focus))
        );
    }

    /**
     * Shows labelTwo while the current text fails the e-mail check and hides it otherwise.
     */
    public void updateEmailClearIcon() {
        if (isValidEmail(getBinding().firstInput.getText().toString())) {
            getBinding().labelTwo.setVisibility(View.INVISIBLE);
        } else {
            getBinding().labelTwo.setVisibility(View.VISIBLE);
        }
    }

    public void toggleClearIcon(final ImageView imageView, String text) {
        // GONE also removes the icon's layout space, unlike INVISIBLE.
        if (text == null || TextUtils.isEmpty(text)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Login does not call the presenter directly; it first obtains a push token, and the token
     * callback calls login.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_email_clear:
                getBinding().firstInput.setText("");
                break;
            case R.id.iv_pw_clear:
                getBinding().secondInput.setText("");
                break;
            case R.id.tv_login:
                // Progress is shown before the asynchronous token request. The failure listener
                // hides it again and shows the network dialog.
                showProgress();

                // Listeners registered with the activity are removed automatically when that
                // activity stops.
                FirebaseInstanceId.getInstance().getInstanceId()
                        .addOnSuccessListener(getActivity(), result -> onPushTokenReceived(result))
                        .addOnFailureListener(getActivity(), e -> {
                            hideProgress();
                            showDialog(getString(R.string.dialog_network_title), getString(R.string.dialog_network_error_network));
                        });
                break;
            case R.id.tv_search_pw:
                ((BaseActivity) getActivity()).openFindPassword();
                break;
            case R.id.tv_sign_up:
                ((BaseActivity) getActivity()).openAcceptTerms();
        }
    }

    private void onPasswordFocusChanged(Boolean focused) {
        if (focused) {
            // On gaining focus the container scrolls down by its maximum scroll amount; losing
            // focus leaves the position as it is.
            getBinding().scrollContainer.smoothScrollTo(0, getBinding().scrollContainer.getMaxScrollAmount());
        }
    }

    private void onEmailChanged(CharSequence value) {
        // Only non-empty e-mails arrive here, because of the filter in bindEmailInput.
        presenter.setEmail(value.toString());

        updateEmailClearIcon();
        toggleClearIcon(getBinding().iconOne, value.toString());
    }

    private void onPushTokenReceived(com.google.firebase.iid.InstanceIdResult result) {
        // The token is saved to prefs and to the model before login reads the model.
        AppPrefs.setPushToken(getContext(), result.getToken());
        presenter.getPresentationModel().setPushToken(result.getToken());

        presenter.login();
    }

    private void onEmailFocusChanged(Boolean focused) {
        if (focused) {
            getBinding().scrollContainer.smoothScrollTo(0, getBinding().scrollContainer.getMaxScrollAmount());
        }
    }

    private void onPasswordChanged(CharSequence value) {
        // Unlike the e-mail, empty values reach the model here.
        presenter.setPassword(value.toString());
        toggleClearIcon(getBinding().iconTwo, value.toString());
    }

    /**
     * formValid is a boxed Boolean from the stream and is unboxed here.
     */
    private void updateLoginButton(Boolean formValid) {
        if (formValid) {
            enableLogin();
        } else {
            disableLogin();
        }
    }

    public void disableLogin() {
        // labelThree is the control whose enabled state follows form validity.
        getBinding().labelThree.setEnabled(false);
    }

    public void enableLogin() {
        getBinding().labelThree.setEnabled(true);
    }

    @Override
    public void showDialog(String title, String content) {
        // Every dialog the presenter requests goes through the base class's titled loading dialog.
        showTitledLoadingDialog(title, content);
    }

    @Override
    public void showProgress() {
        progressBar.show();
    }

    @Override
    public void showLoginError() {
        showLoadingDialog(getString(R.string.fragment_login_dialog_message_login_error));
    }

    @Override
    public void showResendSuccess() {
        showLoadingDialog(getString(R.string.fragment_login_dialog_message_email_resend_success));
    }

    @Override
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.hide();
        }

    }

    @Override
    public void showEmailConfirmDialog(final String email) {
        final MessageDialog messageDialog = new MessageDialog(getContext(), -1);
        messageDialog.setTitleText(getString(R.string.fragment_login_dialog_title_email_confirm));
        messageDialog.setMessage(getString(R.string.fragment_login_dialog_message_email_confirm, email));
        messageDialog.setSubtitle(getString(R.string.fragment_login_dialog_message_email_resend));
        // The secondary action resends the confirmation to the e-mail shown in the dialog, then
        // dismisses it.
        messageDialog.setSecondaryListener((View view) -> {
            onResendClicked(email, messageDialog, view);
        });
        messageDialog.show();
    }

    private void onResendClicked(String email, MessageDialog messageDialog, View view) {
        presenter.resendEmail(email);
        messageDialog.dismiss();
    }

    @Override
    public void onLoginSuccess() {
        // The login activity is finished first. The main screen then receives the login item, home
        // item, notification data and invite count collected in the model.
        getActivity().finish();

        ((BaseActivity) getActivity()).openMainV1(
                presenter.getPresentationModel().getLoginItem(), presenter.getPresentationModel().getMyHomeItem(), presenter.getNotiData(), presenter.getPresentationModel().getInviteCount());
    }
}
