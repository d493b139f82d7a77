/*
 * Drives the terms checklist. Two items that toggle separately and an all-agree checkbox are kept
 * in step by onClick. The all-agree checked state, observed through RxBinding, enables or dims the
 * confirm text. Confirm finishes the host activity and opens sign-up, cancel only finishes it, and
 * the two link texts open web pages. Views and the subscription are set up only when a server host
 * is configured.
 */
package com.ht.connected.home.mobile.presentation.accept_terms;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.databinding.FragAcceptTermsBinding;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class AcceptTermsFragment extends BaseBindingFragment<FragAcceptTermsBinding>
    implements AcceptTermsView {

    /**
     * Set by the presenter's constructor through render; it stays null if no presenter was built.
     */
    private AcceptTermsPresenter presenter;
    private com.jakewharton.rxbinding2.InitialValueObservable<Boolean> checkState;
    /**
     * Holds the checkState subscription so that onDestroy can dispose it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void render(final AcceptTermsPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void hideProgress() {

        // progressBar is only assigned in setupViews, which onViewCreated skips when no server
        // host is set.
        if (progressBar != null) {
            progressBar.hide();
        }
    }

    @Override
    protected int getLayoutRes() {

        return R.layout.frag_accept_terms;
    }

    public void onClick(final View view) {

        final int viewId = view.getId();
        switch (viewId) {
            // The click has already toggled agreeCheckBox, so its new state is copied to both item
            // views.
            case R.id.cb_all:
                boolean isAgree = getBinding().agreeCheckBox.isChecked();
                getBinding().iconView.setSelected(isAgree);
                getBinding().logoIcon.setSelected(isAgree);
                break;
            // Flip this item, then recompute the all-agree box. For example, if iconView is
            // unselected and logoIcon is selected, both become selected and isAllChecked() is
            // true. The box turns checked, and the checkState stream turns that into an enabled
            // confirm text.
            case R.id.cb_terms_of_use:
                getBinding().iconView.setSelected(!getBinding().iconView.isSelected());
                getBinding().agreeCheckBox.setChecked(isAllChecked());
                break;
            case R.id.cb_privacy_policy:
                getBinding().logoIcon.setSelected(!getBinding().logoIcon.isSelected());
                getBinding().agreeCheckBox.setChecked(isAllChecked());
                break;
            case R.id.tv_terms_of_use:
                ((BaseBindingActivity) getActivity()).openWebView(getString(R.string.fragment_terms_of_use),
                    ServerConfig.getTermsOfUseUrl());
                break;
            case R.id.tv_privacy_policy:
                ((BaseBindingActivity) getActivity()).openWebView(getString(R.string.fragment_privacy_policy),
                    ServerConfig.getPrivacyPolicyUrl());
                break;
            case R.id.tv_confirm:
                // finish() only schedules the close, so getActivity() still returns the activity
                // for openSignUp right after.
                if (getActivity() != null) {
                    getActivity().finish();
                    ((BaseBindingActivity) getActivity()).openSignUp();
                }
                break;
            case R.id.tv_cancel:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Null when render was never called.
        if (null != presenter) {
            presenter.clear();
        }
        // The checkState subscription is held in disposables and handed to clear() when the fragment
        // is destroyed.
        disposables.clear();
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Matches the activity's restart path: the binding, the progress bar and the checkState
        // subscription are all left unset.
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }

        getBinding().setViewModel(this);
        setupViews(view, savedInstanceState);
    }

    private void setupViews(final View view, final Bundle savedInstanceState) {

        progressBar = (ProgressBarLayout) view.findViewById(R.id.clayout_progress_bar);
        getBinding().agreeCheckBox.setTypeface(getBinding().agreeCheckBox.getTypeface(), Typeface.BOLD);
        getBinding().secondText.setTypeface(getBinding().secondText.getTypeface(), Typeface.BOLD);
        getBinding().firstText.setTypeface(getBinding().firstText.getTypeface(), Typeface.BOLD);

        observeCheckState();
    }

    private void observeCheckState() {
        // checkedChanges emits the current state on subscription and then each change, including
        // those made by setChecked in onClick, so the confirm text starts out in the matching
        // state.
        checkState = com.jakewharton.rxbinding2.widget.RxCompoundButton.checkedChanges(getBinding().agreeCheckBox);
        disposables.add(checkState.subscribe((Consumer<Boolean>) agree -> {
            updateConfirmButton(agree);
        }));
    }

    private void updateConfirmButton(Boolean agree) {
        if (agree) {
            enableConfirmButton();
        } else {
            disableConfirmButton();
        }
    }

    /**
     * True only when both item views are selected.
     */
    private boolean isAllChecked() {
        return getBinding().iconView.isSelected() && getBinding().logoIcon.isSelected();
    }

    public void disableConfirmButton() {
        // Dimmed to 30% opacity and disabled while the all-agree box is unchecked.
        getBinding().bodyText.setAlpha(0.3f);
        getBinding().bodyText.setEnabled(false);
    }

    public void enableConfirmButton() {
        getBinding().bodyText.setAlpha(1.0f);
        getBinding().bodyText.setEnabled(true);
    }
}
