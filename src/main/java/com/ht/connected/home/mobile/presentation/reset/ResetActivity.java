/*
 * Hosts the reset screen. It checks that a server host is configured and inflates the layout. It
 * then places a ResetFragment in contentFrame and wires a ResetPresenterImpl to it, using a model
 * that carries the login item from the launching intent. Closing the screen, including through the
 * back button, uses a slide-right exit animation.
 */
package com.ht.connected.home.mobile.presentation.reset;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.util.NavigationUtils;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.databinding.ActResetBinding;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;

import org.parceler.Parcels;

public class ResetActivity extends BaseBindingActivity<ActResetBinding> {

    public ResetPresentationModel model;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty server host restarts the app and returns before the binding is created, so
        // nothing below runs.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
            return;
        }

        initBinding(R.layout.act_reset);
        getBinding().setActivity(this);
        setupContent();
        makeTitleBold();
    }

    private void setupContent() {
        // load fragment
        ResetFragment fragment = (ResetFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = new ResetFragment();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        // An existing model is kept, but its login item is overwritten from the intent on every
        // call.
        if (model == null) {
            model = new ResetPresentationModel();
        }
        // create presenter
        LoginItem loginItem = Parcels.unwrap(getIntent().getParcelableExtra("loginItem"));
        model.setLoginItem(loginItem);
        // The presenter registers itself with the fragment through render, so the reference
        // is not kept here.
        new ResetPresenterImpl(this, fragment, model);
    }

    private void makeTitleBold (){
        getBinding().titleText.setTypeface(getBinding().titleText.getTypeface(), Typeface.BOLD);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so that the exit animation applies to this closing activity.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    /**
     * Bound through setActivity on the layout; only btn_back has an effect.
     */
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }
}
