/*
 * Hosts the home invite screen. On create it checks that a server host is set, inflates its layout
 * and makes sure an InviteFragment fills the content frame. It then fills a presentation model
 * from the launching intent and joins fragment and model through a new presenter. Closing the
 * screen plays a slide-out animation.
 */
package com.ht.connected.home.mobile.presentation.home_invite;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.databinding.ActHomeInviteBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.parceler.Parcels;

public class HomeInviteActivity extends BaseBindingActivity<ActHomeInviteBinding> {

    public HomeInvitePresentationModel presentationModel;

    private void setupFragment() {
        // Reuse a fragment the manager already holds, for example one restored after the activity
        // is recreated, so a second copy is not added.
        InviteFragment fragment = (InviteFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = InviteFragment.newInstance();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        if (presentationModel == null) {
            presentationModel = new HomeInvitePresentationModel();
        }

        // Both items arrive as Parceler-wrapped intent extras under these keys; they are unwrapped
        // on every setup and overwrite any earlier values in the model.
        presentationModel.setLoginItem(Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
        presentationModel.setMyHomeItem(Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));

        // The presenter constructor hands itself to the fragment through render, so the instance
        // does not need to be kept here.
        new HomeInvitePresenterImpl(this, fragment, presentationModel);
    }

    private void applyBoldTypeface() {
        getBinding().titleText.setTypeface(getBinding().titleText.getTypeface(), Typeface.BOLD);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the stay and slide-right animations replace the default
        // exit transition.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    public void onClicked(View view) {
        if (view.getId() == R.id.btn_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no server host set, the app is restarted and the rest of setup is skipped.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
            return;
        }

        initBinding(R.layout.act_home_invite);
        getBinding().setActivity(this);

        setupFragment();
        applyBoldTypeface();
    }
}
