/*
 * Hosts the device registration list screen. If no server host is set when it is created, it
 * restarts the app. Otherwise it binds its layout, puts a DeviceResistListFragment built from the
 * intent's login, home and show-device extras into the content frame, and bolds the title. Login
 * and home events from the event bus replace the copies it keeps, and leaving the screen slides it
 * out to the right.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.device_resist_list;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.databinding.DeviceResistListActivityBinding;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.event.MyHomeEvent;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class DeviceResistListActivity extends BaseBindingActivity<DeviceResistListActivityBinding> {
    /**
     * Filled from intent extras in initFragment; loginItem and myHomeItem can later be replaced by
     * bus events.
     */
    public boolean isDeviceShow;
    public LoginItem loginItem;
    public MyHomeItem myHomeItem;

    private void initFragment() {
        // The fragment replaces the content frame with the NONE_PAGE transition and no back stack
        // entry.
        FragmentTransaction ft = NavigationUtils.applyPageAnimation(getSupportFragmentManager().beginTransaction(),
                NavigationUtils.PageTransition.NONE_PAGE);
        loginItem = Parcels.unwrap(getIntent().getParcelableExtra("loginItem"));
        myHomeItem = Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem"));
        // Defaults to false when the extra is absent, which makes the fragment hide its device
        // list.
        isDeviceShow = getIntent().getBooleanExtra("isDeviceShow", false);
        NavigationUtils.replaceFragmentNoStack(ft, DeviceResistListFragment.newInstance(loginItem, myHomeItem, isDeviceShow) , R.id.contentFrame);
    }

    private void makeTitleBold() {
        getBinding().titleView.setTypeface(getBinding().titleView.getTypeface(), Typeface.BOLD);
    }


    @Override
    public void finish() {
        // The transition override follows finish(): stay animates the screen underneath and
        // slide_right animates this one leaving.
        super.finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    public void onClicked(View view) {
        switch(view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no server host configured the app restarts and the method returns, so no binding or
        // fragment is created.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
            return;
        }
        initBinding(R.layout.act_device_resist_list);
        // Hands this activity to the binding before the fragment is added.
        getBinding().setActivity(this);
        initFragment();
        makeTitleBold();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Delivered on the main thread. Only REFRESH_TOKEN_LOGIN replaces loginItem; other types are
     * ignored, and the fragment's model is not touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin holder) {
        switch (holder.getType()) {
            case REFRESH_TOKEN_LOGIN:
                loginItem = holder.getData();
                break;
        }
    }

    /**
     * Delivered on the main thread; only MY_HOME_DATA replaces myHomeItem.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyHomeHolderEvent(MyHomeEvent holder) {
        switch (holder.getType()) {
            case MY_HOME_DATA:
                myHomeItem = holder.getData();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
