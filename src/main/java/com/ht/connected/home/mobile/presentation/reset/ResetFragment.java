/*
 * Shows the reset screen's three actions (scenarios, history and favorites), each behind its own
 * confirmation dialog, and forwards a confirmed choice to the presenter. The presenter arrives
 * through render, which the ResetPresenterImpl constructor calls, and onDestroy clears it. When a
 * refresh-token login event is delivered, the fragment updates the model's login item. It also
 * shows progress and errors on the presenter's behalf.
 */
package com.ht.connected.home.mobile.presentation.reset;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.databinding.ResetBinding;
import com.ht.connected.home.mobile.dialog.MessageDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResetFragment extends BaseBindingFragment<ResetBinding> implements ResetView {

    private ResetPresenter presenter;

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_reset;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Mirrors the activity's check: with no server host the app is being restarted, so the
        // binding and views are left unset.
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }
        getBinding().setViewModel(this);
        initViews(view);
    }

    private void initViews(View view) {
        // progressBar is an inherited field assigned only here, so it stays null if the early
        // return above was taken. hideProgress checks for that null.
        progressBar = view.findViewById(R.id.clayout_progress_bar);
        getBinding().mTextFirst.setTypeface(getBinding().mTextFirst.getTypeface(), Typeface.BOLD);
        getBinding().mTextSecond.setTypeface(getBinding().mTextSecond.getTypeface(), Typeface.BOLD);
        getBinding().mTextThird.setTypeface(getBinding().mTextThird.getTypeface(), Typeface.BOLD);
    }

    /**
     * Bound as the view model's click handler. Each known row only opens its confirmation dialog;
     * nothing is reset until the user confirms.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reset_scenario:
                showResetScenarioDialog();
                break;
            case R.id.tv_reset_history:
                showResetHistoryDialog();
                break;
            case R.id.tv_reset_favorites:
                showResetFavoritesDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void render(ResetPresenter presenter) {
        this.presenter = presenter;
    }

    private void onResetScenarioConfirmed(MessageDialog dialog, View view) {
        // The reset request is started before the dialog is dismissed.
        presenter.resetScenario();
        dialog.dismiss();
    }

    private void onResetHistoryConfirmed(MessageDialog dialog, View view) {
        presenter.resetHistory();
        dialog.dismiss();
    }

    private void onResetFavoritesConfirmed(MessageDialog dialog, View view) {
        presenter.resetFavorites();
        dialog.dismiss();
    }

    /**
     * All three dialogs share this setup: cancelable, primary button visible, and the confirm
     * action on the secondary listener, so cancelling the dialog resets nothing.
     */
    public void showResetScenarioDialog() {
        MessageDialog dialog = new MessageDialog(getContext(), -1);
        dialog.setTitleText(getString(R.string.fragment_dialog_reset_scenario));
        dialog.setMessage(getString(R.string.fragment_reset_scenario_dialog_content));
        dialog.setPrimaryVisible(true);
        dialog.setCancelable(true);
        dialog.setSubtitle(getString(R.string.dialog_common_message_btn_confirm));
        dialog.setSecondaryListener(v -> onResetScenarioConfirmed(dialog, v));
        dialog.show();
    }

    public void showResetHistoryDialog() {
        MessageDialog dialog = new MessageDialog(getContext(), -1);
        dialog.setTitleText(getString(R.string.fragment_dialog_reset_history));
        dialog.setMessage(getString(R.string.fragment_reset_history_dialog_content));
        dialog.setPrimaryVisible(true);
        dialog.setCancelable(true);
        dialog.setSubtitle(getString(R.string.dialog_common_message_btn_confirm));
        dialog.setSecondaryListener(v -> onResetHistoryConfirmed(dialog, v));
        dialog.show();
    }

    public void showResetFavoritesDialog() {
        MessageDialog dialog = new MessageDialog(getContext(), -1);
        dialog.setTitleText(getString(R.string.fragment_dialog_reset_favorites));
        dialog.setMessage(getString(R.string.fragment_reset_favorites_dialog_content));
        dialog.setPrimaryVisible(true);
        dialog.setCancelable(true);
        dialog.setSubtitle(getString(R.string.dialog_common_message_btn_confirm));
        dialog.setSecondaryListener(v -> onResetFavoritesConfirmed(dialog, v));
        dialog.show();
    }


    @Override
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.hide();
        }
    }

    @Override
    public void showError(String title, String message) {
        // Errors are shown through the base fragment's titled loading dialog, using the same title
        // and message.
        showTitledLoadingDialog(title,message);
    }


    @Override
    public void showProgress() {
        progressBar.show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the presenter hides progress and drops its pending request subscriptions, so
        // their results do not reach this destroyed view.
        if (presenter != null) {
            presenter.clear();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        // Only REFRESH_TOKEN_LOGIN replaces the model's login item, so later resets use the
        // refreshed login; other types are ignored.
        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN:
                presenter.getModel().setLoginItem(event.getData());
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
