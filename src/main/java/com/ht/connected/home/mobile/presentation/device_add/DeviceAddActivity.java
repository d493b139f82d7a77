/*
 * Hosts the device-add screen. On create it restarts the app when the server host is empty.
 * Otherwise it inflates the layout, puts a DeviceAddFragment in the content frame, builds a
 * presentation model from the login and home items passed in the intent, and creates a presenter
 * over the activity, fragment and model. HomeAwayEvent posts, delivered on the main thread, send
 * the user to gateway mode, IR remote add or home-way registration. Registration runs only when
 * GPS is on; otherwise a dialog offers the location settings. Closing slides the screen out to the
 * right.
 */
package com.ht.connected.home.mobile.presentation.device_add;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.util.NavigationUtils;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.databinding.DeviceAddBinding;
import com.ht.connected.home.mobile.device.event.HomeAwayEvent;
import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class DeviceAddActivity extends BaseBindingActivity<DeviceAddBinding> {

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish() so this exit uses the stay/slide_right animation pair
        // instead of the default transition.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    public View.OnClickListener backClickListener;
    public DeviceAddPresentationModel presentationModel;

    // 클릭이밴트 정의
    public void createClickListener() {
        // Only the btn_back id finishes the screen; a click from a view with any other id falls
        // through the switch and does nothing.
        backClickListener = view -> {
            switch (view.getId()) {
                case R.id.btn_back:
                    finish();
                    break;

               }
        };
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With an empty server host the screen is never built: no layout, fragment, model or
        // presenter is set up, and the app is restarted instead.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
        } else {

            initBinding(R.layout.act_device_add);
            (getBinding2()).setActivity(this);
            // Must follow initBinding, because the fragment lookup and replace target
            // R.id.contentFrame, which exists only once the layout is set.
            bindPresenter();
            setupViews();

        }

    }

    private void bindPresenter() {
        // Reuses a fragment the fragment manager already holds in the content frame, for example
        // after recreation, so a second copy is not stacked; a new one is added only when none is
        // found.
        DeviceAddFragment fragment = (DeviceAddFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = new DeviceAddFragment();
            // 페이지 Fragmnet 추가
            NavigationUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        // An existing model is kept, but its login and home items are overwritten from the intent
        // on every call below.
        if (presentationModel == null) {
            presentationModel = new DeviceAddPresentationModel();
        }
        presentationModel.setLoginItem((LoginItem) Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
        presentationModel.setMyHomeItem((MyHomeItem) Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));

        // The created presenter is not stored in a field here; the activity keeps only the
        // fragment and model it was given.
        new DeviceAddPresenterImpl(DeviceAddActivity.this, fragment, presentationModel);
    }

    private void setupViews() {
        (getBinding2()).titleView.setTypeface((getBinding2()).titleView.getTypeface(), Typeface.BOLD);
        // 툴바 세팅
                setSupportActionBar((getBinding2()).toolbar);
        // Clears the toolbar's own title once it becomes the action bar, so that title does not
        // show.
        this.getSupportActionBar().setTitle(null);
        // The listener must be created before it is assigned on the next line; reversing the two
        // steps would attach a null listener.
        createClickListener();
        (getBinding2()).backButton.setOnClickListener(this.backClickListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeAwayChooseEvent(HomeAwayEvent homeAwayEvent) {
        // The payload type depends on the event type: a HomewayItem for the device-chosen and IR
        // cases, a HomewayItem.ProductType for HOMEAWAY_CHOOSE. A payload of the wrong type fails
        // the cast with a ClassCastException.
        if ( homeAwayEvent.getType() == HomeAwayEvent.HomeAwayAction.HOMEAWAY_DEVICE_CHOOSED) {
            openDeviceModeDefault(presentationModel.getLoginItem(),presentationModel.getMyHomeItem(),(HomewayItem)homeAwayEvent.getData(), DeviceModePresentationModel.GetewayModeType.GATEWAY_ADD_MODE,"");
        } else if (homeAwayEvent.getType() ==HomeAwayEvent.HomeAwayAction.HOMEAWAY_IR_CHOOSE) {
            openIrRemoteAdd(presentationModel.getLoginItem(),presentationModel.getMyHomeItem(),(HomewayItem)homeAwayEvent.getData());
        } else if (homeAwayEvent.getType() ==HomeAwayEvent.HomeAwayAction.HOMEAWAY_CHOOSE) {
            // Only the home-way registration path checks GPS; the other two paths open their
            // screens directly.
            if(isGpsEnabled()) {
                openHomewayRegist(presentationModel.getLoginItem(), presentationModel.getMyHomeItem(), (HomewayItem.ProductType) homeAwayEvent.getData());
            } else {
                showGpsDialog();
            }
        }


    }


    //GPS 권한 확인 창 열기
    private void showGpsDialog() {
        final com.ht.connected.home.mobile.dialog.MessageDialog messageDialog = new com.ht.connected.home.mobile.dialog.MessageDialog(this, -1);
        messageDialog.setTitleText(getString(R.string.fragment_space_dialog_gps_title));
        messageDialog.setMessage(getString(R.string.fragment_space_dialog_gps_content));
        messageDialog.setPrimaryVisible(true);
        messageDialog.centerMessage();
        // The dialog cannot be dismissed by back or an outside tap, so the user must pick one of
        // its two buttons.
        messageDialog.setCancelable(false);
        // The secondary button opens the system location settings and then dismisses; the primary
        // button only dismisses.
        messageDialog.setSecondaryListener(view -> onGpsSettingsClick(messageDialog, view));
        messageDialog.setPrimaryListener(view -> messageDialog.dismiss());
        messageDialog.show();
    }

    private void onGpsSettingsClick(final com.ht.connected.home.mobile.dialog.MessageDialog messageDialog, View view) {
        openLocationSourceSettings();
        messageDialog.dismiss();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

}
