/*
 * Shows a four-digit password pad used to confirm a change of security guard. Each key press goes
 * to the presenter, which edits the input password in the shared presentation model; the fragment
 * then redraws four dots and underlines and enables the confirm button. Confirm opens a dialog
 * whose text depends on whether the selected item's current mode is 3, and that dialog's secondary
 * button calls the matching confirm method on the presenter. The activity attaches the presenter
 * through render right after adding this fragment, and initViews relies on it being set by then.
 * Progress, errors and closeScreen are driven by the presenter's guard request, and an EventBus
 * refresh-token event swaps the login item in the model.
 */
package com.ht.connected.home.mobile.presentation.security_password;

import android.os.Bundle;
import android.view.View;

import com.orhanobut.logger.Logger;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.KeyPadView;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.databinding.FragSecurityPasswordBinding;
import com.ht.connected.home.mobile.dialog.MessageDialog;
import com.ht.connected.home.mobile.util.CommonUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SecurityPasswordFragment extends BaseBindingFragment<FragSecurityPasswordBinding> implements SecurityPasswordView {

    /**
     * Set by render; it stays null if render never runs, which onDestroy checks for.
     */
    private SecurityPasswordPresenter presenter;
    /**
     * Looked up in initViews, so it stays null when onViewCreated returns early; hideProgress
     * tolerates that case.
     */
    private ProgressBarLayout progressView;

    @Override
    public void render(SecurityPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hideProgress() {
        if (progressView != null) {
            progressView.hide();
        }
    }

    @Override
    public void showProgress() {
        progressView.show();

    }

    @Override
    public void showError(String title, String contents) {
        showTitledLoadingDialog(title, contents);
    }

    @Override
    public void closeScreen() {
        // Skips finish when the activity is already finishing, so a late closeScreen does not
        // finish it a second time.
        if (!getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_security_password;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The presenter's clear2 runs the base clearing and then hides progress, so leaving the
        // screen during a request does not leave a spinner behind.
        if (presenter != null){
            presenter.clear2();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Matches the activity's check: when the host has restarted the app, binding and initViews
        // are skipped.
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }
        // The layout's presenter variable is bound to this fragment, not to the
        // SecurityPasswordPresenter.
        getBinding().setPresenter(this);
        initViews(view, savedInstanceState);
    }

    private void initViews(final View view, final Bundle savedInstanceState) {
        progressView = (ProgressBarLayout) view.findViewById(R.id.clayout_progress_bar);
        // Draws the dots and the confirm button from the password already in the model, before any
        // key listener is attached.
        updateDots();
        updateDeleteButton();

        Logger.d("getSelectSecurityItem : " + presenter.getPresentationModel().getSelectSecurityItem().toString());

        // Uses the same mode-3 test as the activity title, so the body text and the description's
        // visibility always match the title.
        if (presenter.getPresentationModel().getSelectSecurityItem().getCurrentSecurityMode() == 3) {
            getBinding().contentText.setText(getString(R.string.setucity_setting_content_absence_security));
            getBinding().absenceDescription.setVisibility(View.VISIBLE);
        } else {
            getBinding().contentText.setText(getString(R.string.setucity_setting_content_none_setting));
            getBinding().absenceDescription.setVisibility(View.GONE);
        }

        getBinding().keyPadView.setOnKeyClickListener(this::onKeyPressed);
        getBinding().confirmButton.setOnClickListener(this::onConfirmClicked);
    }

    private void onKeyPressed (final KeyPadView.KeyClickType keyType, final Integer number) {
        if (keyType == KeyPadView.KeyClickType.NUMBER) {
            // appendDigit only adds while fewer than four characters are held, and deleteDigit
            // does nothing on an empty password, so key input cannot push the length past four or
            // below zero.
            presenter.appendDigit(number);
        } else if (keyType == KeyPadView.KeyClickType.ALL_CLEAR){
            presenter.clearPassword();
        } else if (keyType == KeyPadView.KeyClickType.BACK_SPACE){
            presenter.deleteDigit();
        }

        // The redraw runs after every key, including key types not matched above.
        updateDots();
        updateDeleteButton();
    }

    private void onConfirmClicked(final View view) {
        // The same mode test as in initViews chooses which confirm dialog opens, so the dialog
        // text matches what the screen shows.
        if (presenter.getPresentationModel().getSelectSecurityItem().getCurrentSecurityMode() == 3){
            showAbsenceDialog();
        } else {
            showNoneDialog();
        }
    }

    /**
     * Submits with the absence guard type and then dismisses; submitGuardSetting has already shown
     * progress by the time the dialog closes.
     */
    private void onAbsenceConfirmed(final MessageDialog dialog, final View view) {
        presenter.confirmAbsenceGuard();
        dialog.dismiss();
    }

    /**
     * The same sequence as onAbsenceConfirmed, but it submits the none guard type.
     */
    private void onNoneConfirmed(final MessageDialog dialog, final View view) {
        presenter.confirmNoneGuard();
        dialog.dismiss();
    }

    public static SecurityPasswordFragment newInstance() {
        return new SecurityPasswordFragment();
    }

    // The confirm button is enabled once all four digits are entered
    private void updateDeleteButton() {
        CommonUtils.setViewGroupEnabled(getBinding().confirmButton, presenter.getPresentationModel().getInputPassword().length() >= 4);
    }

    private void updateDots() {
        getBinding().passwordDot1.setVisibility(View.INVISIBLE);
        getBinding().passwordDot2.setVisibility(View.INVISIBLE);
        getBinding().passwordDot3.setVisibility(View.INVISIBLE);
        getBinding().passwordDot4.setVisibility(View.INVISIBLE);

        getBinding().passwordLine1.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_bg_light_gray5));
        getBinding().passwordLine2.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_bg_light_gray5));
        getBinding().passwordLine3.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_bg_light_gray5));
        getBinding().passwordLine4.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_bg_light_gray5));

        if (presenter.getPresentationModel().getInputPassword().length() == 1) {
            getBinding().passwordDot1.setVisibility(View.VISIBLE);
            getBinding().passwordLine1.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_bg_gray2));
        } else if (presenter.getPresentationModel().getInputPassword().length() == 2) {
            getBinding().passwordDot1.setVisibility(View.VISIBLE);
            getBinding().passwordDot2.setVisibility(View.VISIBLE);
            getBinding().passwordLine1.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_bg_gray2));
            getBinding().passwordLine2.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_bg_gray2));
        } else if (presenter.getPresentationModel().getInputPassword().length() == 3) {
            getBinding().passwordDot1.setVisibility(View.VISIBLE);
            getBinding().passwordDot2.setVisibility(View.VISIBLE);
            getBinding().passwordDot3.setVisibility(View.VISIBLE);
            getBinding().passwordLine1.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_bg_gray2));
            getBinding().passwordLine2.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_bg_gray2));
            getBinding().passwordLine3.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_bg_gray2));
        } else if (presenter.getPresentationModel().getInputPassword().length() == 4) {
            getBinding().passwordDot1.setVisibility(View.VISIBLE);
            getBinding().passwordDot2.setVisibility(View.VISIBLE);
            getBinding().passwordDot3.setVisibility(View.VISIBLE);
            getBinding().passwordDot4.setVisibility(View.VISIBLE);
            getBinding().passwordLine1.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_bg_gray2));
            getBinding().passwordLine2.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_bg_gray2));
            getBinding().passwordLine3.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_bg_gray2));
            getBinding().passwordLine4.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_bg_gray2));
        }
    }

    private void showAbsenceDialog() {
        final MessageDialog dialog = new MessageDialog(getContext(), -1);
        dialog.setContentVisible(false);
        dialog.setMessage(getString(R.string.setucity_setting_dialog_adsence_title));
        dialog.setPrimaryVisible(true);
        dialog.setSubtitle(getString(R.string.setucity_setting_dialog_adsence_confirm));
        // The secondary button carries the confirm action; the primary button is only made visible
        // here and gets no listener from this code.
        dialog.setSecondaryListener(v -> {
            onAbsenceConfirmed(dialog, v);
        });
        dialog.show();
    }

    private void showNoneDialog() {
        final MessageDialog dialog = new MessageDialog(getContext(), -1);
        dialog.setContentVisible(false);
        dialog.setMessage(getString(R.string.setucity_setting_dialog_none_title));
        dialog.setPrimaryVisible(true);
        dialog.setSubtitle(getString(R.string.setucity_setting_dialog_none_confirm));
        dialog.setSecondaryListener(v -> {
            onNoneConfirmed(dialog, v);
        });
        dialog.show();
    }

    /**
     * Delivered on the main thread. Only REFRESH_TOKEN_LOGIN changes anything: it puts the new
     * login item in the model, so later requests built from the model see it. Other event types
     * are ignored.
     */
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

}
