/*
 * Shows the e-mail input of the find-password screen and keeps the Next button in step with it.
 * Text changes from inputText are debounced 200 ms and handled on the main thread. Empty text
 * clears the model's e-mail and disables Next. Non-empty text is stored in the presenter's model,
 * toggles the clear icon and the error subtitle, and enables Next only when it matches
 * Patterns.EMAIL_ADDRESS. The presenter arrives through render, Next calls requestPasswordReset,
 * and FindPasswordResponseCallback calls back the progress, error and finish methods.
 */
package com.ht.connected.home.mobile.presentation.find_password;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.databinding.FindPasswordBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

/**
 * A Fragment to keep a representation of the find password screen.
 */
public class FindPasswordFragment extends BaseBindingFragment<FindPasswordBinding> implements FindPasswordView {

    // Attributes
    private FindPasswordPresenter presenter;
    /**
     * Holds the input subscription so onDestroy can clear it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * InitialValueObservable also emits the current text on subscribe, so the empty starting text
     * goes through the empty branch at once.
     */
    private com.jakewharton.rxbinding2.InitialValueObservable<CharSequence> emailChanges;


    private boolean isValidEmail(String email) {
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return true;
        } else {
            return false;
        }
    }

    private void observeEmailInput() {
        emailChanges = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getBinding().inputText);
        // debounce emits on a background scheduler, which is why observeOn switches to the main
        // thread before any view is touched.
        disposables.add(emailChanges
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(text -> {
                    // Empty text is handled here because the filter below drops it, so
                    // onEmailChanged never sees an empty value.
                    if (TextUtils.isEmpty(text)) {
                        presenter.getPresentationModel().setFindUserEmail("");
                        disableNextButton();
                    }
                })
                .filter(this::isInputNotEmpty)
                .subscribe(this::onEmailChanged));
    }

    private void setUpViews(View view, Bundle savedInstanceState) {
        progressBar = (ProgressBarLayout) view.findViewById(R.id.clayout_progress_bar);

        getBinding().titleView.setTypeface(getBinding().titleView.getTypeface(), Typeface.BOLD);
        getBinding().actionView.setTypeface(getBinding().actionView.getTypeface(), Typeface.BOLD);
        observeEmailInput();
        disableNextButton();
    }

    private boolean isInputNotEmpty(CharSequence charSequence) {
        // Resets the error subtitle and the clear icon on every event; for non-empty text,
        // onEmailChanged then sets them again.
        getBinding().subtitleView.setVisibility(View.INVISIBLE);
        getBinding().icon.setVisibility(View.GONE);
        return !TextUtils.isEmpty(charSequence);
    }

    private void onEmailChanged(CharSequence email) {
        // Stores the raw text even when it is not a valid address; Next stays disabled in that
        // case.
        presenter.getPresentationModel().setFindUserEmail(email.toString());
        updateValidIconVisibility();
        // The clear icon shows for any non-empty text, valid or not.
        setVisibilityByText(getBinding().icon, email.toString());
        if (isValidEmail(email.toString())) enableNextButton();
        else disableNextButton();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes the current subscriptions but leaves the container usable.
        disposables.clear();
    }

    public static FindPasswordFragment newInstance() {
        return new FindPasswordFragment();
    }

    public void disableNextButton() {
        // Dims to 30% opacity and blocks clicks until the input is a valid address.
        getBinding().actionView.setAlpha(0.3f);
        getBinding().actionView.setEnabled(false);
    }

    public void enableNextButton() {
        getBinding().actionView.setAlpha(1f);
        getBinding().actionView.setEnabled(true);
    }

    @Override
    public void render(FindPasswordPresenter presenter) {
        // Called from the FindPasswordPresenterImpl constructor; until then presenter is null, and
        // both the input stream and onClick use it.
        this.presenter = presenter;
    }

    public void updateValidIconVisibility() {
        // Reads the widget's current text rather than the emitted value; the subtitle stays
        // visible while the address is invalid.
        if (isValidEmail(getBinding().inputText.getText().toString())) {
            getBinding().subtitleView.setVisibility(View.INVISIBLE);
        } else {
            getBinding().subtitleView.setVisibility(View.VISIBLE);
        }
    }

    public void setVisibilityByText(ImageView view, String text) {
        // GONE also frees the icon's layout space, unlike INVISIBLE.
        view.setVisibility((text != null && !TextUtils.isEmpty(text)) ? View.VISIBLE : View.GONE);
    }


    @Override
    public void hideProgress() {
        // progressBar is assigned only in setUpViews, so it may still be null here.
        if (progressBar != null) progressBar.hide();
    }

    @Override
    public void finishWithMessage(String email) {
        // getActivity returns null once the fragment is detached, and the response can arrive
        // after that.
        if(getActivity() != null) {
            // Closes this screen, then opens the sent-email screen with the address the model
            // held.
            getActivity().finish();
            ((BaseBindingActivity) getActivity()).openSendPasswordEmail(email);
        }
    }


    @Override
    public void showErrorDialog(String title, String errorMessage) {
        // The error is shown through the base fragment's titled dialog.
        showTitledLoadingDialog(title, errorMessage);
    }

    @Override
    public void showProgress() {
        progressBar.show();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_find_password;
    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_email_clear:
                // Setting empty text emits an empty value, which clears the model's e-mail and
                // disables Next.
                getBinding().inputText.setText("");
                break;

            case R.id.tv_next:
                // Reachable only while Next is enabled, that is, with a valid address in the
                // model.
                presenter.requestPasswordReset();
                break;
        }
    }


    /**
     * Called by Android once the view has been created; binds this fragment and sets up the views.
     *
     * @param view               the view created by Android
     * @param savedInstanceState a bundle containing any previously saved UI state
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When no server host is set, setup is skipped, and the activity restarts the app in that
        // case.
        if(ServerConfig.serverHost.isEmpty()) {
        } else {
            getBinding().setViewModel(this);
            setUpViews(view, savedInstanceState);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }


}
