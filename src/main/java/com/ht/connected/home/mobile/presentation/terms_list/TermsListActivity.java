/*
 * Hosts the terms list screen. When ServerConfig.serverHost is empty, onCreate restarts the app
 * and stops. Otherwise it binds the layout, attaches or reuses a TermsListFragment in
 * contentFrame, connects a presenter to it and makes the title bold. The back button and any other
 * finish share one exit path with a fixed transition.
 */
package com.ht.connected.home.mobile.presentation.terms_list;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.databinding.TermsListActivityBinding;
import com.ht.connected.home.mobile.util.NavigationUtils;

public class TermsListActivity extends BaseBindingActivity<TermsListActivityBinding> {

    /**
     * Kept when already set; initFragment creates a model only when this field is null.
     */
    public TermsListPresentationModel presentationModel;

    /**
     * Initialize terms and conditions list
     */
    private void initFragment() {
        TermsListFragment fragment = (TermsListFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);

        // A fragment is added only when contentFrame holds none, so a fragment the manager
        // restores is reused rather than replaced.
        if (fragment == null) {
            fragment = new TermsListFragment();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        if (presentationModel == null)
            presentationModel = new TermsListPresentationModel();

        // Runs on every initFragment call, so a reused fragment also receives a new presenter
        // through render.
        new TermsListPresenterImpl(this, fragment, presentationModel);

    }

    /**
     * Method to apply bold font style to the control title
     */
    private void applyBoldTitle() {
        getBinding().titleText.setTypeface(getBinding().titleText.getTypeface(), Typeface.BOLD);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so these animations apply to leaving this activity, including
        // on the back button path.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    /**
     * @param view handles binding clicked of toolbar
     */
    public void onClicked(View view) {
        if (view.getId() == R.id.btn_back)
            finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returning right after restartApp means no binding, fragment or presenter is built for
        // this instance.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
            return;
        }

        // The binding must exist before setActivity, initFragment needs contentFrame from this
        // layout, and applyBoldTitle reads titleText.
        initBinding(R.layout.act_terms_list);
        getBinding().setActivity(this);
        initFragment();
        applyBoldTitle();
    }
}
