/*
 * Hosts the screen for removing the user's account. On create it restarts the app if the server
 * host is empty. Otherwise it inflates its layout, reuses or attaches the fragment in
 * contentFrame, and builds the presentation model from the login item in the launching intent. It
 * then wires a presenter to the fragment and the model. Closing the screen plays a slide-out
 * animation.
 */
package com.ht.connected.home.mobile.presentation.leave_service;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.databinding.LeaveServiceActivityBinding;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.util.NavigationUtils;

public class LeaveServiceActivity extends BaseBindingActivity<LeaveServiceActivityBinding> {

    public LeaveServicePresentationModel model;


    /**
     * The fragment is only created and attached when none is already in contentFrame, for example
     * after the activity is recreated. A new presenter is still built on every call.
     */
    private void initFragmentAndPresenter() {
        LeaveServiceFragment fragment = (LeaveServiceFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);

        if (fragment == null) {
            fragment = new LeaveServiceFragment();

            NavigationUtils.replaceFragment(getSupportFragmentManager(),
                    fragment,
                    R.id.contentFrame);
        }

        if (model == null) {
            model = new LeaveServicePresentationModel();
        }
        // The login item arrives wrapped by Parceler under the "loginItem" extra, so it must be
        // unwrapped before the model can use it.
        LoginItem loginItem = org.parceler.Parcels.unwrap(getIntent().getParcelableExtra("loginItem"));
        model.setLoginItem(loginItem);
        // The presenter's constructor calls render on the fragment, which hands the fragment its
        // reference, so the new instance does not need to be stored here.
        new LeaveServicePresenterImpl(this, fragment, model);
    }

    private void makeTitleBold() {
        getBinding().titleText.setTypeface(getBinding().titleText.getTypeface(), Typeface.BOLD);
    }

    @Override
    public void finish() {
        super.finish();
        // This must follow super.finish() to replace the default exit animation with a slide to
        // the right.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no server host the layout is never inflated and the app restarts instead. The
        // fragment repeats the same check.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
        } else {
            initBinding(R.layout.act_leave_service);
            getBinding().setActivity(this);
            initFragmentAndPresenter();
            makeTitleBold();
        }
    }

    /**
     * Only the back button is handled; clicks from any other view id are ignored.
     */
    public void onClicked(View view){
        if(view.getId() == R.id.btn_back){
            finish();
        }
    }

}
