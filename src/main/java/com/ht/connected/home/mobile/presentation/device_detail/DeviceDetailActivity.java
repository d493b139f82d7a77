/*
 * Hosts the device detail screen. onCreate restarts the app when no server host is configured, and
 * otherwise binds the layout. It then calls setupFragment, which copies intent extras into a
 * presentation model and connects a presenter to the fragment, and finally sets the title.
 * Label-change events update the title on the main thread. The back button finishes the screen
 * with a slide animation, and the nickname icon posts a label-modify event. Activity results are
 * passed on to the content fragment.
 */
package com.ht.connected.home.mobile.presentation.device_detail;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.databinding.DeviceDetailActivityBinding;
import com.ht.connected.home.mobile.device.event.DeviceActionEvent;
import com.ht.connected.home.mobile.presentation.homeway_detail.label.ChangeLabelEvent;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class DeviceDetailActivity extends BaseBindingActivity<DeviceDetailActivityBinding> {

    public String title;
    public int deviceId;
    public LoginItem loginItem;
    public MyHomeItem myHomeItem;
    public DeviceDetailPresentationModel presentationModel;

    private void setupFragment() {
        // The fragment is reused if one already sits in contentFrame, for example after the
        // activity is recreated. A new one is added only when the frame is empty.
        DeviceDetailFragment fragment = (DeviceDetailFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (fragment == null) {
            fragment = DeviceDetailFragment.newInstance();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        // An existing model is kept. Only the intent-derived fields below are overwritten on each
        // setup.
        if(presentationModel == null){
            presentationModel = new DeviceDetailPresentationModel();
        }

        loginItem = Parcels.unwrap(getIntent().getParcelableExtra("loginItem"));
        myHomeItem = Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem"));
        // If the extra is missing, deviceId becomes 0.
        deviceId = getIntent().getIntExtra("deviceId", 0);
        title =  getIntent().getStringExtra("title");

        presentationModel.setLoginItem(loginItem);
        presentationModel.setMyHomeItem(myHomeItem);
        presentationModel.setDeviceId(deviceId);

        // The presenter is not stored in a field. Its constructor receives the activity, the
        // fragment and the model.
        new DeviceDetailPresenterImpl(this, fragment, presentationModel);
    }

    private void applyTitle() {
        getBinding2().tvTitle.setText(title);
        // Passing the current typeface keeps its font family and only adds bold.
        getBinding2().tvTitle.setTypeface(getBinding2().tvTitle.getTypeface(), Typeface.BOLD);
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is overridden right after super.finish so the closing animation slides
        // right while the previous screen stays still.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This assumes a fragment is present in contentFrame. It always is after setupFragment.
        getSupportFragmentManager().findFragmentById(R.id.contentFrame).onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLabelEvent(ChangeLabelEvent event) {
        // Only CHANGE_LABEL events change the title, and the event data becomes the new text.
        if(event.getType() == ChangeLabelEvent.ChangeType.CHANGE_LABEL) {
            getBinding2().tvTitle.setText(event.getData());
        }
    }

    public void onClicked(View v) {

        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.iv_modify_nickname:
                EventBus.getDefault().post(new DeviceActionEvent(DeviceActionEvent.DeviceActionType.LABEL_MODIFY_CLICKED));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With an empty server host the app restarts and onCreate returns early, so no binding,
        // fragment or title is set up.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
            return;
        }

        initBinding(R.layout.act_device_detail);

        getBinding2().setActivity(this);

        // setupFragment must run before applyTitle because it reads the title from the intent; in
        // the other order the title would be null.
        setupFragment();
        applyTitle();
    }
}
