/*
 * Hosts the per-room device screen. onCreate restarts the app when no server host is configured;
 * otherwise it inflates the layout, builds the model from intent extras, wires a DevicePresenter
 * to the fragment, and shows the room label as a bold title. Button clicks open device add, open
 * the all-device edit screen for this room, or close with a slide transition.
 */
package com.ht.connected.home.mobile.presentation.device;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.databinding.DeviceV1Binding;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.parceler.Parcels;

public class DeviceV1Activity extends BaseBindingActivity<DeviceV1Binding> {

    private DeviceFragment fragment;

    public DeviceV1PresentationModel presentationModel;

    /**
     * Must run before showRoomName, which reads the room item set here.
     */
    private void init() {
        // Load DeviceFragment
        fragment = (DeviceFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if(fragment == null){
            fragment = DeviceFragment.newInstance();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        //Model
        //-------------------------------------
        if(presentationModel == null){
            presentationModel = new DeviceV1PresentationModel();
        }
        // The three extras are unwrapped with Parceler on every call and replace whatever the
        // model held.
        presentationModel.setLoginItem(Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
        presentationModel.setMyHomeItem(Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));
        presentationModel.setRoomItem(Parcels.unwrap(getIntent().getParcelableExtra("roomItem")));

        //Presenter
        new DevicePresenter(this, fragment, presentationModel);
    }

    private void showRoomName(){
        // Passing getTypeface keeps the current font family and only adds bold.
        getBinding().titleView.setTypeface(getBinding().titleView.getTypeface(), Typeface.BOLD);
        getBinding().titleView.setText(presentationModel.getRoomItem().getLabel());
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so every exit, the back button included, uses the stay and
        // slide_right animations.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    public void onClicked(View v){
        switch (v.getId()) {
            case R.id.ib_add:
                //기기 추가하기 재사용.
                openDeviceAddWithV1(presentationModel.getLoginItem(), presentationModel.getMyHomeItem());
                break;
            case R.id.ib_edit:
                //편집하기 재사용.
                openModifyWithRoom(presentationModel.getLoginItem(), presentationModel.getMyHomeItem(), ModifyPresentationModel.ModifyType.ALL_DEVICE_MODIFY, presentationModel.getRoomItem());
                break;
            case R.id.btn_back:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returning here skips initBinding and init, so none of the screen is set up before the
        // restart.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
            return;
        }

        initBinding(R.layout.act_device_v1);

        getBinding().setActivity(this);

        init();
        showRoomName();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
