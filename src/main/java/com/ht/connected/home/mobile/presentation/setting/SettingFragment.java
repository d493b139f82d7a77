/*
 * Shows the settings panel and turns taps on its rows into navigation through the hosting
 * BaseBindingActivity, passing on the login and home items from the presenter's model. The
 * presenter arrives through render, which the SettingPresenter constructor calls, and it is
 * cleared in onDestroy. A main-thread event handler replaces the login item after a token refresh,
 * so later taps forward the new one. Views are bound and styled only when a server host is
 * configured.
 */
package com.ht.connected.home.mobile.presentation.setting;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.databinding.SettingPanelBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingFragment extends BaseBindingFragment<SettingPanelBinding> implements SettingView {

    /**
     * Set only by render. It stays null until a SettingPresenter is built for this fragment, and
     * the user and reset taps, onDestroy and onLoginEvent all read it.
     */
    private SettingModelProvider presenter;

    private void initViews(View view) {
        // progressBar is an inherited field. Assigning it here lets hideProgressBar act on it, and
        // it stays null if initViews never runs.
        this.progressBar = (ProgressBarLayout) view.findViewById(R.id.clayout_progress_bar);
        getBinding().statusView.setTypeface(getBinding().statusView.getTypeface(), Typeface.BOLD);
        getBinding().subtitleView.setTypeface(getBinding().subtitleView.getTypeface(), Typeface.BOLD);
        getBinding().titleView.setTypeface(getBinding().titleView.getTypeface(), Typeface.BOLD);
        getBinding().emailView.setTypeface(getBinding().emailView.getTypeface(), Typeface.BOLD);
        getBinding().versionView.setTypeface(getBinding().versionView.getTypeface(), Typeface.BOLD);
        getBinding().nameView.setTypeface(getBinding().nameView.getTypeface(), Typeface.BOLD);
    }

    /**
     * Set as the binding's view model, so the layout routes row taps here. The switch keys on the
     * tapped view's id and ignores any other id.
     */
    public void onItemClick(View view) {
        switch (view.getId()) {
            // The license text is read from the LICENSE.txt asset on each tap and passed along
            // with the localized title.
            case R.id.tv_open_source_license:
                ((BaseBindingActivity) getActivity()).openLicense(getString(R.string.fragment_setting_open_source_license),
                        CommonUtils.readAssetAsString(getContext(), "LICENSE.txt"));
                break;

            case R.id.tv_terms:
                ((BaseBindingActivity) getActivity()).openTermsList();
                break;

            // The current model items are forwarded, so a login replaced by onLoginEvent is the
            // one that gets passed on.
            case R.id.tv_user_setting:
                ((BaseBindingActivity) getActivity()).openUser(presenter.getModel().getLoginItem(),
                        presenter.getModel().getMyHomeItem());
                break;

            case R.id.tv_reset:
                ((BaseBindingActivity) getActivity()).openReset(presenter.getModel().getLoginItem());
                break;

            default:
                break;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_setting;
    }

    @Override
    public void render(SettingModelProvider presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hideProgressBar() {
        // The null check covers clear running when initViews was skipped because no server host
        // was set.
        if (null != progressBar) {
            progressBar.hide();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The presenter's clear calls back into hideProgressBar on this fragment.
        if (null != presenter) {
            presenter.clear();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This repeats the activity's host check. With an empty host, binding and styling are
        // skipped and progressBar stays null.
        if (!ServerConfig.serverHost.isEmpty()) {
            getBinding().setViewModel(this);
            initViews(view);
        }
    }
}
