/*
 * Hosts the settings screen. onCreate first checks that a server host is set, then inflates the
 * activity layout and binds itself so the back button reaches onClicked. setupContent reuses or
 * adds the SettingFragment, fills a SettingPresentationModel from the intent extras and passes
 * both to a new SettingPresenter. Every finish plays the stay/slide-right transition.
 */
package com.ht.connected.home.mobile.presentation.setting;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.SettingBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.parceler.Parcels;

public class SettingActivity extends BaseBindingActivity<SettingBinding> {

    /**
     * Public field that setupContent keeps if it is already set and creates otherwise.
     */
    public SettingPresentationModel presentationModel;

    private void setupContent() {
        // Looking the fragment up first keeps the one the fragment manager restored after
        // recreation, instead of adding a second one.
        SettingFragment fragment = (SettingFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (null == fragment) {
            fragment = new SettingFragment();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        if (null == presentationModel) {
            presentationModel = new SettingPresentationModel();
        }
        // Both extras, "loginItem" and "myHomeItem", are Parceler wrappers, and they overwrite
        // whatever the model already held.
        presentationModel.setLoginItem(Parcels.<LoginItem>unwrap(getIntent().getParcelableExtra("loginItem")));
        presentationModel.setMyHomeItem(Parcels.<MyHomeItem>unwrap(getIntent().getParcelableExtra("myHomeItem")));
        // The presenter is not stored here. Its constructor passes itself to the fragment through
        // render, so the fragment holds the reference.
        new SettingPresenter(this, fragment, presentationModel);
    }

    private void styleTitle() {
        getBinding().titleView.setTypeface(getBinding().titleView.getTypeface(), Typeface.BOLD);
    }

    @Override
    public void finish() {
        super.finish();
        // This runs after super.finish so the custom exit animation replaces the default one, both
        // for the back button and for any other finish call.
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
            initBinding(R.layout.act_setting);
            getBinding().setActivity(this);
            setupContent();
            styleTitle();
        }
    }
}
