/*
 * Hosts the danji picker. On create it restarts the app if no server host is set. Otherwise it
 * binds the layout, finds or adds a DanjiFragment in the content frame, and wires it to a new
 * DanjiPresenterImpl that shares this activity's login model. The login item comes from the
 * intent's "loginItem" Parceler extra.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.danji;

import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.databinding.AptDanjiBinding;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.product_resist.scene.apt.AptLoginPresentationModel;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.parceler.Parcels;

public class AptDanjiActivity extends BaseBindingActivity<AptDanjiBinding> {

    public AptLoginPresentationModel loginModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With an empty server host the app is restarted, and the return skips binding and all
        // fragment setup.
        if(ServerConfig.serverHost.isEmpty()) { NavigationUtils.restartApp(this); return; }

        initBinding(R.layout.act_danji);

        getBinding2().setActivity(this);



        setupDanjiFragment();

        initArguments(savedInstanceState);
    }

    private void setupDanjiFragment() {
        // Looking the fragment up first reuses one the fragment manager already holds, for example
        // after recreation, so a second one is not added.
        DanjiFragment danjiFragment = (DanjiFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        LoginItem loginItem = Parcels.unwrap(getIntent().getParcelableExtra("loginItem"));
        if(danjiFragment == null) {
            danjiFragment = DanjiFragment.newInstance(loginItem);

            NavigationUtils.replaceFragment(getSupportFragmentManager(), danjiFragment, R.id.contentFrame);
        }

        if(loginModel == null) {
            loginModel = new AptLoginPresentationModel();
        }
        loginModel.setLoginItem(loginItem);

        // The presenter hands itself to the fragment through render in its constructor, so no
        // field keeps this instance.
        new DanjiPresenterImpl(this, danjiFragment, loginModel);
    }

    private void initArguments(Bundle savedInstanceState) {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back: {
                onBackPressed();
            } break;
        }
    }

    public void onExit(View view) {
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
