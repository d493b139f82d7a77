/*
 * Hosts the security-password screen. When no server host is set, onCreate restarts the app and
 * stops there. Otherwise it binds the layout and makes sure a SecurityPasswordFragment sits in the
 * content frame. It then fills a SecurityPasswordPresentationModel with the login, home and
 * security items parcelled in the intent, and ties fragment and model together with a new
 * SecurityPasswordPresenterImpl. The title text follows the selected item's current security mode,
 * and closing the screen plays a slide-right exit animation.
 */
package com.ht.connected.home.mobile.presentation.security_password;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.databinding.SecurityPasswordBinding;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.main_home.item.SelectSecurityItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.parceler.Parcels;

public class SecurityPasswordActivity extends BaseBindingActivity<SecurityPasswordBinding> {

    //=================================================================================================================
    // Var
    //=================================================================================================================
    public SecurityPasswordPresentationModel presentationModel;

    //=================================================================================================================
    // Public
    //=================================================================================================================
    public void onClicked(View view) {
        // Called from the layout through setActivity(this); only the back button id is handled and
        // other ids fall through with no effect.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();

                break;

        }
    }

    //=================================================================================================================
    // Override
    //=================================================================================================================
    @Override
    public void finish() {
        super.finish();

        // Placed after super.finish() so the transition applies to this activity as it closes,
        // whether it is closed by the back button or some other way.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The early return stops the binding, the fragment and the presenter from being created at
        // all when the host is empty.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
            return;
        }
        initBinding(R.layout.act_secrutiy_password);

        getBinding().setActivity(this);

        // setupFragment must run first, because updateConfirmText reads the select-security item
        // that setupFragment puts into the model.
        setupFragment();
        updateConfirmText();
    }

    //=================================================================================================================
    // Private
    //=================================================================================================================
    private void setupFragment() {
        // retrieve view
        SecurityPasswordFragment securityPasswordFragment = (SecurityPasswordFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // if view is not available
        if (securityPasswordFragment == null) {
            // A fragment already in the container, for example one restored by the FragmentManager
            // after recreation, is reused instead of being replaced.
            securityPasswordFragment = SecurityPasswordFragment.newInstance();

            NavigationUtils.replaceFragment(getSupportFragmentManager(), securityPasswordFragment, R.id.contentFrame);
        }

        // initialize presentation model if null
        if (presentationModel == null) {
            presentationModel = new SecurityPasswordPresentationModel();
        }
        // The three intent extras are unwrapped with Parceler each time this method runs and
        // overwrite whatever the model held before.
        presentationModel.setLoginItem(Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
        presentationModel.setMyHomeItem(Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));
        presentationModel.setSelectSecurityItem(Parcels.unwrap(getIntent().getParcelableExtra("selectSecurityItem")));

        // create presenter
        new SecurityPasswordPresenterImpl(this, securityPasswordFragment, presentationModel);
    }

    private void updateConfirmText() {
        // Mode 3 picks the adsence confirm string for the title; any other value, including an
        // unexpected one, gets the none confirm string.
        if (presentationModel.getSelectSecurityItem().getCurrentSecurityMode() == 3) {
            getBinding().titleView.setText(getString(R.string.setucity_setting_dialog_adsence_confirm));
        } else {
            getBinding().titleView.setText(getString(R.string.setucity_setting_dialog_none_confirm));
        }
        // Passing the current typeface with BOLD keeps the font family set in the layout and only
        // changes the style.
        getBinding().titleView.setTypeface(getBinding().titleView.getTypeface(), Typeface.BOLD);
    }
}
