/*
 * Shows the current, new and confirm password fields and drives their validation. Each field's
 * text changes are debounced by 200 ms and stored in the presenter's model. They are also checked
 * to show that field's error text and clear icon. A separate combineLatest over the same three
 * streams enables the confirm button only when both passwords pass validatePassword and the
 * confirmation equals the new password field. The presenter arrives through render and receives
 * the confirm click. Every subscription lives in one CompositeDisposable that onDestroy clears.
 */
package com.ht.connected.home.mobile.presentation.change_password;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.databinding.FragChangePasswordBinding;
import com.ht.connected.home.mobile.dialog.MessageDialog;
import com.ht.connected.home.mobile.presentation.user.event.PersonalInfoEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class ChangePasswordFragment extends BaseBindingFragment<FragChangePasswordBinding>
    implements ChangePasswordView {

  /**
   * Holds every Rx subscription made in this fragment.
   */
  private CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Assigned in render; the click, text and login-event handlers below all dereference it.
   */
  private com.ht.connected.home.mobile.presentation.change_password.ChangePasswordPresenter presenter;

  public static ChangePasswordFragment newInstance() {
    return new ChangePasswordFragment();
  }

  /**
   * Alpha 0.3 greys the button as it is disabled; enableSubmit restores full opacity.
   */
  public void disableSubmit() {
    getBinding().confirmButton.setAlpha(0.3f);
    getBinding().confirmButton.setEnabled(false);
  }

  public void enableSubmit() {
    getBinding().confirmButton.setAlpha(1.0f);
    getBinding().confirmButton.setEnabled(true);
  }

  @Override
  public void showFinishDialog() {
    MessageDialog messageDialog = new MessageDialog(getContext(), -1);
    messageDialog.setTitleText(getContext().getString(R.string.fragment_modify_password_title));
    messageDialog.setMessage(getContext().getString(R.string.fragment_modify_password_finish));
    messageDialog.centerMessage();
    messageDialog.setCancelable(true);
    messageDialog.setPrimaryVisible(false);
    // The primary button is hidden, so the secondary button is the only way through onFinishClick.
    messageDialog.setSecondaryListener(v -> onFinishClick(messageDialog, v));
    messageDialog.show();
  }

  @Override
  public void render(ChangePasswordPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void hideProgress() {
    // progressBar is assigned in initViews, so it is still null before the view has been set up.
    if (progressBar != null) {
      progressBar.hide();
    }
  }

  @Override
  public void showError(String title, String message) {
    showTitledLoadingDialog(title, message);
  }

  @Override
  public void showProgress() {
    progressBar.show();
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.frag_change_password;
  }

  public void onClick(View view) {
    // Each clear icon empties only its own field; that change then flows through the matching text
    // stream, where the empty value is filtered out.
    switch (view.getId()) {
      case R.id.iv_confirm_password_clear:
        EditText confirmPasswordEdit = getBinding().confirmPasswordEdit;
        confirmPasswordEdit.setText("");
        break;
      case R.id.iv_new_password_clear:
        EditText newPasswordEdit = getBinding().newPasswordEdit;
        newPasswordEdit.setText("");
        break;
      case R.id.iv_now_password_clear:
        EditText nowPasswordEdit = getBinding().nowPasswordEdit;
        nowPasswordEdit.setText("");
        break;
      case R.id.tv_confirm:
        presenter.onConfirmClicked();
        break;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    disposables.clear();
  }

  @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoginEvent(RefreshTokenLogin event) {
    switch (event.getType()) {
      case REFRESH_TOKEN_LOGIN:
        presenter.getModel().setLoginItem(event.getData());
        break;
      default:
        // NO-OP
        break;
    }
  }

  @Override
  public void onResume() {
    super.onResume();

  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // With an empty server host, binding and all text streams are skipped.
    if (ServerConfig.serverHost.isEmpty()) {
      return;
    }

    getBinding().setViewModel(this);

    initViews(view);
  }

  /**
   * Text-change streams for the three fields. The bind methods assign them, and observeValidity's
   * combineLatest reads them.
   */
  private com.jakewharton.rxbinding2.InitialValueObservable<CharSequence> nowPasswordChanges;
  private com.jakewharton.rxbinding2.InitialValueObservable<CharSequence> newPasswordChanges;
  private com.jakewharton.rxbinding2.InitialValueObservable<CharSequence> confirmPasswordChanges;

  /**
   * Matches when the string has at least one ASCII letter and one digit and is at most 30
   * characters long. For example, "abc12345" matches and "abcdefgh" does not.
   */
  private boolean hasLetterAndDigit(String nowPasswordStr) {
    return Pattern.compile("^(?=.*[a-zA-Z]+)(?=.*[0-9]+).{0,30}$").matcher(nowPasswordStr).matches();
  }

  /**
   * Checks run in a fixed order and stop at the first failure, which writes its message into
   * hintText. The order is: contains a space, fewer than 8 characters, lacks a letter-and-digit
   * mix, lacks a special character. For example, "abcdefgh" passes the first two checks and fails
   * the letter-and-digit check. "abc12345!" passes all four and leaves hintText untouched. Showing
   * or hiding hintText is left to the caller.
   */
  private boolean validatePassword(TextView hintText, String nowPasswordStr) {
    String hintTextStr = "";

    if (containsSpace(nowPasswordStr)) {
      hintTextStr = getString(R.string.fragment_signup_text_space_char);

    } else if (nowPasswordStr.length() < 8) {
      hintTextStr = getString(R.string.fragment_signup_password_length_input_error);

    } else if (!hasLetterAndDigit(nowPasswordStr)) {
      hintTextStr = getString(R.string.fragment_signup_password_combine_input_error);

    } else if (!hasSpecialChar(nowPasswordStr)) {
      hintTextStr = getString(R.string.fragment_signup_password_char_input_error);

    } else {
      return true;
    }

    hintText.setText(hintTextStr);
    return false;
  }

  /**
   * Compares against the new password field's current text, not against the model's stored value.
   */
  private boolean isConfirmMatching(String confirmPwdStr) {
    String newEdit = getBinding().newPasswordEdit.getText().toString();
    return confirmPwdStr.equals(newEdit);
  }

  private boolean containsSpace(String nowPasswordStr) {
    // True only for strings of at most 30 characters that contain a space.
    return Pattern.compile("^(?=.*[ ]).{0,30}$").matcher(nowPasswordStr).matches();
  }

  private boolean hasSpecialChar(String nowPasswordStr) {
    // Requires at least one of the listed special characters. Only ASCII letters, digits and those
    // characters are allowed, up to 30 in total. For example, "abc12345!" matches, while
    // "abc12345" and "abc 1234!" do not.
    return Pattern.compile("^(?=.*[*~`!?^_+=@#$%&()-])[A-Za-z0-9*~`!?^_+=@#$%&()-]{0,30}$").matcher(nowPasswordStr).matches();
  }

  /**
   * combineLatest emits once every field has emitted. RxBinding's initial-value streams emit the
   * current text on subscription, so the button state is computed at once. It is then recomputed
   * on every change, with no debounce and no empty filter.
   */
  private void observeValidity() {
    disposables.add(
        Observable.combineLatest(
            nowPasswordChanges,
            newPasswordChanges,
            confirmPasswordChanges,
            (nowPasswordStr, newPasswordStr, confirmPwdStr) ->
                combineValidity(nowPasswordStr, newPasswordStr, confirmPwdStr))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(this::updateSubmitButton)
    );
  }

  /**
   * Debounce emits only after 200 ms without further typing, and it emits off the main thread.
   * That is why observeOn comes before the filter, which touches views.
   */
  private void bindConfirmPassword() {
    confirmPasswordChanges = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getBinding().confirmPasswordEdit);
    disposables.add(
        confirmPasswordChanges.debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .filter(this::filterConfirmInput)
            .subscribe(this::onConfirmChanged)
    );
  }

  private void bindNewPassword() {
    newPasswordChanges = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getBinding().newPasswordEdit);
    disposables.add(
        newPasswordChanges.debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .filter(this::filterNewInput)
            .subscribe(this::onNewPasswordChanged)
    );
  }

  private void bindNowPassword() {
    nowPasswordChanges = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getBinding().nowPasswordEdit);
    disposables.add(
        nowPasswordChanges.debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .filter(this::filterNowInput)
            .subscribe(this::onNowPasswordChanged)
    );
  }

  /**
   * The three bind methods must run before observeValidity, because it reads the stream fields
   * they assign.
   */
  private void initViews(View view) {
    progressBar = (ProgressBarLayout) view.findViewById(R.id.clayout_progress_bar);

    getBinding().errorText.setTypeface(getBinding().errorText.getTypeface(), Typeface.BOLD);
    getBinding().confirmPasswordLabel.setTypeface(getBinding().confirmPasswordLabel.getTypeface(), Typeface.BOLD);
    bindNowPassword();
    bindNewPassword();
    bindConfirmPassword();
    observeValidity();

    // The button starts disabled and is enabled only when the combined check emits true.
    disableSubmit();
  }

  /**
   * The error view is shown whenever the confirmation differs from the new password field's text.
   */
  public void updateConfirmIcon() {
    String confirmPasswordStr = getBinding().confirmPasswordEdit.getText().toString();
    if (isConfirmMatching(confirmPasswordStr)) {
      getBinding().confirmPasswordError.setVisibility(View.INVISIBLE);
    } else {
      getBinding().confirmPasswordError.setVisibility(View.VISIBLE);
    }
  }

  public void updateNewPasswordError() {
    // find out if there is any errors and conditionally show some error texts.
    String passwordText =
        getBinding().newPasswordEdit.getText().toString();
    // validatePassword also writes the failing rule's message into the error view before that view
    // is made visible.
    boolean isPasswordValid = validatePassword(getBinding().newPasswordError, passwordText);

    if (isPasswordValid) {
      getBinding().newPasswordError.setVisibility(View.INVISIBLE);
    } else {
      getBinding().newPasswordError.setVisibility(View.VISIBLE);
    }
  }

  public void updateNowPasswordError() {
    // find out if there is any errors and conditionally show some error texts.
    String nowPassword =
        getBinding().nowPasswordEdit.getText().toString();
    boolean isPasswordValid = validatePassword(getBinding().nowPasswordError, nowPassword);

    if (isPasswordValid) {
      getBinding().nowPasswordError.setVisibility(View.INVISIBLE);
    } else {
      getBinding().nowPasswordError.setVisibility(View.VISIBLE);
    }
  }

  public void updateClearIcon(ImageView icon, String text) {
    // The icon is shown for non-empty text; otherwise GONE removes it from the layout.
    if (text != null && !TextUtils.isEmpty(text)) {
      icon.setVisibility(View.VISIBLE);
    } else {
      icon.setVisibility(View.GONE);
    }
  }

  /**
   * Runs on the main thread after the debounce and hides both indicators. Empty text stops here,
   * so the indicators stay hidden and the model setter is not called.
   */
  private boolean filterConfirmInput(CharSequence currentText) {
    // hide the error text and clear icon while the input is checked
    getBinding().confirmPasswordError.setVisibility(View.INVISIBLE);
    getBinding().confirmPasswordClearIcon.setVisibility(View.GONE);

    return !TextUtils.isEmpty(currentText);
  }

  private void onConfirmChanged(CharSequence currentText) {
    presenter.getModel().setConfirmPassword(currentText.toString());

    updateConfirmIcon();
    updateClearIcon(getBinding().confirmPasswordClearIcon, currentText.toString());

  }

  private boolean filterNewInput(CharSequence currentText) {
    // hide the error text and clear icon while the input is checked
    getBinding().newPasswordError.setVisibility(View.INVISIBLE);
    getBinding().newPasswordClearIcon.setVisibility(View.GONE);

    return !TextUtils.isEmpty(currentText);
  }

  private void onNewPasswordChanged(CharSequence currentText) {
    presenter.getModel().setNewPassword(currentText.toString());

    updateNewPasswordError();
    updateClearIcon(getBinding().newPasswordClearIcon, currentText.toString());

    // A new password can change whether the confirmation matches, so the confirm check reruns once
    // a confirmation has been typed.
    if (!TextUtils.isEmpty(getBinding().confirmPasswordEdit.getText())) {
      updateConfirmIcon();
    }
  }

  private boolean filterNowInput(CharSequence currentText) {
    // hide the error text and clear icon while the input is checked
    getBinding().nowPasswordError.setVisibility(View.INVISIBLE);
    getBinding().nowPasswordClearIcon.setVisibility(View.GONE);

    return !TextUtils.isEmpty(currentText);
  }

  private void onNowPasswordChanged(CharSequence currentText) {
    presenter.getModel().setNowPassword(currentText.toString());

    updateNowPasswordError();
    updateClearIcon(getBinding().nowPasswordClearIcon, currentText.toString());
  }

  /**
   * Short-circuits: a failing current password skips the later checks. Each validatePassword call
   * that runs still writes its error text, but visibility is not changed here.
   */
  private Boolean combineValidity(CharSequence currentNowPassword,
      CharSequence currentPassword,
      CharSequence currentConfirmPassword) {
    return validatePassword(getBinding().nowPasswordError, currentNowPassword.toString())
        && validatePassword(getBinding().newPasswordError, currentPassword.toString())
        && isConfirmMatching(currentConfirmPassword.toString());
  }

  private void updateSubmitButton(Boolean isValid) {
    if (isValid) {
      enableSubmit();
    } else {
      disableSubmit();
    }
  }

  /**
   * Dismisses the dialog and finishes the host activity, then posts a CLOSE_PERSONAL_IOFOMATION
   * PersonalInfoEvent on the default bus.
   */
  private void onFinishClick(MessageDialog messageDialog, View v) {
    messageDialog.dismiss();
    getActivity().finish();

    EventBus.getDefault().post(new PersonalInfoEvent(PersonalInfoEvent.Action.CLOSE_PERSONAL_IOFOMATION));
  }

}
