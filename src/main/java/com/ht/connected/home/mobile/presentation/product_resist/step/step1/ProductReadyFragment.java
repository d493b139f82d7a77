/*
 * Shows the first product-registration step: the screen's title and guide texts depend on the
 * product type and on whether the home Wi-Fi is being changed. It also gates the wizard's Next
 * button on the device's Wi-Fi state. Arguments set by newInstance fill the presentation model,
 * and the presenter built from that model hands itself back through render. A broadcast receiver
 * follows Wi-Fi state changes. It shows or hides a progress bar and posts StepButtonEvent messages
 * on the default EventBus to enable or disable Next. The receiver is registered when the view is
 * created and removed, with the presenter cleared, when the view is destroyed.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.databinding.ProductResistStepBinding;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.product_resist.HomewayRegistActivity;
import com.ht.connected.home.mobile.presentation.product_resist.event.StepButtonEvent;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.util.CommonUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class ProductReadyFragment extends BaseBindingFragment<ProductResistStepBinding> implements ProductReadyView {
	/**
	 * Set twice during setup: once through render, called from the presenter constructor, and
	 * again by the assignment that follows it.
	 */
	private ProductReadyPresenter presenter;
	public ProductReadyPresentationModel model;

	@Override
	protected int getLayoutRes() {
		return R.layout.frag_product_ready;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// When the server host is empty, no setup runs, so the presenter and receiver stay null;
		// the null checks in onDestroyView cover this case.
		if (!ServerConfig.serverHost.isEmpty()) {
			getBinding().setPresenter(this);
			setupModelAndPresenter();
			setupViews(view, savedInstanceState);
			registerWifiReceiver();
		}
	}

	private void setupModelAndPresenter() {
		// An existing model is reused, but its three fields are overwritten from the arguments on
		// every call.
		if (model == null) {
			model = new ProductReadyPresentationModel();
		}

		// These keys must match the ones written in newInstance; a missing wifi-change flag reads
		// as false.
		model.setLoginItem(Parcels.<LoginItem>unwrap(getArguments().getParcelable("loginItem")));
		model.setHomewayWifiChange(getArguments().getBoolean("isHomewayWifiChange", false));
		model.setProductType(Parcels.<ProductItem.ProductType>unwrap(getArguments().getParcelable("productType")));
		presenter = new ProductReadyPresenterImpl(getContext(), this, model);
	}

	private void setupViews(View view, Bundle savedInstanceState) {
		progressBar = (ProgressBarLayout) view.findViewById(R.id.clayout_progress_bar);

		// The host activity is cast to HomewayRegistActivity to set the title, so this fragment
		// has to be hosted by that activity.
		if ( presenter.getModel().isHomewayWifiChange() ) {
			((HomewayRegistActivity) getActivity()).setTitleText(getString(R.string.product_step1_wifi_change_title));
		} else {
			((HomewayRegistActivity) getActivity()).setTitleText(getString(R.string.product_step1_title));
		}

		// Each product type fills the first, third and fourth guide lines and shows its own image
		// or layout. A type outside these three cases leaves the views as the layout defines them.
		switch (presenter.getModel().getProductType()) {
			case SDB:
				CommonUtils.setHtmlText(getBinding().textView2, getResources().getString(R.string.product_step1_sdb_guide1));
				CommonUtils.setHtmlText(getBinding().textView4, getResources().getString(R.string.product_step1_sdb_guide3));
				CommonUtils.setHtmlText(getBinding().textView5, getResources().getString(R.string.product_step1_sdb_guide4));
				getBinding().imageView2.setVisibility(View.VISIBLE);
				break;
			case IOTM:
				CommonUtils.setHtmlText(getBinding().textView2, getResources().getString(R.string.product_step1_iotm_guide1));
				CommonUtils.setHtmlText(getBinding().textView4, getResources().getString(R.string.product_step1_iotm_guide3));
				CommonUtils.setHtmlText(getBinding().textView5, getResources().getString(R.string.product_step1_iotm_guide4));
				getBinding().linearLayout.setVisibility(View.VISIBLE);
				break;
			case HOST:
				CommonUtils.setHtmlText(getBinding().textView2, getResources().getString(R.string.product_step1_host_guide1));
				CommonUtils.setHtmlText(getBinding().textView4, getResources().getString(R.string.product_step1_host_guide3));
				CommonUtils.setHtmlText(getBinding().textView5, getResources().getString(R.string.product_step1_host_guide4));
				getBinding().imageView1.setVisibility(View.VISIBLE);
				break;
		}

		// Runs after the switch, so in wifi-change mode the product-specific first guide line is
		// replaced by the wifi-change guide.
		if ( presenter.getModel().isHomewayWifiChange() ) {
			getBinding().textView1.setText(R.string.product_step1_wifi_change_before_resist);
			getBinding().textView2.setText(R.string.product_step1_wifi_change_guide1);
		} else {
			getBinding().textView1.setText(R.string.product_step1_before_resist);
		}
	}

	/**
	 * Parcelable objects go in through Parcels.wrap so setupModelAndPresenter can unwrap them
	 * under the same keys.
	 */
	public static ProductReadyFragment newInstance(LoginItem loginItem, boolean isHomewayWifiChange, ProductItem.ProductType productType) {
		ProductReadyFragment fragment = new ProductReadyFragment();

		Bundle args = new Bundle();
		args.putParcelable("loginItem", Parcels.wrap(loginItem));
		args.putBoolean("isHomewayWifiChange", isHomewayWifiChange);
		args.putParcelable("productType", Parcels.wrap(productType));
		fragment.setArguments(args);

		return fragment;
	}

	private void disableNextButton() {
		// The visible text view serves as the notice while Next is disabled.
		getBinding().textView6.setVisibility(View.VISIBLE);
		org.greenrobot.eventbus.EventBus.getDefault().post(new StepButtonEvent(StepButtonEvent.StepButtonAction.NEXT_BUTTON_DISABLE));
	}

	private void enableNextButton() {
		// INVISIBLE rather than GONE keeps the notice's space in the layout, so the screen does
		// not shift when Next toggles.
		getBinding().textView6.setVisibility(View.INVISIBLE);
		org.greenrobot.eventbus.EventBus.getDefault().post(new StepButtonEvent(StepButtonEvent.StepButtonAction.NEXT_BUTTON_ENABLE));
	}

	private void registerWifiReceiver() {
		receiver = new WifiStateReceiver();
		wifiIntentFilter = new IntentFilter();
		wifiIntentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
		// WIFI_STATE_CHANGED_ACTION is a sticky broadcast, so the receiver gets the current state
		// right after registering and sets the Next button at once.
		getActivity().registerReceiver(receiver, wifiIntentFilter);
	}

	private void unregisterWifiReceiver() {
		if ( receiver != null ) {
			getActivity().unregisterReceiver(receiver);
		}
	}

	@Override
	public void render(ProductReadyPresenter presenter) {
		// Called from the presenter constructor, which gives the fragment its presenter before
		// that constructor returns.
		this.presenter = presenter;
	}

	private void stopProgressBar() {
		if ( progressBar != null ) {
			progressBar.hide();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroyView() {
		// The receiver is removed before the base view teardown, and the presenter is cleared only
		// if setup ran.
		unregisterWifiReceiver();
		if ( presenter != null ) {
			presenter.clear2();
		}
		super.onDestroyView();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLoginEvent(RefreshTokenLogin refreshTokenLogin) {
		// Only REFRESH_TOKEN_LOGIN updates the model's login; other event types are ignored.
		switch (refreshTokenLogin.getType()) {
			case REFRESH_TOKEN_LOGIN:
				this.presenter.getModel().setLoginItem(refreshTokenLogin.getData());
				break;
		}
	}

	private IntentFilter wifiIntentFilter;
	private WifiStateReceiver receiver;

	public void onWifiStateStable() {

		getActivity().runOnUiThread (() -> stopProgressBar());
	}

	public void onWifiStateChanging() {

		getActivity().runOnUiThread (() -> progressBar.show());

	}

	private class WifiStateReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
				// A missing extra reads as 0, which is WIFI_STATE_DISABLING, so such an intent
				// shows progress and disables Next.
				int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
				//WiFiState
				//WifiManager.WIFI_STATE_DISABLING, WifiManager.WIFI_STATE_DISABLED, WifiManager.WIFI_STATE_ENABLING,
				//WifiManager.WIFI_STATE_ENABLED, WifiManager.WIFI_STATE_UNKNOWN

				com.orhanobut.logger.Logger.d("WFS WIFI_STATE_CHANGED_ACTION : " + wifiState);

				// ENABLED hides progress, enables Next and returns early. ENABLING and DISABLING
				// show progress, and DISABLED hides it; all three then fall through to disabling
				// Next. Any other state, such as UNKNOWN, returns without changing anything.
				switch (wifiState) {
					case WifiManager.WIFI_STATE_ENABLED: // WiFi 스테이션이 활성화된 상태.
						onWifiStateStable();
						enableNextButton();
						return;
					case WifiManager.WIFI_STATE_ENABLING: // WiFi 스테이션이 활성화되는 상태. (비활성->활성)
						onWifiStateChanging();
						break;
					case WifiManager.WIFI_STATE_DISABLING: // WiFi 스테이션이 비활성화 되는 상태. (활성->비활성)
						onWifiStateChanging();
						break;
					case WifiManager.WIFI_STATE_DISABLED: // WiFi 스테이션이 비활성화 상태.
						onWifiStateStable();
						break;
					default:
						return;
				}

				disableNextButton();
			}
		}
	}

}
