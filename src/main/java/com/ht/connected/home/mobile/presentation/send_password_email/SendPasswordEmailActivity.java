/*
 * Hosts the screen that shows the findUserEmail value passed in the launch intent. onCreate
 * restarts the app when no server host is configured. Otherwise it binds the layout, makes sure a
 * SendPasswordEmailFragment sits in contentFrame, and wires that fragment to a
 * SendPasswordEmailPresenter holding the intent's email. Both the back button and finish close the
 * screen with the stay and slide_right animations.
 */
package com.ht.connected.home.mobile.presentation.send_password_email;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.databinding.SendPasswordEmailActivityBinding;
import com.ht.connected.home.mobile.util.NavigationUtils;

public class SendPasswordEmailActivity extends BaseBindingActivity<SendPasswordEmailActivityBinding> {
    public SendPasswordEmailPresentationModel presentationModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An empty serverHost stops setup here. The fragment checks the same condition and skips
        // its own setup.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
            return;
        }

        initBinding(R.layout.act_send_password_email);
        getBinding().setActivity(this);

        setupFragment();
        applyBoldTitle();
    }

    private void setupFragment() {
        SendPasswordEmailFragment findPasswordFragment =
                (SendPasswordEmailFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.contentFrame);
        // A fragment already in contentFrame, such as one kept after recreation, is reused, so a
        // new one is added only when none is found.
        if (findPasswordFragment == null) {
            findPasswordFragment = new SendPasswordEmailFragment();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), findPasswordFragment, R.id.contentFrame);
        }

        if (presentationModel == null) {
            presentationModel = new SendPasswordEmailPresentationModel();
        }
        // The email extra may be null. The fragment shows null or empty as an empty string.
        presentationModel.setFindUserEmail(getIntent().getStringExtra("findUserEmail"));
        // The presenter is not kept here, because its constructor hands itself to the fragment
        // through render.
        new SendPasswordEmailPresenter(this, findPasswordFragment, presentationModel);
    }

    private void applyBoldTitle() {
        getBinding().tvTitle.setTypeface(getBinding().tvTitle.getTypeface(), Typeface.BOLD);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }
}
