/*
 * Shows the license body text. LicensePresenterImpl's constructor hands itself to this fragment
 * through render, and onViewCreated later reads the content from the presenter's model into
 * titleView. So render has to happen before the view is created. On destroy the presenter is
 * cleared, and that calls hideProgress back on this fragment.
 */
package com.ht.connected.home.mobile.presentation.license;

import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.FragLicenseBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.session.ServerConfig;

public class LicenseFragment extends BaseBindingFragment<FragLicenseBinding> implements LicenseView {

    private LicensePresenter presenter;
    private ProgressBarLayout progressBar;

    public static LicenseFragment newInstance() {
        return new LicenseFragment();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_license;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Same empty-host check as the activity, which restarts the app in that case; binding and
        // view setup are skipped here.
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }
        getBinding().setViewModel(this);

        initViews(view, savedInstanceState);
    }

    private void initViews(View view, Bundle savedInstanceState) {
        progressBar = view.findViewById(R.id.clayout_progress_bar);
        // Relies on render having set presenter before the view was created.
        getBinding().titleView.setText(presenter.getPresentationModel().getContent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.clear();
        }
    }

    @Override
    public void render(LicensePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hideProgress() {
        // progressBar is only assigned in initViews, so it stays null when the host check skipped
        // that step.
        if (progressBar != null) {
            progressBar.hide();
        }

    }

}
