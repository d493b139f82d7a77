/*
 * Sets up the modify screen, or restarts the app when no server host is configured. For a
 * configured host it inflates the layout, then reuses or adds the content fragment. It fills a
 * ModifyPresentationModel from the intent extras and hands activity, fragment and model to a new
 * ModifyPresenter. The title comes from the model's modify type, so setUpFragment must run before
 * setUpTitle. The back button and every finish slide the screen out to the right.
 */
package com.ht.connected.home.mobile.presentation.modify;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.util.NavigationUtils;
import com.ht.connected.home.mobile.databinding.ModifyActivityBinding;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import org.parceler.Parcels;

public class ModifyActivity extends BaseBindingActivity<ModifyActivityBinding> {
    public ModifyPresentationModel presentationModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With an empty server host none of the views, fragment or presenter are created, and the
        // app is restarted instead.
        if (!ServerConfig.serverHost.isEmpty()) {
            initBinding(R.layout.act_modify);

            // Passes this activity to the binding, which gives the layout access to onClicked.
            getBinding().setActivity(this);

            setUpFragment();

            setUpTitle();
        } else {
            NavigationUtils.restartApp(this);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so these animations replace the default close transition: the
        // screen underneath stays still while this one slides right.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    private void setUpFragment() {
        // A fragment already sitting in contentFrame, for example one restored by the fragment
        // manager, is reused so a second copy is not added on top.
        ModifyFragment modifyFragment = (ModifyFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (modifyFragment == null) {
            modifyFragment = new ModifyFragment();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), modifyFragment, R.id.contentFrame);
        }
        // The model is created only if absent, but its fields are always overwritten from the
        // current intent below.
        if (presentationModel == null) {
            presentationModel = new ModifyPresentationModel();
        }
        presentationModel.setLoginItem((LoginItem) Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
        presentationModel.setMyHomeItem((MyHomeItem) Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));
        presentationModel.setModifyType((ModifyPresentationModel.ModifyType) Parcels.unwrap(getIntent().getParcelableExtra("modifyType")));
        presentationModel.setRoomItem((RoomItem) Parcels.unwrap(getIntent().getParcelableExtra("roomItem")));
        // The presenter is not kept in a field; it gets the activity, fragment and model when it
        // is constructed.
        new ModifyPresenter(this, modifyFragment, presentationModel);
    }

    private void setUpTitle() {
        // Reads the modify type set in setUpFragment, so the model must already be filled.
        setTitleText();
        getBinding().tvTitle.setTypeface(getBinding().tvTitle.getTypeface(), Typeface.BOLD);
    }

    private void setTitleText() {
        // -1 marks "no title chosen", so a type without a case leaves the title text as the layout
        // set it.
        int stringId = -1;
        switch (presentationModel.getModifyType()) {
            case MY_HOME_MODIFY:
                stringId = R.string.fragment_modify_my_home;
                break;
            case HOME_MEMBER_MODIFY:
                stringId = R.string.fragment_modify_home_member;
                break;
            case HOMEWAY_MODIFY:
                stringId = R.string.fragment_modify_homeway;
                break;
            case IR_REMOTE_MODIFY:
                stringId = R.string.fragment_modify_ir_remote;
                break;
            case DEVICE_MODIFY:
                stringId = R.string.fragment_modify_iot_device;
                break;
            // Shares the IoT device title with DEVICE_MODIFY.
            case ALL_DEVICE_MODIFY:
                stringId = R.string.fragment_modify_iot_device;
                break;
            case AUTOMATION_MODIFY:
                stringId = R.string.fragment_modify_edit;
                break;
            case ROOM_MODIFY:
                stringId = R.string.room_registration_edit_title;
                break;
            case VISIT_CAR_MODIFY:
                stringId = R.string.visit_car_reservation_modify;
                break;
        }
        if (stringId != -1) {
            getBinding().tvTitle.setText(getString(stringId));
        }
    }

    public void onClicked(View view) {
        int id = view.getId();
        // Only the back button is handled; clicks from any other view do nothing.
        if (id == R.id.btn_back) {
            finish();
        }
    }
}
