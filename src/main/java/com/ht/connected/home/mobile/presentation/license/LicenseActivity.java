/*
 * Shows a license screen. The activity restarts the app when no server host is set; otherwise it
 * attaches a LicenseFragment to contentFrame and fills a LicensePresentationModel from the
 * intent's "title" and "content" extras. Creating LicensePresenterImpl links the presenter,
 * fragment and model. The activity then shows the title in its own header, and the fragment shows
 * the content. Closing plays a slide-out animation.
 */
package com.ht.connected.home.mobile.presentation.license;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.LicenseBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.util.NavigationUtils;

public class LicenseActivity extends BaseBindingActivity<LicenseBinding> {

    /**
     * Created in setupFragment and read by setupTitle, so setupFragment has to run first.
     */
    public LicensePresentationModel presentationModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a selected server host the app state is lost, so start over.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
            return;
        }
        initBinding(R.layout.act_license);
        getBinding().setActivity(this);

        setupFragment();
        setupTitle();
    }

    private void setupFragment() {
        // Reuses a fragment the manager already holds, for example after the activity is
        // recreated, so a second copy is not stacked on top.
        LicenseFragment fragment = (LicenseFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = LicenseFragment.newInstance();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        if (presentationModel == null) {
            presentationModel = new LicensePresentationModel();
        }
        // Both extras are read on every call, so they overwrite whatever the model held before.
        presentationModel.setTitle(getIntent().getStringExtra("title"));
        presentationModel.setContent(getIntent().getStringExtra("content"));
        // The presenter is not stored. Its constructor hands it to the fragment through
        // render, which keeps it reachable.
        new LicensePresenterImpl(this, fragment, presentationModel);
    }

    private void setupTitle() {
        getBinding().titleText.setText(presentationModel.getTitle());
        // Keeps the current typeface and only adds bold to it.
        getBinding().titleText.setTypeface(getBinding().titleText.getTypeface(), Typeface.BOLD);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the exit uses the stay and slide_right animations instead
        // of the default transition.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    /**
     * The layout reaches this handler through the bound activity; only the back button does
     * anything.
     */
    public void onClicked(View view) {
        if (view.getId() == R.id.btn_back) {
            finish();
        }
    }
}
