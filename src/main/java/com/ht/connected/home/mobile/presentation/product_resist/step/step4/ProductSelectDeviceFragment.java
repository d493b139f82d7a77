/*
 * Drives step 4 of product registration, where the user joins the device's own Wi-Fi access point
 * from system settings. The fragment fills a presentation model from its arguments, hands itself
 * to a presenter implementation and receives a ProductSelectDeviceView through render; most
 * methods then go through that view. Connectivity changes arrive through a default-network
 * callback on API 24 and later, or through a broadcast receiver on older releases.
 * refreshWifiState checks whether the current SSID matches the product prefix. Results leave as
 * EventBus posts that save or delete the selected device and enable or disable the Next and Prev
 * buttons, while step-button, stop and token-refresh events arrive through subscribers.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step4;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.orhanobut.logger.Logger;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.databinding.ProductResistStep4Binding;
import com.ht.connected.home.mobile.dialog.ConnectWifiGuideDialog;
import com.ht.connected.home.mobile.dialog.MessageDialog;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.product_resist.HomewayRegistActivity;
import com.ht.connected.home.mobile.presentation.product_resist.HomewayRegistFragment;
import com.ht.connected.home.mobile.presentation.product_resist.event.SaveDataEvent;
import com.ht.connected.home.mobile.presentation.product_resist.event.StepButtonEvent;
import com.ht.connected.home.mobile.presentation.product_resist.event.StepStateEvent;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;
import com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.WifiInfoItem;
import com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.scan.ScanResultHelper;
import com.ht.connected.home.mobile.presentation.product_resist.step.step5.event.RegistStopEvent;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.util.WifiNetworkUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class ProductSelectDeviceFragment extends BaseBindingFragment<ProductResistStep4Binding>
		implements ProductSelectDevicePresenter {

	/**
	 * Set only by render. Many methods dereference it without a check, so they depend on
	 * onViewCreated having got past the server-host check.
	 */
	private ProductSelectDeviceView view;

	/**
	 * Used only below API 24, where registerNetworkCallback falls back to a broadcast receiver. It
	 * stays null otherwise, which unregisterWifiReceiver checks.
	 */
	private WifiStateReceiver wifiReceiver;
	private IntentFilter wifiFilter;

	/**
	 * Created or reused in initPresentationModel and refilled from the arguments each time the
	 * view is created.
	 */
	public ProductSelectDevicePresentationModel presentationModel;
	/**
	 * Registered as the default network callback on API 24 and later. A lost network clears the
	 * connected flag and withdraws any saved device, so Next is disabled again.
	 */
	private ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
		@Override
		public void onAvailable(Network network) {
			super.onAvailable(network);
			Logger.d("ProductSelectAp networkCallback WIFI : onAvailable");
			view.onWifiConnected();
		}

		@Override
		public void onLost(Network network) {
			super.onLost(network);
			Logger.d("ProductSelectAp networkCallback WIFI : onLost");
			view.onWifiDisconnected();
			view.getPresentationModel().setWifiConnect(false);
			postDeselectDeviceEvents();
		}
	};

	/**
	 * Packs the inputs into arguments, wrapping objects with Parceler. initPresentationModel reads
	 * them back under the same key strings, so the keys must match there.
	 */
	public static ProductSelectDeviceFragment newInstance(LoginItem loginItem, HomewayItem homewayItem, boolean isHomewayWifiChange, ProductItem.ProductType productType) {
		ProductSelectDeviceFragment fragment = new ProductSelectDeviceFragment();
		Bundle args = new Bundle();
		args.putParcelable("loginItem", Parcels.wrap(loginItem));
		args.putParcelable("homewayItem", Parcels.wrap(homewayItem));
		args.putBoolean("isHomewayWifiChange", isHomewayWifiChange);
		args.putParcelable("productType", Parcels.wrap(productType));
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.frag_product_select_device;
	}

	@Override
	public void onViewCreated(View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Nothing is set up while no server host is configured
		if (ServerConfig.serverHost.isEmpty()) return;

		getBinding().setViewModel(this);
		// Order matters here: setupGuideView reads this.view, so render must already have assigned
		// it by the time initPresentationModel returns.
		initPresentationModel();
		setupGuideView(view, savedInstanceState);
		registerNetworkCallback();
	}

	private void initPresentationModel() {
		// An existing model is kept, but its argument-backed fields are overwritten below. For
		// example, a login item replaced by onLoginEvent reverts to the argument value when the
		// view is created again.
		if (presentationModel == null) {
			presentationModel = new ProductSelectDevicePresentationModel();
		}

		presentationModel.setLoginItem(Parcels.unwrap(getArguments().getParcelable("loginItem")));
		presentationModel.setHomewayItem(Parcels.unwrap(getArguments().getParcelable("homewayItem")));
		// Defaults to false when the argument is absent.
		presentationModel.setHomewayWifiChange(getArguments().getBoolean("isHomewayWifiChange", false));
		presentationModel.setProductType(Parcels.unwrap(getArguments().getParcelable("productType")));

		// The created instance is not stored in this class. The only link back to the fragment
		// shown here is render, which sets view.
		new ProductSelectDevicePresenterImpl(getContext(), this, presentationModel);
	}

	@Override
	public void render(ProductSelectDeviceView view) {
		this.view = view;
	}

	private void setupGuideView(View view, Bundle savedInstanceState) {
		progressBar = view.findViewById(R.id.clayout_progress_bar);

		((HomewayRegistActivity) getActivity()).setTitleText(getString(R.string.product_step4_title));

		// Chooses texts and icon by product type, and uses the wifi-change variants of the status
		// and title when isHomewayWifiChange is set. The detail text is formatted with a type
		// prefix, e.g. "host_" for HOST. A type outside these three leaves the layout texts
		// untouched.
		switch (this.view.getPresentationModel().getProductType()) {
			case HOST:
				if (!this.view.getPresentationModel().isHomewayWifiChange()) {
					CommonUtils.setHtmlText(getBinding().statusText, getResources().getString(R.string.product_step4_host_content));
					getBinding().titleText.setText(getResources().getString(R.string.product_step4_check_device_host_guide));
				} else {
					CommonUtils.setHtmlText(getBinding().statusText, getResources().getString(R.string.product_step4_wifi_change_host_content));
					getBinding().titleText.setText(getResources().getString(R.string.product_step4_wifi_change_check_device_host_guide));
				}
				CommonUtils.setHtmlText(getBinding().counterText, getResources().getString(R.string.product_step4_select_device, getString(R.string.product_host)));
				CommonUtils.setHtmlText(getBinding().hintText, getResources().getString(R.string.product_step4_guide1, getString(R.string.product_host)));
				CommonUtils.setHtmlText(getBinding().detailText, getResources().getString(R.string.product_step4_host_guide2, "host_"));
				getBinding().icon.setImageResource(R.drawable.image_icon_guide_host);
				break;
			case IOTM:
				if (!this.view.getPresentationModel().isHomewayWifiChange()) {
					CommonUtils.setHtmlText(getBinding().statusText, getResources().getString(R.string.product_step4_iotm_content));
					getBinding().titleText.setText(getResources().getString(R.string.product_step4_check_device_iotm_guide));
				} else {
					CommonUtils.setHtmlText(getBinding().statusText, getResources().getString(R.string.product_step4_wifi_change_iotm_content));
					getBinding().titleText.setText(getResources().getString(R.string.product_step4_wifi_change_check_device_iotm_guide));
				}
				CommonUtils.setHtmlText(getBinding().counterText, getResources().getString(R.string.product_step4_select_device, getString(R.string.product_iotm)));
				CommonUtils.setHtmlText(getBinding().hintText, getResources().getString(R.string.product_step4_guide1, getString(R.string.product_iotm)));
				CommonUtils.setHtmlText(getBinding().detailText, getResources().getString(R.string.product_step4_host_guide2, "iotm_"));
				getBinding().icon.setImageResource(R.drawable.image_icon_guide_iotm);
				break;
			case SDB:
				if (!this.view.getPresentationModel().isHomewayWifiChange()) {
					CommonUtils.setHtmlText(getBinding().statusText, getResources().getString(R.string.product_step4_iotm_content));
					getBinding().titleText.setText(getResources().getString(R.string.product_step4_check_device_sdb_guide));
				} else {
					CommonUtils.setHtmlText(getBinding().statusText, getResources().getString(R.string.product_step4_wifi_change_iotm_content));
					getBinding().titleText.setText(getResources().getString(R.string.product_step4_wifi_change_check_device_sdb_guide));
				}
				CommonUtils.setHtmlText(getBinding().counterText, getResources().getString(R.string.product_step4_select_device, getString(R.string.product_sdb)));
				CommonUtils.setHtmlText(getBinding().hintText, getResources().getString(R.string.product_step4_guide1, getString(R.string.product_sdb)));
				CommonUtils.setHtmlText(getBinding().detailText, getResources().getString(R.string.product_step4_host_guide2, "sdb_"));
				getBinding().icon.setImageResource(R.drawable.image_icon_guide_sdb);
				break;
		}

		updateSelectDeviceHint();
	}

	/**
	 * Dispatches clicks by view id; any other id is ignored.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_connect_device:
				openWifiSettings();
				break;
			case R.id.tv_help:
				showHelpDialog();
				break;
			case R.id.ll_password_copy:
				copyPasswordToClipboard();
				break;
		}
	}

	@Override
	public void onResume() {
		// Re-reads the current Wi-Fi each time the fragment resumes, for example after returning
		// from system Wi-Fi settings. It skips this while showProgressBar has marked the model as
		// loading.
		if (view != null && !view.getPresentationModel().isLoading()) {
			refreshWifiState();
		}

		super.onResume();
	}

	@Override
	public void onDestroyView() {
		// Guarded by view so that nothing is unregistered when onViewCreated returned early,
		// before registering the callback or receiver.
		if (view != null) {
			unregisterNetworkCallback();
			view.clear2();
		}
		super.onDestroyView();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onHomewayRegistEvent(RegistStopEvent event) {
		// Only a registration stop is handled. showWifiDialog may show a guide first and then
		// finishes the activity.
		if (event.getType() == RegistStopEvent.StopKind.REGIST_STOP) {
			showWifiDialog();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onStepButtonEvent(StepButtonEvent event) {
		switch (event.getType()) {
			case NEXT_CLICKED:
				// The step check keeps this fragment from reacting to button events meant for
				// other steps.
				if (event.getStep() == StepStateEvent.Step.STEP_4) {
					view.onNextClicked();
				}
				break;
			case PREV_CLICKED:
				if (event.getStep() == StepStateEvent.Step.STEP_4) {
					navigateToStep3();
				}
				break;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLoginEvent(RefreshTokenLogin event) {
		switch (event.getType()) {
			case REFRESH_TOKEN_LOGIN:
				// Keeps the model's login item current after a token refresh; other login event
				// types are ignored.
				view.getPresentationModel().setLoginItem(event.getData());
				break;
		}
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void showMessage(String title, String message) {
		showTitledLoadingDialog(title, message);
	}

	@Override
	public void showLoading() {
		// Posted to the UI thread so it can be called from any thread.
		getActivity().runOnUiThread(() -> showProgressBar());
	}

	@Override
	public void hideLoading() {
		getActivity().runOnUiThread(() -> hideProgressBar());
	}

	@Override
	public void updateSelectDeviceHint() {
		String hint;
		// Normal mode picks a string for each product type. Wifi-change mode instead formats the
		// Homeway item's getApName value into a single string. An unlisted type returns without
		// touching the hint.
		if (!view.getPresentationModel().isHomewayWifiChange()) {
			int resId;
			switch (view.getPresentationModel().getProductType()) {
				case HOST:
					resId = R.string.product_step4_select_host_device;
					break;
				case IOTM:
					resId = R.string.product_step4_select_iotm_device;
					break;
				case SDB:
					resId = R.string.product_step4_select_sdb_device;
					break;
				default:
					return;
			}
			hint = getString(resId);
		} else {
			hint = getString(R.string.product_step4_select_serial_device, view.getPresentationModel().getHomewayItem().getApName());
		}
		// false selects the gray hint color in setHintText.
		updateHintOnUiThread(hint, false);
	}

	@Override
	public void updateSearchingHint() {
		String hint;
		if (!view.getPresentationModel().isHomewayWifiChange()) {
			int resId;
			switch (view.getPresentationModel().getProductType()) {
				case HOST:
					resId = R.string.product_step4_searching_host_device;
					break;
				case IOTM:
					resId = R.string.product_step4_searching_iotm_device;
					break;
				case SDB:
					resId = R.string.product_step4_searching_sdb_device;
					break;
				default:
					return;
			}
			hint = getString(resId);
		} else {
			hint = getString(R.string.product_step4_searching_serial_device, view.getPresentationModel().getHomewayItem().getApName());
		}
		updateHintOnUiThread(hint, false);
	}

	@Override
	public void refreshWifiState() {
		// Connected here means the current SSID matches the prefix for the product type, not
		// merely that Wi-Fi is up.
		WifiInfoItem wifiInfoItem = ScanResultHelper.createWifiInfoItem(getContext(), WifiNetworkUtils.getWifiInfo(getContext()));
		view.getPresentationModel().setWifiConnect(HomewayRegistFragment.matchesProductPrefix(view.getPresentationModel().getProductType(), wifiInfoItem.getSsid()));
		// Both conditions must hold: an active network and a matching SSID. Then the SSID becomes
		// the hint in normal color and the device is saved. Otherwise the select hint returns and
		// any saved device is deleted, with Next disabled.
		if (WifiNetworkUtils.isNetworkConnected(getContext()) && view.getPresentationModel().isWifiConnect()) {
			updateHintOnUiThread(wifiInfoItem.getSsid(), true);
			updateConnectedState();
		} else {
			updateSelectDeviceHint();
			postDeselectDeviceEvents();
		}
	}

	@Override
	public void enablePrevButton() {
		EventBus.getDefault().post(new StepButtonEvent(StepButtonEvent.StepButtonAction.PREV_BUTTON_ENABLE));
	}

	@Override
	public void disablePrevButton() {
		// Posted by the receiver while a connection is being made; enablePrevButton is posted once
		// it drops.
		EventBus.getDefault().post(new StepButtonEvent(StepButtonEvent.StepButtonAction.PREV_BUTTON_DISABLE));
	}

	/**
	 * Before going back, shows the guide text for the current SSID when getPrevGuideText returns
	 * one, and posts STEP_3 only after the user confirms. A null guide text posts STEP_3 at once.
	 */
	private void navigateToStep3() {
		WifiInfoItem wifiInfoItem = ScanResultHelper.createWifiInfoItem(getContext(), WifiNetworkUtils.getWifiInfo(getContext()));
		String prevGuideText = HomewayRegistFragment.getPrevGuideText(getContext(), wifiInfoItem.getSsid());
		if (prevGuideText != null) {
			MessageDialog messageDialog = new MessageDialog(getContext(), -1);
			messageDialog.setContentVisible(false);
			messageDialog.setMessage(prevGuideText);
			messageDialog.setSecondaryListener((view1) -> {
				messageDialog.dismiss();
				EventBus.getDefault().post(new StepStateEvent(StepStateEvent.Step.STEP_3, true));
			});
			messageDialog.show();
		} else {
			EventBus.getDefault().post(new StepStateEvent(StepStateEvent.Step.STEP_3, true));
		}
	}

	private void copyPasswordToClipboard() {
		ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
		// Copies the fixed text DEVICE_AP_PASSWORD under the password label, then confirms with a
		// short toast.
		ClipData clip = ClipData.newPlainText(getString(R.string.product_step4_password), "DEVICE_AP_PASSWORD");
		clipboard.setPrimaryClip(clip);
		Toast.makeText(getContext(), getString(R.string.product_step4_password_copy), Toast.LENGTH_SHORT).show();
	}

	/**
	 * Undoes postSaveDeviceEvents: the saved selection is deleted and Next is disabled.
	 */
	private void postDeselectDeviceEvents() {
		EventBus.getDefault().post(new SaveDataEvent(SaveDataEvent.SaveDataAction.DELETE_SELECT_DEVICE));
		EventBus.getDefault().post(new StepButtonEvent(StepButtonEvent.StepButtonAction.NEXT_BUTTON_DISABLE));
	}

	private void postSaveDeviceEvents() {
		// Reads the Wi-Fi info afresh, so the saved item reflects the network joined at the moment
		// of saving.
		WifiInfoItem wifiInfoItem = ScanResultHelper.createWifiInfoItem(getContext(), WifiNetworkUtils.getWifiInfo(getContext()));
		EventBus.getDefault().post(new SaveDataEvent(SaveDataEvent.SaveDataAction.SAVE_SELECT_DEVICE, wifiInfoItem));
		EventBus.getDefault().post(new StepButtonEvent(StepButtonEvent.StepButtonAction.NEXT_BUTTON_ENABLE));
	}

	private void updateConnectedState() {
		// Hides the title guide once connected and shows it again otherwise. In this class,
		// refreshWifiState is the caller, and only after isWifiConnect was set true.
		if (view.getPresentationModel().isWifiConnect()) {
			getBinding().titleText.setVisibility(View.INVISIBLE);
			postSaveDeviceEvents();
		} else {
			getBinding().titleText.setVisibility(View.VISIBLE);
			postDeselectDeviceEvents();
		}
	}

	/**
	 * Both hint updates go through here so the text change runs on the UI thread whatever thread
	 * calls them.
	 */
	private void updateHintOnUiThread(String hint, boolean isConnected) {
		getActivity().runOnUiThread(() -> setHintText(hint, isConnected));
	}

	private void setHintText(String text, boolean connected) {
		getBinding().subtitleText.setText(text);
		// true uses the normal text color for a connected SSID; false uses the gray one for
		// guidance.
		getBinding().subtitleText.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), connected ? R.color.color_text_normal : R.color.color_text_gray2));
	}

	private void showHelpDialog() {
		ConnectWifiGuideDialog connectWifiGuideDialog = new ConnectWifiGuideDialog(getContext(), view.getPresentationModel().getProductType(), true);
		// The got-it button leads to onHelpDialogConfirmed, which opens Wi-Fi settings.
		connectWifiGuideDialog.setGotItListener((view1) -> onHelpDialogConfirmed(connectWifiGuideDialog, view1));
		connectWifiGuideDialog.show();
	}

	private void onHelpDialogConfirmed(ConnectWifiGuideDialog dialog, View view) {
		// Settings open before the dialog is dismissed. The Wi-Fi state is re-read on return
		// through onResume.
		openWifiSettings();
		dialog.dismiss();
	}

	private void openWifiSettings() {
		startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
	}

	/**
	 * Uses the same guide lookup as navigateToStep3, but a confirmed or absent guide ends the
	 * whole activity instead of going back a step.
	 */
	private void showWifiDialog() {
		WifiInfoItem wifiInfoItem = ScanResultHelper.createWifiInfoItem(getContext(), WifiNetworkUtils.getWifiInfo(getContext()));
		String prevGuideText = HomewayRegistFragment.getPrevGuideText(getContext(), wifiInfoItem.getSsid());
		if (prevGuideText != null) {
			MessageDialog messageDialog = new MessageDialog(getContext(), -1);
			messageDialog.setContentVisible(false);
			messageDialog.setMessage(prevGuideText);
			messageDialog.setSecondaryListener((view1) -> onWifiDialogConfirmed(messageDialog, view1));
			messageDialog.show();
		} else {
			getActivity().finish();
		}
	}

	private void onWifiDialogConfirmed(MessageDialog dialog, View view) {
		dialog.dismiss();
		getActivity().finish();
	}

	private void showProgressBar() {
		// Loading true makes onResume skip refreshWifiState until hideProgressBar clears it.
		view.getPresentationModel().setLoading(true);
		progressBar.show();
	}

	private void hideProgressBar() {
		view.getPresentationModel().setLoading(false);
		// The null check covers a hide requested before setupGuideView has found the progress bar.
		if (progressBar != null) {
			progressBar.hide();
		}
	}

	private void registerNetworkCallback() {
		// registerDefaultNetworkCallback exists from API 24. Older releases fall back to the
		// network-state broadcast.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
			cm.registerDefaultNetworkCallback(networkCallback);
		} else {
			registerWifiReceiver();
		}
	}

	private void unregisterNetworkCallback() {
		// Must mirror the SDK split in registerNetworkCallback, because each branch releases only
		// what its counterpart registered.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
			cm.unregisterNetworkCallback(networkCallback);
		} else {
			unregisterWifiReceiver();
		}
	}

	private void registerWifiReceiver() {
		wifiReceiver = new WifiStateReceiver();
		wifiFilter = new IntentFilter();
		wifiFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
		getActivity().registerReceiver(wifiReceiver, wifiFilter);
	}

	private void unregisterWifiReceiver() {
		// wifiReceiver is null when registration never ran, e.g. after the early return in
		// onViewCreated.
		if (wifiReceiver != null) {
			getActivity().unregisterReceiver(wifiReceiver);
		}
	}

	/**
	 * Wi-Fi state listener used below API 24. CONNECTED only notifies the view. CONNECTING shows
	 * loading and disables Prev. DISCONNECTED hides loading, clears the connected flag and
	 * re-enables Prev.
	 */
	private class WifiStateReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
				NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
				Logger.d("ProductSelectAp NETWORK_STATE_CHANGED_ACTION : " + info.getState());

				// A return skips the shared postDeselectDeviceEvents after the switch, and a break
				// reaches it. So only CONNECTING and DISCONNECTED withdraw the saved device, and
				// other states are ignored.
				switch (info.getState()) {
					case CONNECTED:
						view.onWifiConnected();
						return;
					case CONNECTING:
						showLoading();
						disablePrevButton();
						break;
					case DISCONNECTED:
						hideLoading();
						view.onWifiDisconnected();
						view.getPresentationModel().setWifiConnect(false);
						enablePrevButton();
						break;
					default:
						return;
				}
				postDeselectDeviceEvents();
			}
		}
	}

}
