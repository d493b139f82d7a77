/*
 * Runs the CCTV detail screen: onCreate exits through NavigationUtils.handleExpiredSession when
 * ServerConfig.serverHost is empty; otherwise it inflates the binding, builds the content fragment
 * and presentation model, and shows the homeway label as a bold title. The model is filled from
 * three Parceler-wrapped intent extras and handed, with this activity and the fragment, to a new
 * CCTVDetailPresenterImpl. Back and edit-label clicks are not handled here but posted on the
 * default EventBus. ChangeLabelEvent messages received on the main thread rewrite the title.
 */
package com.ht.connected.home.mobile.presentation.cctv_detail;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.databinding.ActCctvDetailBinding;
import com.ht.connected.home.mobile.device.event.DeviceActionEvent;
import com.ht.connected.home.mobile.presentation.cctv_detail.event.BackScreenEvent;
import com.ht.connected.home.mobile.presentation.homeway_detail.label.ChangeLabelEvent;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class CCTVDetailActivity extends BaseBindingActivity<ActCctvDetailBinding> {
    public CCTVDetailPresentationModel presentationModel;

    /**
     * Reuses a fragment already in contentFrame, such as one restored after recreation, so a
     * second copy is not added. The model is created only once, but the three extras are re-read
     * on every call. The presenter is built with the activity, fragment and model, and its
     * reference is not kept here.
     */
    private void initFragment() {
        CCTVDetailFragment contentFragment = (CCTVDetailFragment)
                getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (contentFragment == null) {
            contentFragment = new CCTVDetailFragment();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), contentFragment, R.id.contentFrame);
        }
        if (presentationModel == null)
            presentationModel = new CCTVDetailPresentationModel();
        // Parcels.unwrap turns each Parceler-wrapped extra back into its item object.
        presentationModel.setLoginItem(Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
        presentationModel.setMyHomeItem(Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));
        presentationModel.setHomewayItem(Parcels.unwrap(getIntent().getParcelableExtra("homewayItem")));
        new CCTVDetailPresenterImpl(this, contentFragment, presentationModel);
    }

    /**
     * Must run after initFragment, because it reads presentationModel and its homeway item, which
     * are null until initFragment sets them.
     */
    private void bindHomewayLabel(){
        getBinding2().textTitle.setText(presentationModel.getHomewayItem().getLabel());
        // Passing the current typeface keeps its font family and only adds bold.
        getBinding2().textTitle.setTypeface(getBinding2().textTitle.getTypeface(), Typeface.BOLD);
    }

    @Override
    public void finish() {
        super.finish();
        // Must follow super.finish() so that this exit animation replaces the default one.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the fragment in contentFrame; that fragment must exist at this
        // point or this call throws.
        getSupportFragmentManager().findFragmentById(R.id.contentFrame)
                .onActivityResult(requestCode, resultCode, data);
    }

    //Label Change Event Receiver
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLabelEvent(ChangeLabelEvent event) {
        // Only CHANGE_LABEL events update the title; events of any other type are ignored.
        if (event.getType() == ChangeLabelEvent.ChangeType.CHANGE_LABEL) {
            getBinding2().textTitle.setText(event.getData());
        }
    }

    /**
     * Neither button acts directly: each posts an event on the default bus, and any subscriber to
     * that event type handles it. Clicks on other views fall to the default case and do nothing.
     */
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                EventBus.getDefault().post(new BackScreenEvent(BackScreenEvent.Type.BACK_SCREEN_CLICKED));
                break;
            case R.id.iv_modify_nickname:
                EventBus.getDefault().post(new DeviceActionEvent(DeviceActionEvent.DeviceActionType.LABEL_MODIFY_CLICKED));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // without session data the screen is left through the navigation helper
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.handleExpiredSession(this);
            return;
        }
        // Binding and fragment setup happen only when a server host is set.
        initBinding(R.layout.act_cctv_detail);
        // Gives the binding this activity, so the bound layout can use its members such as
        // onClicked.
        getBinding2().setActivity(this);

        initFragment();
        bindHomewayLabel();
    }
}
