/*
 * Hosts the sign-up screen in the same way as settings. After checking that a server host is set,
 * it binds the layout, reuses or creates the SignUpFragment, and passes the fragment and a
 * SignUpPresentationModel to a new SignUpPresenter. Unlike settings, the model starts empty
 * because no intent extras are read. Every finish plays the stay/slide-right transition.
 */
package com.ht.connected.home.mobile.presentation.sign_up;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.SignUpBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.util.NavigationUtils;

public class SignUpActivity extends BaseBindingActivity<SignUpBinding> {

    /**
     * setupContent reuses this field if it is already set and otherwise makes a blank model.
     */
    public SignUpPresentationModel presentationModel;

    private void setupContent() {
        SignUpFragment fragment = (SignUpFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (null == fragment) {
            // The fragment's factory method builds it only when the container holds none, so a
            // restored fragment is kept.
            fragment = SignUpFragment.newInstance();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        if (null == presentationModel) {
            presentationModel = new SignUpPresentationModel();
        }

        // The presenter is not kept in a field here.
        new SignUpPresenter(this, fragment, presentationModel);
    }

    private void styleTitle() {
        getBinding().titleView.setTypeface(getBinding().titleView.getTypeface(), Typeface.BOLD);
    }

    @Override
    public void finish() {
        super.finish();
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
        // Without a configured server the screen cannot work, so the app is restarted.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
        } else {
            // The binding must exist before styleTitle, which reads titleView from it.
            initBinding(R.layout.act_sign_up);
            getBinding().setActivity(this);
            setupContent();
            styleTitle();
        }
    }
}
