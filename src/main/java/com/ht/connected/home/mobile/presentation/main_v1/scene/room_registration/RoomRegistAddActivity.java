/*
 * Hosts the add-room screen. It reads the login and home items from the Intent and shows an
 * AddRoomFragment built from them in the content frame. It returns RESULT_OK with an empty Intent,
 * then finishes, in two cases: when the back button is pressed and when a ROOM_ADD_SUCCESS room
 * event arrives. Closing uses the stay/slide_right transition. If the server host is empty the app
 * restarts and nothing is set up.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.databinding.RoomRegistAddActivityBinding;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.event.RoomEvent;
import com.ht.connected.home.mobile.presentation.my_home_setting.event.MyHomeEvent;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class RoomRegistAddActivity extends BaseBindingActivity<RoomRegistAddActivityBinding>{

    /**
     * Both items are set from the Intent in initData and replaced by the event subscribers below.
     */
    private LoginItem loginItem;
    private MyHomeItem myHomeItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With an empty server host the app restarts and the binding, fragment and title are
        // skipped.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
        } else {
            initBinding(R.layout.act_room_add);
            getBinding().setActivity(this);
            initData();
            initView();
        }
    }

    private void initData() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // applyPageAnimation returns the transaction to continue with, so ft is reassigned.
        ft = NavigationUtils.applyPageAnimation(ft, NavigationUtils.PageTransition.NONE_PAGE);
        loginItem = Parcels.unwrap(getIntent().getParcelableExtra("loginItem"));
        myHomeItem = Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem"));
        // The fragment receives the items exactly as read from the Intent at this point.
        NavigationUtils.replaceFragmentNoStack(ft, AddRoomFragment.newInstance(loginItem, myHomeItem), R.id.contentFrame);
    }

    private void initView() {
        getBinding().titleText.setTypeface(getBinding().titleText.getTypeface(), Typeface.BOLD);
    }

    /**
     * These lifecycle overrides only call the superclass.
     */
    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onStart(){
        super.onStart();
    }

    @Override
    public void onStop(){
        super.onStop();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // The stay/slide_right transition is applied after the superclass finish, for both the
        // back and the success paths.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Back also reports RESULT_OK, so the caller handles it the same as a finished
                // add.
                setResult(RESULT_OK, new Intent());
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event){
        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN:
                this.loginItem = event.getData();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyHomeHolderEvent(MyHomeEvent event){
        switch (event.getType()) {
            // Only MY_HOME_DATA replaces the home item.
            case MY_HOME_DATA:
                this.myHomeItem = event.getData();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomRegistHolderEvent(RoomEvent event) {
        switch (event.getType()) {
            // A successful add closes this screen with RESULT_OK; other room event types are
            // ignored.
            case ROOM_ADD_SUCCESS:
                setResult(RESULT_OK, new Intent());
                finish();
                break;
        }
    }
}
