/*
 * Opens the period screen: it restarts the app when no server host is configured, and otherwise
 * binds its layout. It then places a PeriodFragment in contentFrame and fills a
 * PeriodPresentationModel from the intent extras. Finally it builds a presenter over both and
 * shows the nickname from the "periodValue" map. The back button finishes with a slide transition.
 * The nickname edit icon posts a DeviceActionEvent, which the fragment answers with its nickname
 * dialog. ChangeLabelEvent deliveries of the period type replace the shown nickname.
 */
package com.ht.connected.home.mobile.presentation.period;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.device.event.DeviceActionEvent;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.databinding.PeriodActivityBinding;
import com.ht.connected.home.mobile.presentation.homeway_detail.label.ChangeLabelEvent;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.util.NavigationUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

/**
 * Hosts PeriodFragment in contentFrame and connects it to a PeriodPresenterImpl built from the
 * launching intent's extras.
 */
public class PeriodActivity extends BaseBindingActivity<PeriodActivityBinding> {

    /**
     * Created only when still null; its fields are then overwritten from the intent extras on
     * every initFragment call.
     */
    public PeriodPresentationModel presentationModel;

    private void initFragment() {
        PeriodFragment fragment =
                (PeriodFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        // A fragment already in contentFrame, such as one restored by the fragment manager, is
        // reused so that a second one is not added.
        if (fragment == null) {
            fragment = new PeriodFragment();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), fragment,
                    R.id.contentFrame);
        }

        if (presentationModel == null) {
            presentationModel = new PeriodPresentationModel();
        }

        LoginItem loginItem = Parcels.unwrap(getIntent().getParcelableExtra("loginItem"));
        presentationModel.setLoginItem(loginItem);
        presentationModel.setMyHomeItem(Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));
        presentationModel.setProtocol(Parcels.unwrap(getIntent().getParcelableExtra("protocol")));
        presentationModel.setDevice(Parcels.unwrap(getIntent().getParcelableExtra("device")));
        presentationModel.setTrait(Parcels.unwrap(getIntent().getParcelableExtra("trait")));
        // Unchecked cast; showNickname calls containsKey on this map, so the launching intent must
        // supply a "periodValue" extra.
        HashMap<String, Object> periodValue = (HashMap<String, Object>)
                getIntent().getSerializableExtra("periodValue");
        presentationModel.setPeriodValue(periodValue);

        // The presenter is not kept here; any linking between it, the fragment and the model
        // happens inside its constructor.
        new PeriodPresenterImpl(this, fragment, presentationModel);
    }

    private void showNickname() {
        // Reuses the current typeface so only the weight changes.
        getBinding().nicknameText.setTypeface(getBinding().nicknameText.getTypeface(), Typeface.BOLD);

        HashMap<String, Object> periodValue = presentationModel.getPeriodValue();
        // Without a "nickname" key the layout's own text stays.
        if (periodValue.containsKey("nickname")) {
            String nickname = (String) periodValue.get("nickname");
            getBinding().nicknameText.setText(nickname);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Must follow super.finish(): the outgoing screen slides right while the one beneath stays
        // in place.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLabelEvent(ChangeLabelEvent event) {
        // Other label change types are ignored here.
        if (event.getType() == ChangeLabelEvent.ChangeType.CHANGE_LABEL_PERIOD) {
            getBinding().nicknameText.setText(event.getData());
        }
    }

    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.iv_modify_nickname:
                // PeriodFragment.onTopbarEvent receives this type and opens the nickname dialog.
                org.greenrobot.eventbus.EventBus.getDefault().post(new DeviceActionEvent(DeviceActionEvent.DeviceActionType.LABEL_MODIFY_PERIOD_CLICKED));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returns before initBinding, so no binding, fragment or presenter is created in this
        // case.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
            return;
        }

        // The binding must exist before the click handler is set and before initFragment;
        // showNickname runs last because it reads the model that initFragment fills.
        initBinding(R.layout.act_period);

        getBinding().setClickHandler(this);

        initFragment();

        showNickname();
    }
}
