/*
 * Hosts the room list screen. It reads the login item, home item and selection settings from the
 * launching Intent, puts a RoomRegistFragment built from them in the content frame, and in select
 * mode hides the add and delete buttons. Clicks open the add or modify screens with the activity's
 * current login and home items. A RESULT_OK coming back on request code 1 or 2 is posted on
 * EventBus as a room list refresh. Subscribers replace the login and home items when matching
 * events arrive.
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
import com.ht.connected.home.mobile.databinding.RoomRegistBinding;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.event.RoomEvent;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.presentation.my_home_setting.event.MyHomeEvent;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.sip_call.util.DLog;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class RoomRegistActivity extends BaseBindingActivity<RoomRegistBinding> {

    /**
     * Starts from the Intent and is replaced by onLoginEvent; onClicked passes the latest value
     * on.
     */
    public LoginItem loginItem;
    public MyHomeItem myHomeItem;
    public boolean selectMode;
    public int roomNo;
    public int selectDeviceNo;
    public String selectProtocolType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With an empty server host the app is restarted, and the binding, data and views are
        // never set up, so every field here stays at its default.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
        } else {
            // The binding must exist before setActivity and initView touch it. initData runs
            // before initView so that selectMode is read before initView checks it.
            initBinding(R.layout.act_room_registration);
            getBinding().setActivity(this);
            initData();
            initView();
        }
    }

    private void initData() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // applyPageAnimation returns the transaction to use, so ft is reassigned before the
        // fragment is placed.
        ft = NavigationUtils.applyPageAnimation(ft, NavigationUtils.PageTransition.NONE_PAGE);
        loginItem = Parcels.unwrap(getIntent().getParcelableExtra("loginItem"));
        myHomeItem = Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem"));
        // Defaults when an extra is absent: false for selectMode, -1 for roomNo, 0 for
        // selectDeviceNo and null for selectProtocolType.
        selectMode = getIntent().getBooleanExtra("isSelectMode",false);
        roomNo = getIntent().getIntExtra("roomNo",-1);
        selectDeviceNo = getIntent().getIntExtra("selectDeviceNo",0);
        selectProtocolType = getIntent().getStringExtra("selectProtocolType");
        // The fragment gets the values read here; later field changes from events are not passed
        // to it by this class.
        NavigationUtils.replaceFragmentNoStack(ft, RoomRegistFragment.newInstance(loginItem, myHomeItem,selectMode,roomNo,selectDeviceNo,selectProtocolType), R.id.contentFrame);
    }

    private void initView() {
        getBinding().titleView.setTypeface(getBinding().titleView.getTypeface(), Typeface.BOLD);
        // Select mode hides both buttons and sets the registration title. Outside select mode the
        // layout's own buttons and title stay.
        if(selectMode){
            getBinding().addButton.setVisibility(View.GONE);
            getBinding().deleteButton.setVisibility(View.GONE);
            getBinding().titleView.setText(getString(R.string.room_registration_title));
        }
        // Only logs the isDisableAction extra, which is false when absent; nothing else here reads
        // it.
        DLog.d(getClass().getSimpleName(),String.valueOf(getIntent().getBooleanExtra("isDisableAction",false)));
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
        // The stay/slide_right transition is applied after the superclass finish, on every way
        // this screen closes.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    public void onClicked(View view) {
        // Unmatched view ids do nothing.
        switch (view.getId()) {
            case R.id.ib_add:
                openRoomRegist(loginItem, myHomeItem);
                break;
            case R.id.ib_edit:
                openModify(loginItem, myHomeItem, ModifyPresentationModel.ModifyType.ROOM_MODIFY);
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1 and 2 are handled alike. Only RESULT_OK posts ROOM_LIST_REFRESH, so a
        // cancelled result causes no refresh. The add and edit activities here set RESULT_OK even
        // on back.
        if(requestCode == 1){
            if(resultCode == RESULT_OK){
                EventBus.getDefault().post(new RoomEvent(RoomEvent.RoomEventType.ROOM_LIST_REFRESH));
            }
        }else if(requestCode == 2){
            if(resultCode == RESULT_OK){
                EventBus.getDefault().post(new RoomEvent(RoomEvent.RoomEventType.ROOM_LIST_REFRESH));
            }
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
            case MY_HOME_DATA:
                this.myHomeItem = event.getData();
                break;
        }
    }
}
