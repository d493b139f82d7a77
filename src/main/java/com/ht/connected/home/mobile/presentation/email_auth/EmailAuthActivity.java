/*
 * Hosts the sign-up e-mail check screen. On create it restarts the app when no server host is
 * configured. Otherwise it binds the layout, reuses or attaches the fragment, and fills a
 * presentation model with the "signUpEmail" intent extra. It then builds a presenter that hands
 * itself to the fragment. The back button and every other exit slide the screen out to the right.
 */
package com.ht.connected.home.mobile.presentation.email_auth;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.util.NavigationUtils;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.databinding.ActEmailAuthBinding;

public class EmailAuthActivity extends BaseBindingActivity<ActEmailAuthBinding> {

    public EmailAuthPresentationModel presentationModel;

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so the closing screen slides right while the one beneath stays
        // in place.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns before any binding or fragment work, so nothing below runs without a server
        // host.
        if(ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
            return;
        }

        initBinding(R.layout.act_email_auth);
        getBinding().setActivity(this);
        initFragment();
        applyBoldStyle();
    }

    private void initFragment() {
        EmailAuthFragment fragment = (EmailAuthFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        // After recreation the fragment manager already holds the fragment, so reusing it keeps a
        // single instance in contentFrame.
        if (fragment == null) {
            fragment = new EmailAuthFragment();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        if (presentationModel == null) {
            presentationModel = new EmailAuthPresentationModel();
        }

        // The extra may be absent, giving null; the fragment shows it as an empty string.
        presentationModel.setSignUpEmail(getIntent().getStringExtra("signUpEmail"));
        // The presenter is not stored here: its constructor calls render() on the fragment, which
        // keeps the reference.
        new EmailAuthPresenterImpl(this, fragment, presentationModel);
    }

    private void applyBoldStyle() {
        TextView text = getBinding().titleText;
        text.setTypeface(text.getTypeface(), Typeface.BOLD);
    }
}
