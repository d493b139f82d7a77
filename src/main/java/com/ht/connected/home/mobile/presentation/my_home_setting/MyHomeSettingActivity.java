/*
 * Hosts the my-home settings screen. onCreate restarts the app when no server host is set, binds
 * the layout and then either builds the fragment, model and presenter or hands the intent's
 * notification data to restartForNotification. initFragment reuses a fragment already in the
 * content frame, fills the model from the loginItem and myHomeItem extras, and creates the
 * presenter, which links itself to the fragment. The title buttons open the device list or the
 * home modify screen with the model's login item, and finishing plays a slide-out animation.
 */
package com.ht.connected.home.mobile.presentation.my_home_setting;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.databinding.MyHomeSettingActivityBinding;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.parceler.Parcels;

public class MyHomeSettingActivity extends BaseBindingActivity<MyHomeSettingActivityBinding> {
    /**
     * Shared with the presenter and the button handlers; stays null until initFragment runs.
     */
    public MyHomeSettingPresentationModel model;

    private void initFragment() {
        // Looking up the content frame first avoids adding a second fragment when the activity is
        // recreated with its old fragment restored.
        MyHomeSettingFragment par = (MyHomeSettingFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (par == null) {
            par = MyHomeSettingFragment.newInstance();

            NavigationUtils.replaceFragment(getSupportFragmentManager(), par, R.id.contentFrame);
        }

        if (model == null) {
            model = new MyHomeSettingPresentationModel();
        }

        // Both items are unwrapped from the intent on every call and overwrite whatever the model
        // already held.
        model.setLoginItem(Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
        model.setMyHomeItem(Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));

        // The presenter is not kept here; its constructor calls render on the fragment, which
        // holds the reference.
        new MyHomeSettingPresenterImpl(this, par, model);
    }

    private void initListeners() {
        getBinding2().titleText.setTypeface(getBinding2().titleText.getTypeface(), Typeface.BOLD);

        getBinding2().leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the model's login and home items, so initFragment must have filled the
                // model before these buttons are used.
                openDeviceResistList(model.getLoginItem(), model.getMyHomeItem());
            }
        });

        getBinding2().rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openModify(model.getLoginItem(), null, ModifyPresentationModel.ModifyType.MY_HOME_MODIFY);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so this transition replaces the default closing one.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With an empty server host the screen is never built; the app is restarted and onCreate
        // returns early.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
            return;
        }

        initBinding(R.layout.act_my_home_setting);
        getBinding2().setActivity(this);

        // Fragment and listeners are set up only in this branch; otherwise the notification data
        // from the intent goes to restartForNotification and this screen stays unbuilt.
        if (isNotificationIntent()) {
            initFragment();
            initListeners();
        } else {
            restartForNotification(getNotiDataFromIntent(getIntent()));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
