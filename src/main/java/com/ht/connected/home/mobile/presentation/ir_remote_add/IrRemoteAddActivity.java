/*
 * Hosts the flow for adding an IR remote. It restarts the app if no server host is configured,
 * then inflates the layout, places the content fragment and builds a shared presentation model
 * from the intent's login, home and homeway extras. It then hands the activity, fragment and model
 * to a new presenter. Moving between steps happens through IrEntityEvent posts on the default
 * EventBus. Back presses read the model's current step to choose the previous step or to close the
 * screen.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.util.NavigationUtils;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.databinding.IrRemoteAddActivityBinding;
import com.ht.connected.home.mobile.presentation.ir_remote_add.event.IrEntityEvent;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

public class IrRemoteAddActivity extends BaseBindingActivity<IrRemoteAddActivityBinding> {

    public IrRemoteAddPresentationModel presentationModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty server host makes the activity return before initBinding, so no layout,
        // fragment, model or presenter is created for this instance.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
            return;
        }
        initBinding(R.layout.act_ir_remote_add);
        // The binding exists only after initBinding, so this must come after it.
        getBinding().setActivity(this);

        setupContent();

        boldTitle();
    }

    private void boldTitle() {
        // Passes the current typeface back with BOLD, which keeps the existing font family and
        // only changes the style.
        getBinding().mTitle.setTypeface(getBinding().mTitle.getTypeface(), Typeface.BOLD);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so it replaces the default exit transition: the screen
        // underneath stays put while this one slides right.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    private void setupContent() {
        // Looks up an existing fragment first, so one already attached to contentFrame is reused
        // instead of being replaced.
        IrRemoteAddFragment irRemoteAddFragment = (IrRemoteAddFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        // Unwrapped once because it serves two uses: its IR remote type builds a new fragment, and
        // the item itself goes into the model.
        HomewayItem homewayItem = (HomewayItem) Parcels.unwrap(getIntent().getParcelableExtra("homewayItem"));

        if (irRemoteAddFragment == null) {
            irRemoteAddFragment = new IrRemoteAddFragment(homewayItem.getIrRemoteType());
            NavigationUtils.replaceFragment(getSupportFragmentManager(), irRemoteAddFragment, R.id.contentFrame);
        }

        // The model is built only when the public field is still null, so a model set beforehand
        // is kept and only refilled from the intent.
        if (presentationModel == null) {
            presentationModel = new IrRemoteAddPresentationModel();
        }

        presentationModel.setLoginItem((LoginItem) Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
        presentationModel.setMyHomeItem((MyHomeItem) Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));
        presentationModel.setHomewayItem(homewayItem);

        // The presenter is not stored here; it gets the activity, the fragment and the model it
        // should work with.
        new IrRemoteAddPresenterImpl(this, irRemoteAddFragment, presentationModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 with RESULT_OK advances the flow, by posting STEP_SELECT_ROOM; any
        // other code or result is ignored.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                EventBus.getDefault().post(new IrEntityEvent(IrEntityEvent.StepAction.STEP_SELECT_ROOM));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back moves one step back: from STEP_SELECT_BRAND it posts STEP_HOST_OPTION_SELECTED, and
        // from there it posts STEP_HOST_SELECTED. In STEP_HOST_SELECTED, STEP_COMPLETE or
        // STEP_SELECT_ROOM it closes the screen, and any other step leaves things as they are.
        switch (presentationModel.getNowStepState()) {
            case STEP_HOST_OPTION_SELECTED:
                EventBus.getDefault().post(new IrEntityEvent(IrEntityEvent.StepAction.STEP_HOST_SELECTED));
                break;
            case STEP_HOST_SELECTED:
            case STEP_COMPLETE:
            case STEP_SELECT_ROOM:
                finish();
                break;
            case STEP_SELECT_BRAND:
                EventBus.getDefault().post(new IrEntityEvent(IrEntityEvent.StepAction.STEP_HOST_OPTION_SELECTED));
                break;
        }
    }

    /**
     * Only btn_back is handled, and it follows the same path as the system back key.
     */
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }
}
