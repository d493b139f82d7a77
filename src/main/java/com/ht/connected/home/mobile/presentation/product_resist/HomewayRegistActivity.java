/*
 * Hosts a step-by-step registration screen built around a HomewayRegistFragment, either for adding
 * a product or for changing Wi-Fi when the intent flag asks for it. onCreate binds the layout,
 * fills a HomewayRegistPresentationModel from intent extras, hands the fragment and model to a new
 * HomewayRegistPresenterImpl, and sets the title. After that the activity mostly works through
 * EventBus: step events toggle its back and next buttons, and it posts events of its own when back
 * or the edit icon is pressed. The model's current step and product type decide whether back
 * closes the screen or posts a stop-registration event.
 */
package com.ht.connected.home.mobile.presentation.product_resist;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.databinding.HomewayRegistBinding;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.product_resist.event.InputButtonVisibilityEvent;
import com.ht.connected.home.mobile.presentation.product_resist.event.StepButtonEvent;
import com.ht.connected.home.mobile.presentation.product_resist.event.StepStateEvent;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;
import com.ht.connected.home.mobile.presentation.product_resist.step.step5.event.RegistStopEvent;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class HomewayRegistActivity extends BaseBindingActivity<HomewayRegistBinding> {
    //================================================================
    // Members
    //================================================================
    public HomewayRegistPresentationModel presentationModel;

    //================================================================
    // Calling methods
    //================================================================
    public void enablePrevButton() {
        // Full opacity and enabled. disablePrevButton dims the button to 0.3 so its disabled state
        // is visible.
        getBinding().backButton.setAlpha(1.0F);
        getBinding().backButton.setEnabled(true);
    }

    private void disablePrevButton() {
        getBinding().backButton.setAlpha(0.3F);
        getBinding().backButton.setEnabled(false);
    }

    private void initRegistFragment() {

        // Only a missing fragment is created and placed in contentFrame; a fragment already in the
        // container is reused.
        HomewayRegistFragment fragment = (HomewayRegistFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (fragment == null) {
            fragment = new HomewayRegistFragment();

            NavigationUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        // An existing model is kept, otherwise one is created with its defaults (HOST, STEP_1).
        // The intent extras below overwrite its fields in either case.
        if(presentationModel == null){
            presentationModel = new HomewayRegistPresentationModel();
        }

        presentationModel.setLoginItem(Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
        presentationModel.setMyHomeItem(Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));

        // The intent carries a HomewayItem.ProductType, which is mapped name for name onto
        // ProductItem.ProductType. An unmatched value leaves the model's type unchanged. The extra
        // must be present, because switching on a null enum throws NullPointerException.
        HomewayItem.ProductType type = Parcels.unwrap(getIntent().getParcelableExtra("productType"));

        switch(type){
            case C2C:
                presentationModel.setProductType(ProductItem.ProductType.C2C);
                break;
            case HOST:
                presentationModel.setProductType(ProductItem.ProductType.HOST);
                break;
            case IOTM:
                presentationModel.setProductType(ProductItem.ProductType.IOTM);
                break;
            case IPC:
                presentationModel.setProductType(ProductItem.ProductType.IPC);
                break;
            case SDB:
                presentationModel.setProductType(ProductItem.ProductType.SDB);
                break;
            case WALLPAD:
                presentationModel.setProductType(ProductItem.ProductType.WALLPAD);
                break;
            default:
                break;

        }

        presentationModel.setHomewayWifiChange(getIntent().getBooleanExtra("isHomewayWifiChange", false));

        // homewayItem and resisteHomeway are both filled from the same homewayItem extra.
        presentationModel.setHomewayItem(Parcels.unwrap(getIntent().getParcelableExtra("homewayItem")));
        presentationModel.setResisteHomeway(Parcels.unwrap(getIntent().getParcelableExtra("homewayItem")));

        // The presenter instance is not stored here; the activity only passes it this activity,
        // the fragment and the model.
        new HomewayRegistPresenterImpl(this, fragment, presentationModel);
    }

    private void initTitle(Bundle savedInstanceState) {
        // The title depends on the Wi-Fi change flag read from the intent, so initRegistFragment
        // must run first. savedInstanceState is not read.
        if (presentationModel.isHomewayWifiChange()) {
            getBinding().titleView.setText(getString(R.string.fragment_homeway_detail_wifi_change));
        } else {
            getBinding().titleView.setText(getString(R.string.fragment_iot_device_add_title));
        }

        getBinding().titleView.setTypeface(getBinding().titleView.getTypeface(), Typeface.BOLD);
    }

    //================================================================
    // Parents' Override Methods
    //================================================================
    @Override
    public void finish() {
        super.finish();

        // Runs after super.finish() so that the closing screen slides out to the right while the
        // screen underneath stays in place.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 with RESULT_OK posts the room-setting step event with false. Every other
        // request code is forwarded to the fragment in contentFrame.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    EventBus.getDefault().post(new StepStateEvent(StepStateEvent.Step.STEP_ROOM_SETTING, false));
                }
                break;

            default:
                getSupportFragmentManager().findFragmentById(R.id.contentFrame).onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back depends on the current step. Steps 1 to 3, 6, 7 and complete close the screen. In
        // steps 4 and 5, an IOTM, SDB or HOST product posts a RegistStopEvent instead of closing,
        // while IPC and any other type closes. A step not listed does nothing.
        switch (presentationModel.getNowStepState()) {
            case STEP_1:
            case STEP_2:
            case STEP_3:
            case STEP_6:
            case STEP_7:
            case STEP_COMPLETE:
                finish();
                break;

            case STEP_4:
            case STEP_5:
                switch(presentationModel.getProductType()){
                    case IPC:
                        finish();
                        break;

                    case IOTM:
                    case SDB:
                    case HOST:
                        EventBus.getDefault().post(new RegistStopEvent(RegistStopEvent.StopKind.REGIST_STOP));
                        break;
                    default:
                        finish();
                        break;
                }
                break;
            default:
                break;
        }
    }

    //================================================================
    // Listeners
    //================================================================
    public void onClicked(View v) {
        // Bound from the layout through setActivity. btn_back follows the same rules as the system
        // back press, and iv_modify is announced as CLICK_INPUT_BUTTON.
        int vId = v.getId();

        switch (vId) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.iv_modify:
                EventBus.getDefault().post(new InputButtonVisibilityEvent(InputButtonVisibilityEvent.InputButtonAction.CLICK_INPUT_BUTTON));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(ServerConfig.serverHost.isEmpty()) { //재기동 루틴
            NavigationUtils.restartApp(this);
            // The early return skips binding and model setup, so this instance has no presentation
            // model.
            return;
        }

        initBinding(R.layout.act_homeway_regist);
        getBinding().setActivity(this);

        // Order matters: the binding must exist before the fragment and model are set up, and the
        // title reads the model.
        initRegistFragment();
        initTitle(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIPCSearialInputEvent(InputButtonVisibilityEvent event) {
        // Only SHOW and HIDE change the next button. Other actions, including the CLICK this
        // activity posts itself, are ignored here.
        switch ((InputButtonVisibilityEvent.InputButtonAction)event.getType()) {
            case SHOW_INPUT_BUTTON:
                getBinding().nextButton.setVisibility(View.VISIBLE);
                break;

            case HIDE_INPUT_BUTTON:
                getBinding().nextButton.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Location updates start in onResume and are stopped in onStop.
        requestLocationUpdates();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStepButtonEvent(StepButtonEvent event) {
        // Lets the steps turn the back button on and off without holding a reference to the
        // activity.
        switch (event.getType()) {
            case PREV_BUTTON_ENABLE:
                enablePrevButton();
                break;

            case PREV_BUTTON_DISABLE:
                disablePrevButton();
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        stopLocationUpdates();
    }

    //================================================================
    // Custom Methods
    //================================================================
    public void setTitleText(String titleText) {
        getBinding().titleView.setText(titleText);
    }
}
