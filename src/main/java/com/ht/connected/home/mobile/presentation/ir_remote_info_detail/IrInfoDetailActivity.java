/*
 * Hosts the IR remote info detail screen in a single fragment container. onCreate restarts the app
 * when no server host is set. Otherwise it binds the layout, builds the presentation model from
 * the intent extras and wires an IrInfoDetailPresenterImpl to the fragment. It then shows the
 * remote's label in bold, and onChangeLabelEvent keeps that label up to date when a
 * ChangeLabelEvent is received. Tapping the modify icon posts a DeviceActionEvent for other
 * subscribers to handle.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_info_detail;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.IrInfoDetailActivityBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.device.event.DeviceActionEvent;
import com.ht.connected.home.mobile.presentation.homeway_detail.label.ChangeLabelEvent;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class IrInfoDetailActivity extends BaseBindingActivity<IrInfoDetailActivityBinding> {
	public IrInfoDetailPresentationModel presentationModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// When the server host is empty the app is restarted and the method returns before
		// anything is bound or the model is built.
		if (ServerConfig.serverHost.isEmpty()) {
			NavigationUtils.restartApp(this);
			return;
		}

		initBinding(R.layout.act_ir_info_detail);
		getBinding2().setActivity(this);

		setupFragment();

		// showLabel reads presentationModel, so it must run after setupFragment has created and
		// filled that model.
		showLabel();
	}

	@Override
	public void finish() {
		super.finish();
		// The closing transition keeps this screen in place and slides it out to the right.
		overridePendingTransition(R.anim.stay, R.anim.slide_right);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Results are forwarded to the fragment in contentFrame, so requests that the fragment
		// starts get their results back.
		getSupportFragmentManager().findFragmentById(R.id.contentFrame).onActivityResult(requestCode, resultCode, data);
	}

	private void setupFragment() {
		// A fragment that is already in contentFrame, for example after the activity is recreated,
		// is reused instead of a second one being added.
		IrInfoDetailFragment fragment = (IrInfoDetailFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

		if (fragment == null) {
			fragment = new IrInfoDetailFragment();
			NavigationUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
		}

		if (presentationModel == null)
			presentationModel = new IrInfoDetailPresentationModel();

		// The model fields are unwrapped with Parceler from the extras keyed "loginItem",
		// "myHomeItem", "homewayItem" and "irRemoconItem"; changeLabel is not set here.
		presentationModel.setLoginItem(Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
		presentationModel.setMyHomeItem(Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));
		presentationModel.setHomewayItem(Parcels.unwrap(getIntent().getParcelableExtra("homewayItem")));
		presentationModel.setIrRemoconItem(Parcels.unwrap(getIntent().getParcelableExtra("irRemoconItem")));

		// The presenter is not kept in a field; the constructor wires it to the fragment, which
		// acts as its view.
		new IrInfoDetailPresenterImpl(this, fragment, presentationModel);
	}

	private void showLabel() {
		getBinding2().tvLabel.setText(presentationModel.getIrRemoconItem().getLabel());
		getBinding2().tvLabel.setTypeface(getBinding2().tvLabel.getTypeface(), Typeface.BOLD);
	}

	/**
	 * Runs on the main thread, so the label text view can be changed directly; event types other
	 * than CHANGE_LABEL are ignored.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onChangeLabelEvent(ChangeLabelEvent event) {
		if (event.getType() == ChangeLabelEvent.ChangeType.CHANGE_LABEL) {
			getBinding2().tvLabel.setText(event.getData());
		}
	}

	public void onClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_back:
				finish();
				break;

			case R.id.iv_modify_nickname:
				// The activity does not rename the remote itself; it posts LABEL_MODIFY_CLICKED
				// for whichever subscriber handles it.
				EventBus.getDefault().post(
						new DeviceActionEvent(DeviceActionEvent.DeviceActionType.LABEL_MODIFY_CLICKED));
				break;
		}
	}
}
