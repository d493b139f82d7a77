/*
 * Drives the sign-up form: each of the four text fields (nickname, email, password, confirm
 * password) feeds an RxBinding text stream that, after a 200 ms debounce, hands non-empty text to
 * the presenter and refreshes that field's error label and clear button. The same four streams are
 * also combined, without debounce, to enable or dim the next button whenever all fields pass
 * validation. setupViews must create the streams before observeFormValidity combines them, and the
 * presenter must arrive through render before onResume or any handler uses it. All subscriptions
 * live in one CompositeDisposable that onDestroy clears.
 */
package com.ht.connected.home.mobile.presentation.sign_up;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.databinding.SignUpFormBinding;
import com.ht.connected.home.mobile.util.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SignUpFragment extends BaseBindingFragment<SignUpFormBinding> implements SignUpPresenterView {

	/**
	 * Set only through render, which the presenter's constructor calls; it must be set before
	 * onResume, a click or any text handler runs.
	 */
	private SignUpView presenter;

	private ProgressBarLayout progressBar;

	private CompositeDisposable disposables = new CompositeDisposable();

	/**
	 * True when the text has at least one ASCII letter and one digit anywhere and is at most 30
	 * characters long; "abc1" matches, "abcd" does not, and a 31-character text never matches.
	 */
	private boolean containsLetterAndDigit(String text) {
		Pattern pAB = Pattern.compile("^(?=.*[a-zA-Z]+)(?=.*[0-9]+).{0,30}$");
		Matcher mAB = pAB.matcher(text);
		return mAB.matches();
	}

	/**
	 * The whole text must match the platform email pattern, so an empty text fails.
	 */
	private boolean isValidEmail(String email) {
		return Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}

	/**
	 * Only the empty string fails; a nickname made of spaces counts as non-empty.
	 */
	private boolean isNotEmpty(String text) {
		return text.length() > 0;
	}

	// Shows the first failing rule in the password error text
	private boolean validatePassword(String password) {
		// For "abcdefg1" the space, length and letter-and-digit checks pass and the
		// special-character check fails; "abc12345!" passes all four. Only the label text is set
		// here, and callers decide its visibility.
		if (containsSpace(password)) {
			getBinding().tvUserPasswordError.setText(getString(R.string.fragment_signup_text_space_char));
			return false;
		}
		if (password.length() < 8) {
			getBinding().tvUserPasswordError.setText(getString(R.string.fragment_signup_password_length_input_error));
			return false;
		}
		if (containsLetterAndDigit(password) == false) {
			getBinding().tvUserPasswordError.setText(getString(R.string.fragment_signup_password_combine_input_error));
			return false;
		}
		if (containsSpecialChar(password) == false) {
			getBinding().tvUserPasswordError.setText(getString(R.string.fragment_signup_password_char_input_error));
			return false;
		}
		return true;
	}

	/**
	 * Compares against the password field's current text, not the model, so it reflects edits
	 * still inside the debounce window.
	 */
	private boolean isConfirmPasswordMatching(String confirmPassword) {
		if (confirmPassword.equals(getBinding().etUserPassword.getText().toString())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Matches a text of at most 30 characters that contains a space; a longer text never matches.
	 */
	private boolean containsSpace(String text) {
		Pattern pAB = Pattern.compile("^(?=.*[ ]).{0,30}$");
		Matcher mAB = pAB.matcher(text);
		return mAB.matches();
	}

	// At least one allowed special character, and only letters, digits and those characters
	private boolean containsSpecialChar(String text) {
		// The 30-character cap applies here too; "abc12345!" matches, while "abc12345!<" fails
		// because '<' is outside the set.
		Pattern pAB = Pattern.compile("^(?=.*[*~`!?^_+=@#$%&()-])[A-Za-z0-9*~`!?^_+=@#$%&()-]{0,30}$");
		Matcher mAB = pAB.matcher(text);
		return mAB.matches();
	}

	/**
	 * Assigned by the bind methods and combined later in observeFormValidity; they stay null until
	 * setupViews runs.
	 */
	private com.jakewharton.rxbinding2.InitialValueObservable<CharSequence> emailChanges;
	private com.jakewharton.rxbinding2.InitialValueObservable<CharSequence> passwordChanges;
	private com.jakewharton.rxbinding2.InitialValueObservable<CharSequence> confirmPasswordChanges;

	private com.jakewharton.rxbinding2.InitialValueObservable<CharSequence> nickNameChanges;

	/**
	 * combineLatest waits until all four streams have emitted, and since each
	 * InitialValueObservable emits its current text on subscribe, the button state is set at once
	 * and then after every keystroke in any field. The && chain in isFormValid short-circuits, so
	 * the password and confirm checks run only when the earlier fields pass.
	 */
	private void observeFormValidity() {
		disposables.add(
				Observable.combineLatest(nickNameChanges,
						emailChanges,
						passwordChanges,
						confirmPasswordChanges,
						(nickName, email, password, confirmPassword) ->
								isFormValid(nickName, email, password, confirmPassword))
						.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
						.subscribe(this::updateSubmitButton)
		);
	}

	/**
	 * debounce emits on a background scheduler, so observeOn must come before the filter, which
	 * touches views. Empty text is dropped by the filter, so the presenter setter is not called
	 * for it and the error label stays hidden.
	 */
	private void bindEmailInput() {
		emailChanges = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getBinding().etEmail);
		disposables.add(
				emailChanges
						.debounce(200L, TimeUnit.MILLISECONDS)
						.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
						.filter(this::filterEmailInput)
						.subscribe(this::onEmailChanged)
		);
	}

	/**
	 * Same pipeline as bindEmailInput, for the nickname field.
	 */
	private void bindNickNameInput() {
		nickNameChanges = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getBinding().etNickName);
		disposables.add(
				nickNameChanges
						.debounce(200L, TimeUnit.MILLISECONDS)
						.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
						.filter(this::filterNickNameInput)
						.subscribe(this::onNickNameChanged)
		);
	}

	private void bindConfirmPasswordInput() {
		confirmPasswordChanges = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getBinding().etConfirmPassword);
		disposables.add(
				confirmPasswordChanges
						.debounce(200L, TimeUnit.MILLISECONDS)
						.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
						.filter(this::filterConfirmPasswordInput)
						.subscribe(this::onConfirmPasswordChanged)
		);
	}

	private void bindPasswordInput() {
		passwordChanges = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getBinding().etUserPassword);
		disposables.add(
				passwordChanges
						.debounce(200L, TimeUnit.MILLISECONDS)
						.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
						.filter(this::filterPasswordInput)
						.subscribe(this::onPasswordChanged)
		);
	}

	/**
	 * The progress bar is looked up in the inflated view rather than through the binding. The four
	 * bind calls must come before observeFormValidity, which reads the streams they assign.
	 */
	private void setupViews(View view) {
		progressBar = (ProgressBarLayout) view.findViewById(R.id.clayout_progress_bar);

		getBinding().tvEmailTitle.setTypeface(getBinding().tvEmailTitle.getTypeface(), Typeface.BOLD);
		getBinding().tvConfirmPasswordTitle.setTypeface(getBinding().tvConfirmPasswordTitle.getTypeface(), Typeface.BOLD);
		getBinding().tvNickNameTitle.setTypeface(getBinding().tvNickNameTitle.getTypeface(), Typeface.BOLD);
		getBinding().tvNext.setTypeface(getBinding().tvNext.getTypeface(), Typeface.BOLD);

		bindNickNameInput();
		bindEmailInput();
		bindPasswordInput();
		bindConfirmPasswordInput();

		observeFormValidity();
	}

	/**
	 * Returns a boxed Boolean as the combineLatest combiner result. Through validatePassword this
	 * also rewrites the password error text, though never its visibility.
	 */
	private Boolean isFormValid(CharSequence nickName,
								CharSequence email,
								CharSequence password,
								CharSequence confirmPassword) {

		return isNotEmpty(nickName.toString()) &&
				isValidEmail(email.toString()) &&
				validatePassword(password.toString()) &&
				isConfirmPasswordMatching(confirmPassword.toString());
	}

	private void updateSubmitButton(Boolean formValid) {
		if (formValid) {
			enableSubmitButton();
		} else {
			disableSubmitButton();
		}
	}

	/**
	 * Runs for every debounced value: it hides the error and clear button first, so an emptied
	 * field ends up showing neither, and only non-empty text passes on.
	 */
	private boolean filterEmailInput(CharSequence input) {
		getBinding().tvEmailError.setVisibility(View.INVISIBLE);
		getBinding().ivEmailClear.setVisibility(View.GONE);
		return !TextUtils.isEmpty(input);
	}

	private void onEmailChanged(CharSequence input) {
		// setUserEmail stores this text as the model's email.
		presenter.setUserEmail(input.toString());
		// Revalidates the field's current text rather than input, which can already be newer than
		// the debounced value.
		updateEmailError();
		setClearButtonVisibility(getBinding().ivEmailClear, input.toString());

	}

	private boolean filterNickNameInput(CharSequence input) {
		getBinding().tvNickNameError.setVisibility(View.INVISIBLE);
		getBinding().ivNickNameClear.setVisibility(View.GONE);
		return !TextUtils.isEmpty(input);
	}

	private void onNickNameChanged(CharSequence input) {
		// setNickName stores this text as the model's nickname.
		presenter.setNickName(input.toString());
		updateNickNameError();
		setClearButtonVisibility(getBinding().ivNickNameClear, input.toString());

	}

	private boolean filterConfirmPasswordInput(CharSequence input) {
		getBinding().tvConfirmPasswordError.setVisibility(View.INVISIBLE);
		getBinding().ivConfirmPasswordClear.setVisibility(View.GONE);
		return !TextUtils.isEmpty(input);
	}

	private void onConfirmPasswordChanged(CharSequence input) {
		// setConfirmPassword stores this text as the model's confirm password.
		presenter.setConfirmPassword(input.toString());
		updateConfirmPasswordError();
		setClearButtonVisibility(getBinding().ivConfirmPasswordClear, input.toString());
	}

	private boolean filterPasswordInput(CharSequence input) {
		getBinding().tvUserPasswordError.setVisibility(View.INVISIBLE);

		getBinding().ivUserPasswordClear.setVisibility(View.GONE);

		return !TextUtils.isEmpty(input);
	}

	private void onPasswordChanged(CharSequence input) {
		// setUserPassword stores this text as the model's password.
		presenter.setUserPassword(input.toString());

		updatePasswordError();
		setClearButtonVisibility(getBinding().ivUserPasswordClear, input.toString());

		// Matching depends on both fields, so a password change rechecks the confirm label, but
		// only once something was typed there.
		if (!TextUtils.isEmpty(getBinding().etConfirmPassword.getText())) {
			updateConfirmPasswordError();
		}
	}

	public SignUpFragment() {
	}

	public static SignUpFragment newInstance() {
		return new SignUpFragment();
	}

	@Override
	public void bindModel(SignUpPresentationModel model) {
		// Setting each field's text fires its text stream, so restored values go through the same
		// validation and presenter setters as typed ones.
		getBinding().etEmail.setText(model.getUserEmail());
		getBinding().etUserPassword.setText(model.getUserPassword());
		getBinding().etConfirmPassword.setText(model.getConfirmPassword());
		getBinding().etNickName.setText(model.getNickName());
	}

	public void disableSubmitButton() {
		// The alpha only dims the button; setEnabled(false) is what blocks clicks.
		getBinding().tvNext.setAlpha(0.3f);
		getBinding().tvNext.setEnabled(false);
	}

	public void enableSubmitButton() {
		getBinding().tvNext.setAlpha(1f);
		getBinding().tvNext.setEnabled(true);
	}

	@Override
	public void goToEmailAuthAndFinish(String data) {
		// The host activity must be a BaseBindingActivity or the cast fails; it is finished before
		// openEmailAuth is called on it with the email.
		if (getActivity() != null) {
			getActivity().finish();
			((BaseBindingActivity) getActivity()).openEmailAuth(data);
		}
	}

	@Override
	public void hideProgressBar() {
		// progressBar stays null when onViewCreated returns before setupViews.
		if (progressBar != null) {
			progressBar.hide();
		}
	}

	@Override
	public void showMessage(String title, String message) {
		// The title may be null, as the response callback passes for its known result codes.
		showTitledLoadingDialog(title, message);
	}

	@Override
	public void showProgress() {
		progressBar.show();
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.frag_sign_up;
	}

	@Override
	public void render(SignUpView presenter) {
		this.presenter = presenter;
	}

	public void onClick(View view) {
		// Hides the keyboard on every click, using the nickname field as the anchor. Clearing a
		// field with setText("") fires its text stream, whose filter then hides that clear button
		// and error.
		CommonUtils.hideKeyboard(getContext(), getBinding().etNickName);
		switch (view.getId()) {
			case R.id.tv_next:
				presenter.signUp();
				break;
			case R.id.iv_email_clear:
				getBinding().etEmail.setText("");
				break;
			case R.id.iv_nick_name_clear:
				getBinding().etNickName.setText("");
				break;
			case R.id.iv_user_password_clear:
				getBinding().etUserPassword.setText("");
				break;
			case R.id.iv_confirm_password_clear:
				getBinding().etConfirmPassword.setText("");
				break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Disposes every text and validity subscription; the container itself can still take new
		// ones.
		disposables.clear();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Pushes the stored model back into the fields, which in turn re-runs each field's stream.
		presenter.bindModelToView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Nothing is set up without a configured server host
		if (ServerConfig.serverHost.isEmpty()) return;
		getBinding().setViewModel(this);
		setupViews(view);
	}

	/**
	 * Errors switch between VISIBLE and INVISIBLE so the label keeps its space and the form does
	 * not shift; only clear buttons use GONE.
	 */
	public void updateConfirmPasswordError() {
		if (isConfirmPasswordMatching(getBinding().etConfirmPassword.getText().toString())) {
			getBinding().tvConfirmPasswordError.setVisibility(View.INVISIBLE);
		} else {
			getBinding().tvConfirmPasswordError.setVisibility(View.VISIBLE);
		}
	}

	public void updateEmailError() {
		if (isValidEmail(getBinding().etEmail.getText().toString())) {
			getBinding().tvEmailError.setVisibility(View.INVISIBLE);
		} else {
			getBinding().tvEmailError.setVisibility(View.VISIBLE);
		}
	}

	public void updateNickNameError() {
		if (isNotEmpty(getBinding().etNickName.getText().toString())) {
			getBinding().tvNickNameError.setVisibility(View.INVISIBLE);
		} else {
			getBinding().tvNickNameError.setVisibility(View.VISIBLE);
		}
	}

	public void updatePasswordError() {
		// validatePassword has already put the first failing rule's text into the label before it
		// is shown.
		if (validatePassword(getBinding().etUserPassword.getText().toString())) {
			getBinding().tvUserPasswordError.setVisibility(View.INVISIBLE);
		} else {
			getBinding().tvUserPasswordError.setVisibility(View.VISIBLE);
		}
	}

	public void setClearButtonVisibility(ImageView clearButton, String text) {
		if (text != null && !TextUtils.isEmpty(text)) {
			clearButton.setVisibility(View.VISIBLE);
		} else {
			clearButton.setVisibility(View.GONE);
		}
	}
}
