/*
 * Shows the terms list with two links that open the terms of use and privacy policy URLs from
 * ServerConfig in the host activity's web view. It receives its presenter through render and makes
 * its text bold once the view is created. When destroyed, it calls the presenter's clear2, which
 * in turn calls this fragment's hideLoading.
 */
package com.ht.connected.home.mobile.presentation.terms_list;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.TermsListItemBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.session.ServerConfig;

public class TermsListFragment extends BaseBindingFragment<TermsListItemBinding> implements TermsListScreen {

    /**
     * Set by render from the presenter's constructor; it stays null if no presenter was made,
     * which onDestroy checks.
     */
    private TermsListPresenter presenter;

    /**
     * @param mView root view of the fragment
     */
    private void initViews(View mView, Bundle savedInstanceState) {

        // init ProgressBarLayout
        progressBar = (ProgressBarLayout) mView.findViewById(R.id.clayout_progress_bar);

        // Each view keeps its current typeface and only gains the bold style.
        getBinding().contentText.setTypeface(getBinding().contentText.getTypeface(), Typeface.BOLD);
        getBinding().titleText.setTypeface(getBinding().titleText.getTypeface(), Typeface.BOLD);


    }

    /**
     * @param v Clicking term_of_use text view click to link and private_policy link
     */
    public void onLinkClicked(View v) {
        // The host must be a BaseBindingActivity for the cast to succeed; any view id other than
        // the two links is ignored.
        switch (v.getId()) {
            case R.id.tv_terms_of_use:
                ((BaseBindingActivity) getActivity()).openWebView(getString(R.string.fragment_terms_of_use), ServerConfig.getTermsOfUseUrl());
                break;
            case R.id.tv_privacy_policy:
                ((BaseBindingActivity) getActivity()).openWebView(getString(R.string.fragment_privacy_policy), ServerConfig.getPrivacyPolicyUrl());
                break;

        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_terms_list;
    }

    @Override
    public void render(TermsListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hideLoading() {
        // hide progress bar
        if (progressBar != null) {
            // progressBar is set only in initViews, which is skipped when serverHost is empty, so
            // it may still be null here.
            progressBar.hide();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // clear2 calls back into hideLoading on this fragment, so the progress bar is hidden
            // during teardown.
            presenter.clear2();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With an empty serverHost, the binding variable and views are left unset, which is why
        // hideLoading checks for null.
        if (ServerConfig.serverHost.isEmpty())
            return;
        getBinding().setTermsItem(this);
        initViews(view, savedInstanceState);
    }
}
