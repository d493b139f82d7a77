/*
 * Hosts the terms-acceptance screen. When no server host is configured, onCreate calls
 * NavigationUtils.restartApp and returns. Otherwise it binds the layout, attaches an
 * AcceptTermsFragment and builds the presenter that links that fragment to a model.
 */
package com.ht.connected.home.mobile.presentation.accept_terms;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.databinding.AcceptTermsBinding;
import com.ht.connected.home.mobile.util.NavigationUtils;

public class AcceptTermsActivity extends BaseBindingActivity<AcceptTermsBinding> {

    public AcceptTermsPresentationModel presentationModel;

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() on every close path, including the fragment's confirm and
        // cancel buttons, so all exits use the same stay/slide-right transition.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    public void onClicked(final View view) {

        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // On this path nothing is bound and no fragment or presenter is created.
        if (ServerConfig.serverHost.isEmpty()) {

            NavigationUtils.restartApp(this);
            return;
        }
        initBinding(R.layout.act_accept_terms);
        getBinding().setActivity(this);
        initFragment();
        setupTitleTypeface();
    }

    private void initFragment() {

        // Reuse the fragment the manager restored after a configuration change so that a second
        // copy is not added.
        AcceptTermsFragment frag = (AcceptTermsFragment) getSupportFragmentManager()
            .findFragmentById(R.id.contentFrame);
        if (null == frag) {
            frag = new AcceptTermsFragment();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), frag, R.id.contentFrame);
        }

        if (null == presentationModel) {
            presentationModel = new AcceptTermsPresentationModel();
        }

        // The instance is not stored here; its constructor passes itself to the fragment through
        // render.
        new AcceptTermsPresenterImpl(this, frag, presentationModel);
    }

    private void setupTitleTypeface() {

        // Passing the current typeface keeps its family and only adds bold.
        Typeface tf = getBinding().titleText.getTypeface();
        getBinding().titleText.setTypeface(tf, Typeface.BOLD);
    }
}
