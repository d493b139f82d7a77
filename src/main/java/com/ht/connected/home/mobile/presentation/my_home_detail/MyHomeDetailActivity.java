/*
 * Hosts the home detail screen. After a server-host check it inflates the binding, installs or
 * reuses the detail fragment, fills a presentation model from Parceler-wrapped intent extras and
 * hands the fragment and model to a new presenter. It then shows the home label in bold. The model
 * is shared state: the label comes from its home item, and a location-add result is stored in it
 * before being posted on the default EventBus. Label-change events received on the main thread
 * update the label, and back and nickname-edit taps go through onClicked.
 */
package com.ht.connected.home.mobile.presentation.my_home_detail;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.databinding.MyHomeDetailBinding;
import com.ht.connected.home.mobile.device.event.DeviceActionEvent;
import com.ht.connected.home.mobile.presentation.homeway_detail.label.ChangeLabelEvent;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_add.options.location.event.LocationAddPresenter;
import com.ht.connected.home.mobile.presentation.my_home_add.options.location.model.LocationItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

/**
 * MyHome Detail Activity
 */
public class MyHomeDetailActivity extends BaseBindingActivity<MyHomeDetailBinding> {

    public MyHomeDetailPresentationModel presentationModel;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // With an empty server host the app is restarted and none of the setup below runs, so
        // presentationModel stays null.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
        } else {
            initBinding(R.layout.act_my_home_detail);
            getBinding().setActivity(this);
            initContent();
            bindLabel();
        }
    }

    private void initContent() {
        MyHomeDetailFragment fragment =
                (MyHomeDetailFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        // Reusing a fragment already in contentFrame, as after recreation, avoids adding a second
        // one.
        if (fragment == null) {
            fragment = MyHomeDetailFragment.newInstance();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        if (presentationModel == null) {
            presentationModel = new MyHomeDetailPresentationModel();
        }

        presentationModel.setLoginItem((LoginItem) Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
        presentationModel.setMyHomeItem((MyHomeItem) Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));

        // The presenter is not kept here; it receives the activity, fragment and model through its
        // constructor.
        new MyHomeDetailPresenterImpl(this, fragment, presentationModel);
    }

    private void bindLabel() {
        // Needs initContent to have run first, since it reads the home item from the model.
        getBinding().tvLabel.setText(presentationModel.getMyHomeItem().getLabel());
        // Passing the current typeface keeps its family while adding bold.
        getBinding().tvLabel.setTypeface(getBinding().tvLabel.getTypeface(), Typeface.BOLD);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every finish call, including the back button in onClicked, so the screen always
        // slides out to the right.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5: location add screen
        if (requestCode == 5 && resultCode == RESULT_OK) {
            presentationModel.locationItem = null;
            presentationModel.locationItem = (LocationItem) data.getSerializableExtra("location");
            // The location arrives as a Serializable extra named location; it is kept in the model
            // and then posted as a LOCATION_ADD_SAVE event.
            EventBus.getDefault().post(new LocationAddPresenter(LocationAddPresenter.Action.LOCATION_ADD_SAVE, presentationModel.locationItem));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLabelEvent(ChangeLabelEvent event) {
        if (event.getType() == ChangeLabelEvent.ChangeType.CHANGE_LABEL) {
            getBinding().tvLabel.setText(event.getData());
        }
    }

    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.iv_modify_nickname:
                EventBus.getDefault().post(new DeviceActionEvent(DeviceActionEvent.DeviceActionType.LABEL_MODIFY_CLICKED));
                break;
        }
    }
}
