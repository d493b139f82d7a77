/*
 * Runs a product registration wizard as a fragment that swaps one child fragment per step into
 * fl_contents and keeps the step dots and Prev/Next bar in sync with the step. Each showStepN
 * method records the step with presenter.changeStep and chooses the child screen by product type:
 * HOST, IOTM and SDB share one path, IPC has its own camera path, and C2C uses an APT login
 * screen. State shared between steps lives in the presenter's model, and the EventBus subscriber
 * methods write child-screen results into it. The Prev/Next clicks read the model's current step
 * and either move to another step or post a StepButtonEvent so the current child screen can handle
 * it. render must run before the view is built, because initViews reads the product type through
 * the presenter.
 */
package com.ht.connected.home.mobile.presentation.product_resist;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.ProductResistBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.AutoWifiNetConfigFragment;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset.AutoWifiResetFragment;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset.item.IPCSupportWifiItem;
import com.ht.connected.home.mobile.presentation.ipc_camera.capture.CaptureFragment;
import com.ht.connected.home.mobile.presentation.ipc_camera.qr_code.QrCodeFragment;
import com.ht.connected.home.mobile.presentation.ipc_camera.series_num_search.SeriesNumSearchFragment;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem;
import com.ht.connected.home.mobile.presentation.product_resist.event.InputButtonVisibilityEvent;
import com.ht.connected.home.mobile.presentation.product_resist.event.RoomSelectEvent;
import com.ht.connected.home.mobile.presentation.product_resist.event.SaveDataEvent;
import com.ht.connected.home.mobile.presentation.product_resist.event.StepButtonEvent;
import com.ht.connected.home.mobile.presentation.product_resist.event.StepStateEvent;
import com.ht.connected.home.mobile.presentation.product_resist.event.StepStateEvent.Step;
import com.ht.connected.home.mobile.presentation.product_resist.scene.apt.AptLoginFragment;
import com.ht.connected.home.mobile.presentation.product_resist.scene.complete.HomewayRegistrationCompleteFragment;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;
import com.ht.connected.home.mobile.presentation.product_resist.scene.room_setting.RoomSettingFragment;
import com.ht.connected.home.mobile.presentation.product_resist.step.step1.ProductReadyFragment;
import com.ht.connected.home.mobile.presentation.product_resist.step.step2.ProductResistStep2Presenter;
import com.ht.connected.home.mobile.presentation.product_resist.step.step3.ProductModeGuideFragment;
import com.ht.connected.home.mobile.presentation.product_resist.step.step4.ProductSelectDeviceFragment;
import com.ht.connected.home.mobile.presentation.product_resist.step.step5.ProductResistStep5Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomewayRegistFragment extends BaseBindingFragment<ProductResistBinding> implements HomewayRegistView {
	/**
	 * Assigned only by render; every step, click and event handler dereferences it.
	 */
	private HomewayRegistPresenter presenter;

	@Override
	protected int getLayoutRes() {
		return R.layout.frag_homeway_regist;
	}

	@Override
	public void render(HomewayRegistPresenter presenter) {
		this.presenter = presenter;
	}

	// Whether the given text carries the name prefix of the product type
	public static boolean matchesProductPrefix(ProductItem.ProductType type, String text) {
		String prefix;
		switch (type) {
			case HOST:
				prefix = "host_";
				break;
			case IOTM:
				prefix = "iotm_";
				break;
			case SDB:
				prefix = "sdb_";
				break;
			default:
				return false;
		}
		return text.contains(prefix);
	}

	// Guide message for going back a step, chosen by the product name prefix
	public static String getPrevGuideText(Context context, String text) {
		int resId;
		// The prefixes are tested in order host_, iotm_, sdb_, so a text holding both "host_" and
		// "sdb_" gets the host guide; a text with none of them gives null instead of a string.
		if (text.contains("host_")) {
			resId = R.string.product_step4_dialog_prev_host_guide;
		} else if (text.contains("iotm_")) {
			resId = R.string.product_step4_dialog_prev_iotm_guide;
		} else {
			if (!text.contains("sdb_")) {
				return null;
			}
			resId = R.string.product_step4_dialog_prev_sdb_guide;
		}
		return context.getString(resId);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLoginEvent(RefreshTokenLogin event) {
		switch (event.getType()) {
			case REFRESH_TOKEN_LOGIN:
				// Types other than REFRESH_TOKEN_LOGIN are ignored; the new login item is stored
				// so later child screens are built with it.
				presenter.getModel().setLoginItem(event.getData());
				break;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onHomewayRegistStepEvent(StepStateEvent event) {
		// The event's enabled flag is passed as dirRight, so true plays the backward slide; STEP_7
		// reaches an empty method and changes nothing.
		switch (event.getType()) {
			case STEP_1:
				showStep1(event.getEnabled());
				break;
			case STEP_2:
				showStep2(event.getEnabled());
				break;
			case STEP_3:
				showStep3(event.getEnabled());
				break;
			case STEP_4:
				showStep4(event.getEnabled());
				break;
			case STEP_5:
				showStep5(event.getEnabled());
				break;
			case STEP_6:
				showStep6(event.getEnabled());
				break;
			case STEP_7:
				showStep7(event.getEnabled());
				break;
			case STEP_ROOM_SETTING:
				showRoomSettingStep(event.getEnabled());
				break;
			case STEP_COMPLETE:
				showCompleteStep();
				break;
		}

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onproductRegistRoomSelectEvent(RoomSelectEvent event) {
		switch (event.getType()) {
			case ROOMITEM_SELECTED:
				RoomItem roomItem = event.getData();
				// The room kept here is read when Next is pressed on the room setting step, to
				// pick the room number for the registration request.
				presenter.getModel().setRoomItem(roomItem);
				break;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onStepButtonEvent(StepButtonEvent event) {
		// PREV_CLICKED and NEXT_CLICKED, which showStepEvent posts, have no case here, so this
		// fragment drops its own forwarded clicks and only other subscribers act on them.
		switch (event.getType()) {
			case PREV_BUTTON_ENABLE:
				enablePrevButton();
				break;
			case PREV_BUTTON_DISABLE:
				disablePrevButton();
				break;
			case NEXT_BUTTON_ENABLE:
				enableNextButton();
				break;
			case NEXT_BUTTON_DISABLE:
				disableNextButton();
				break;
			case POINT_SHOW:
				getBinding().llStepPoint.setVisibility(View.VISIBLE);
				break;
			case POINT_HIDE:
				getBinding().llStepPoint.setVisibility(View.GONE);
				break;
			case NEXT_AUTO_MOVE_READY:
				// Moves forward to step 2 with the forward slide, the same as pressing Next on
				// step 1 for a non-C2C product.
				showStep2(false);
				break;
		}
	}

	private void enableNextButton() {
		// Full alpha together with enabled; the disable methods pair 0.3 alpha with disabled, so
		// looks and clickability always change together.
		getBinding().llNext.setAlpha(1.0f);
		getBinding().llNext.setEnabled(true);
	}

	private void disableNextButton() {
		getBinding().llNext.setAlpha(0.3f);
		getBinding().llNext.setEnabled(false);
	}

	private void enablePrevButton() {
		getBinding().llPre.setAlpha(1.0f);
		getBinding().llPre.setEnabled(true);
	}

	private void disablePrevButton() {
		getBinding().llPre.setAlpha(0.3f);
		getBinding().llPre.setEnabled(false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// When the server host is empty the binding gets no view model and initViews never runs,
		// so progressBar stays null and no step is shown.
		if (ServerConfig.serverHost.isEmpty()) {
			return;
		}

		// Setting this fragment as the binding's view model happens before initViews, so the first
		// step fragment is shown only after the binding is in place.
		getBinding().setViewModel(this);
		initViews(view, savedInstanceState);

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	private void initViews(View view, Bundle savedInstanceState) {
		// progressBar is not declared in this class; it is assigned here so dismissLoading can
		// hide it later.
		progressBar = view.findViewById(R.id.clayout_progress_bar);
		updateStepViews();
		// false gives the forward slide for the first screen; for IPC the capture screen's
		// transaction sets no animation unless dirRight is true.
		showStep1(false);

		getBinding().tvPre.setTypeface(getBinding().tvPre.getTypeface(), Typeface.BOLD);
		getBinding().tvNext.setTypeface(getBinding().tvNext.getTypeface(), Typeface.BOLD);
	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onSavePageDataEvent(SaveDataEvent event) {
		switch (event.getType()) {
			case SAVE_SERIES_NUM_SEARCH_DATA:
				presenter.getModel().setiPCDeviceInfoItem(event.getDeviceInfo());
				break;

			case SAVE_WIFI_NET_CONFIG_DATA:
				presenter.getModel().setiPCWifiNetConfigItem(event.getNetConfig());
				break;

			case SAVE_NETWORK_TYPE:
				// The flag means wired: it is stored by setWired, and a wired IPC flow hides dots
				// 7 and 8 because it skips the wireless steps.
				if (event.getFlag()) {
					getBinding().ivStepDot7.setVisibility(View.GONE);
					getBinding().ivStepDot8.setVisibility(View.GONE);
				} else {
					getBinding().ivStepDot7.setVisibility(View.VISIBLE);
					getBinding().ivStepDot8.setVisibility(View.VISIBLE);
				}

				presenter.getModel().setWired(event.getFlag());
				break;

			case SAVE_SELECT_AP:
				// A null wifi info clears the selection; showStep3 and showStep5 later read this
				// selection from the model.
				presenter.selectShareWifiInfo(event.getWifiInfo());
				break;

			case DELETE_SELECT_AP:
				presenter.selectShareWifiInfo(null);
				break;

			case SAVE_RESIST_HOMEWAY:
				presenter.getModel().setResisteHomeway(event.getHomewayItem());
				break;
		}
	}

	private void updateStepViews() {
		getBinding().llStepPoint.setVisibility(View.VISIBLE);
		enableNextButton();

		// C2C has no break and falls into the HOST/IOTM/SDB case, so C2C keeps only dots 1 and 2
		// while HOST, IOTM and SDB hide only dot 8; IPC has no case and keeps all eight dots until
		// SAVE_NETWORK_TYPE arrives.
		switch (presenter.getModel().getProductType()) {
			case C2C:
				getBinding().ivStepDot3.setVisibility(View.GONE);
				getBinding().ivStepDot4.setVisibility(View.GONE);
				getBinding().ivStepDot5.setVisibility(View.GONE);
				getBinding().ivStepDot6.setVisibility(View.GONE);
				getBinding().ivStepDot7.setVisibility(View.GONE);
			case HOST:
			case IOTM:
			case SDB:
				getBinding().ivStepDot8.setVisibility(View.GONE);
				break;
		}
	}

	private void showIpcCaptureStep(boolean dirRight) {
		FragmentTransaction trans = getChildFragmentManager().beginTransaction();
		// Only a backward move gets an animation here; a forward entry to the capture screen
		// replaces the content without a slide.
		if (dirRight) {
			trans.setCustomAnimations(R.anim.slide_enter_left, R.anim.slide_exit_right);
		}

		// The capture screen is the only one that posts SHOW_INPUT_BUTTON; the series number
		// screen posts HIDE, so subscribers see the button only while capture is shown.
		EventBus.getDefault().post(new InputButtonVisibilityEvent(InputButtonVisibilityEvent.InputButtonAction.SHOW_INPUT_BUTTON));
		Fragment f = CaptureFragment.newInstance(presenter.getModel().getLoginItem(), presenter.getModel().getMyHomeItem().getMyHomeNo());
		replaceFragment(trans, R.id.fl_contents, f);
	}

	private void showIpcQrCodeStep(boolean dirRight) {
		FragmentTransaction trans = createSlideTransaction(dirRight);
		// The false argument is the only difference from showIpcQrCodeAltStep; both read the
		// device, support-wifi and net-config items that earlier IPC steps saved in the model.
		Fragment f = QrCodeFragment.newInstance(presenter.getModel().getLoginItem(),
				presenter.getModel().getMyHomeItem().getMyHomeNo(),
				false,
				presenter.getModel().getiPCDeviceInfoItem(),
				presenter.getModel().getiPCSupportWifiItem(),
				presenter.getModel().getiPCWifiNetConfigItem());
		replaceFragment(trans, R.id.fl_contents, f);
	}

	/**
	 * dirRight true means going back, so the new screen enters from the left and the old one
	 * leaves to the right; false is the forward direction. The Prev button passes true and the
	 * Next button passes false.
	 */
	private FragmentTransaction createSlideTransaction(boolean dirRight) {
		FragmentTransaction trans = getChildFragmentManager().beginTransaction();

		int enterId;
		int exitId;

		if (dirRight) {
			enterId = R.anim.slide_enter_left;
			exitId = R.anim.slide_exit_right;
		} else {
			enterId = R.anim.slide_enter_right;
			exitId = R.anim.slide_exit_left;
		}

		trans.setCustomAnimations(enterId, exitId);
		return trans;
	}

	private void showIpcQrCodeAltStep(boolean dirRight) {
		FragmentTransaction trans = createSlideTransaction(dirRight);
		Fragment f = QrCodeFragment.newInstance(presenter.getModel().getLoginItem(),
				presenter.getModel().getMyHomeItem().getMyHomeNo(),
				true,
				presenter.getModel().getiPCDeviceInfoItem(),
				presenter.getModel().getiPCSupportWifiItem(),
				presenter.getModel().getiPCWifiNetConfigItem());
		replaceFragment(trans, R.id.fl_contents, f);
	}

	private void showSeriesNumSearchStep(boolean dirRight) {
		EventBus.getDefault().post(new InputButtonVisibilityEvent(InputButtonVisibilityEvent.InputButtonAction.HIDE_INPUT_BUTTON));
		FragmentTransaction trans = createSlideTransaction(dirRight);
		// Receives the device info saved earlier, so coming back to this screen can show the
		// previously found device.
		Fragment f = SeriesNumSearchFragment.newInstance(presenter.getModel().getLoginItem(),
				presenter.getModel().getMyHomeItem().getMyHomeNo(),
				presenter.getModel().getiPCDeviceInfoItem());
		replaceFragment(trans, R.id.fl_contents, f);
	}

	@Override
	public void updateStepUi(Step step) {
		// Every call first shows the whole button bar and enables Prev, then the step cases hide
		// or disable parts, so a step only needs to state how it differs from that default.
		getBinding().llStepButtons.setVisibility(View.VISIBLE);
		getBinding().viewDivider.setVisibility(View.VISIBLE);
		getBinding().llPre.setVisibility(View.VISIBLE);
		getBinding().llNext.setVisibility(View.VISIBLE);
		enablePrevButton();
		com.orhanobut.logger.Logger.d("showStepButton : " + step.toString());
		switch (step) {
			case STEP_1:
				getBinding().llPre.setVisibility(View.GONE);
				// HOST, IOTM, SDB and C2C start with Next disabled until a child screen posts
				// NEXT_BUTTON_ENABLE; IPC hides the divider and both buttons on its first screen.
				switch (presenter.getModel().getProductType()) {
					case HOST:
					case IOTM:
					case SDB:
					case C2C:
						disableNextButton();
						break;
					case IPC:
						getBinding().viewDivider.setVisibility(View.GONE);
						getBinding().llPre.setVisibility(View.GONE);
						getBinding().llNext.setVisibility(View.GONE);
						break;
				}
				break;

			case STEP_2:
				switch (presenter.getModel().getProductType()) {
					// C2C has no case from step 2 onward, so it keeps the defaults of visible Prev
					// and whatever Next state came before.
					case HOST:
					case IOTM:
					case SDB:
					case IPC:
						disableNextButton();
						break;
				}
				break;

			case STEP_3:
				switch (presenter.getModel().getProductType()) {
					case HOST:
					case IOTM:
					case SDB:
					case IPC:
						enableNextButton();
						break;
				}
				break;

			case STEP_4:
				switch (presenter.getModel().getProductType()) {
					case HOST:
					case IOTM:
					case SDB:
					case IPC:
						disableNextButton();
						break;
				}
				break;

			case STEP_5:
				switch (presenter.getModel().getProductType()) {
					// On step 5 HOST, IOTM and SDB lock Prev and hide Next, so only the child
					// screen or an event can leave this step.
					case HOST:
					case IOTM:
					case SDB:
						disablePrevButton();
						getBinding().llNext.setVisibility(View.GONE);
						break;
					case IPC:
						enableNextButton();
						break;
				}
				break;

			case STEP_ROOM_SETTING:
				getBinding().llPre.setVisibility(View.GONE);
				break;

			case STEP_COMPLETE:
				((HomewayRegistActivity) getActivity()).enablePrevButton();
				getBinding().llStepButtons.setVisibility(View.GONE);
				break;
		}
	}

	@Override
	public void updateButtons(Step state) {
		// All dots are reset first so exactly one is highlighted; STEP_COMPLETE has no case,
		// leaves iv null, and so leaves every dot plain.
		resetStepDots();

		ImageView iv = null;
		switch (state) {
			case STEP_1:
				iv = getBinding().ivStepDot1;
				break;

			case STEP_2:
				iv = getBinding().ivStepDot2;
				break;

			case STEP_3:
				iv = getBinding().ivStepDot3;
				break;

			case STEP_4:
				iv = getBinding().ivStepDot4;
				break;

			case STEP_5:
				iv = getBinding().ivStepDot5;
				break;

			case STEP_6:
				iv = getBinding().ivStepDot6;
				break;

			case STEP_ROOM_SETTING:
				// The room setting dot depends on the flow: dot 6 for HOST, IOTM and SDB, dot 2
				// for C2C, and for IPC dot 5 when wired or dot 7 when wireless, matching the dots
				// left visible by updateStepViews and SAVE_NETWORK_TYPE.
				switch (presenter.getModel().getProductType()) {
					case HOST:
					case IOTM:
					case SDB:
						iv = getBinding().ivStepDot6;
						break;
					case C2C:
						iv = getBinding().ivStepDot2;
						break;
					case IPC:
						if (presenter.getModel().isWired()) {
							iv = getBinding().ivStepDot5;
						} else {
							iv = getBinding().ivStepDot7;
						}
						break;
				}
				break;

			case STEP_7:
				iv = getBinding().ivStepDot7;
				break;
		}

		if (iv != null) {
			iv.setImageResource(R.drawable.common_icon_stepdot_activity);
		}
	}

	private void resetStepDots() {
		getBinding().ivStepDot1.setImageResource(R.drawable.common_icon_stepdot_default);
		getBinding().ivStepDot2.setImageResource(R.drawable.common_icon_stepdot_default);
		getBinding().ivStepDot3.setImageResource(R.drawable.common_icon_stepdot_default);
		getBinding().ivStepDot4.setImageResource(R.drawable.common_icon_stepdot_default);
		getBinding().ivStepDot5.setImageResource(R.drawable.common_icon_stepdot_default);
		getBinding().ivStepDot6.setImageResource(R.drawable.common_icon_stepdot_default);
		getBinding().ivStepDot7.setImageResource(R.drawable.common_icon_stepdot_default);
		getBinding().ivStepDot8.setImageResource(R.drawable.common_icon_stepdot_default);
	}

	public void showRoomSettingStep(boolean dirRight) {
		// The step is changed before the fragment is built, so the button bar and dots update even
		// if building the screen fails.
		presenter.changeStep(Step.STEP_ROOM_SETTING);
		FragmentTransaction trans = createSlideTransaction(dirRight);
		// Passes the registered homeway that SAVE_RESIST_HOMEWAY stored; that item must be set
		// before this step is shown.
		Fragment f = RoomSettingFragment.newInstance(
				presenter.getModel().getLoginItem(),
				presenter.getModel().getMyHomeItem(),
				presenter.getModel().getResisteHomeway(),
				presenter.getModel().isHomewayWifiChange(),
				presenter.getModel().getProductType());
		replaceFragment(trans, R.id.fl_contents, f);
	}

	private void showIpcAutoWifiResetStep(boolean dirRight) {
		FragmentTransaction trans = createSlideTransaction(dirRight);
		Fragment f = AutoWifiResetFragment.newInstance(presenter.getModel().getLoginItem(), presenter.getModel().getMyHomeItem().getMyHomeNo());
		replaceFragment(trans, R.id.fl_contents, f);
	}

	public void showStep1(boolean dirRight) {
		presenter.changeStep(Step.STEP_1);
		FragmentTransaction trans = getChildFragmentManager().beginTransaction();
		if (dirRight) {
			trans.setCustomAnimations(R.anim.slide_enter_left, R.anim.slide_exit_right);
		}
		// The default case returns after a transaction was begun but never committed, so nothing
		// on screen changes for an unknown product type.
		Fragment f = null;
		switch (presenter.getModel().getProductType()) {
			case HOST:
			case IOTM:
			case SDB:
				f = ProductReadyFragment.newInstance(presenter.getModel().getLoginItem(), presenter.getModel().isHomewayWifiChange(), presenter.getModel().getProductType());
				break;
			case C2C:
				f = AptLoginFragment.newInstance(presenter.getModel().getLoginItem(), presenter.getModel().getMyHomeItem().getMyHomeNo(), presenter.getModel().getProductType());
				break;
			case IPC:
				showIpcCaptureStep(dirRight);
				return;
			default:
				return;
		}

		replaceFragment(trans, R.id.fl_contents, f);
	}

	private void replaceFragment(FragmentTransaction trans, int layout, Fragment f) {
		trans.replace(layout, f);
		// Steps are never put on the back stack, so system Back does not pop child steps; moving
		// between steps happens only through the showStepN methods.
		trans.disallowAddToBackStack();
		trans.commit();
	}

	public void showStep2(boolean dirRight) {
		FragmentTransaction trans = null;
		Fragment f = null;

		// C2C and any unlisted type return before changeStep, so for them the recorded step stays
		// where it was.
		switch (presenter.getModel().getProductType()) {
			case HOST:
			case IOTM:
			case SDB:
				presenter.changeStep(Step.STEP_2);
				trans = createSlideTransaction(dirRight);
				f = ProductResistStep2Presenter.newInstance(presenter.getModel().getLoginItem(), presenter.getModel().getHomewayItem(), presenter.getModel().isHomewayWifiChange(), presenter.getModel().getProductType());
				break;
			case IPC:
				presenter.changeStep(Step.STEP_2);
				// Passes true instead of dirRight, so the series number screen always enters with
				// the backward slide.
				showSeriesNumSearchStep(true);
				return;
			default:
				return;
		}
		replaceFragment(trans, R.id.fl_contents, f);
	}

	public void showStep3(boolean dirRight) {
		FragmentTransaction trans = null;
		Fragment f = null;

		switch (presenter.getModel().getProductType()) {
			case HOST:
			case IOTM:
			case SDB:
				// Only the forward move is checked: if the selected wifi is not 2.4 GHz an error
				// dialog is shown and the step does not change, while moving back skips the check.
				if (!dirRight) {
					if (!presenter.getModel().getSelectShareWifiInfoItem().isIs24G()) {
						//Show dialog
						showErrorDialog(null, getString(R.string.product_step2_24Ghz_guide_dialog_message));
						return;
					}
					presenter.changeStep(Step.STEP_3);
					trans = createSlideTransaction(false);
				} else {
					presenter.changeStep(Step.STEP_3);
					trans = createSlideTransaction(true);
				}

				f = ProductModeGuideFragment.newInstance(presenter.getModel().getLoginItem(),
						presenter.getModel().getHomewayItem(),
						presenter.getModel().isHomewayWifiChange(),
						presenter.getModel().getProductType());
				break;

			case IPC:
				presenter.changeStep(Step.STEP_3);
				showIpcAutoWifiResetStep(dirRight);
				return;
			default:
				return;
		}
		replaceFragment(trans, R.id.fl_contents, f);
	}

	public void showStep4(boolean dirRight) {
		FragmentTransaction trans = null;
		Fragment f = null;

		// Unlike steps 2 and 3, the step is recorded before the type switch, so C2C also moves to
		// STEP_4 even though it gets no screen.
		presenter.changeStep(Step.STEP_4);
		switch (presenter.getModel().getProductType()) {
			case HOST:
			case IOTM:
			case SDB:
				trans = createSlideTransaction(dirRight);
				f = ProductSelectDeviceFragment.newInstance(
						presenter.getModel().getLoginItem(),
						presenter.getModel().getHomewayItem(),
						presenter.getModel().isHomewayWifiChange(),
						presenter.getModel().getProductType());
				break;

			case IPC:
				showIpcWifiNetConfigStep(dirRight);
				return;

			default:
				return;
		}

		replaceFragment(trans, R.id.fl_contents, f);
	}

	private void showIpcWifiNetConfigStep(boolean dirRight) {
		// A fresh support item with network and wifi both true replaces any earlier one in the
		// model; the QR code steps later read this same item.
		IPCSupportWifiItem item = new IPCSupportWifiItem();
		item.setSupportNetwork(true);
		item.setSupportWifi(true);
		presenter.getModel().setiPCSupportWifiItem(item);
		FragmentTransaction trans = createSlideTransaction(dirRight);
		Fragment f = AutoWifiNetConfigFragment.newInstance(presenter.getModel().getLoginItem(), presenter.getModel().getMyHomeItem().getMyHomeNo(), presenter.getModel().getiPCDeviceInfoItem(),
				presenter.getModel().getiPCSupportWifiItem());
		replaceFragment(trans, R.id.fl_contents, f);
	}

	public void showStep5(boolean dirRight) {
		FragmentTransaction trans = null;
		Fragment f = null;
		// For IPC, step 5 shows the QR code screen with the alternate flag true, while step 6
		// shows it with false.
		presenter.changeStep(Step.STEP_5);
		switch (presenter.getModel().getProductType()) {
			case HOST:
			case IOTM:
			case SDB:
				trans = createSlideTransaction(dirRight);
				f = ProductResistStep5Fragment.newInstance(
						presenter.getModel().getLoginItem(),
						presenter.getModel().getMyHomeItem(),
						presenter.getModel().getHomewayItem(),
						presenter.getModel().isHomewayWifiChange(),
						presenter.getModel().getProductType(),
						presenter.getModel().getSelectShareWifiInfoItem());
				break;

			case IPC:
				showIpcQrCodeAltStep(dirRight);
				return;

			default:
				return;
		}


		replaceFragment(trans, R.id.fl_contents, f);

	}

	public void showStep6(boolean dirRight) {
		// The step is recorded for every type, but only IPC gets a screen; other types keep the
		// old child fragment under the new step.
		presenter.changeStep(Step.STEP_6);
		switch (presenter.getModel().getProductType()) {
			case IPC:
				showIpcQrCodeStep(dirRight);
				break;
		}
	}

	public void showStep7(boolean dirRight) {

	}

	public void showCompleteStep() {
		presenter.changeStep(Step.STEP_COMPLETE);
		FragmentTransaction trans = getChildFragmentManager().beginTransaction();
		// Always uses the forward slide, since completion can only be reached by moving ahead.
		trans.setCustomAnimations(R.anim.slide_enter_right, R.anim.slide_exit_left);
		Fragment f = HomewayRegistrationCompleteFragment.newInstance(presenter.getModel().getLoginItem(),
				presenter.getModel().getResisteHomeway(),
				presenter.getModel().isHomewayWifiChange(),
				presenter.getModel().getProductType());

		replaceFragment(trans, R.id.fl_contents, f);
	}

	@Override
	public void dismissLoading() {
		// The null check covers the case where initViews never ran because the server host was
		// empty.
		if (progressBar != null) {
			progressBar.hide();
		}
	}

	@Override
	public void showErrorDialog(String title, String message) {
		// Error messages go through the base class's titled dialog, with the title possibly null
		// as in showStep3.
		showTitledLoadingDialog(title, message);
	}

	public void onClick(View view) {
		int id = view.getId();
		// Navigation reads the step stored in the model rather than the visible fragment, so
		// changeStep must have run for every screen shown.
		if (id == R.id.ll_pre) {
			switch (presenter.getModel().getNowStepState()) {
				case STEP_2:
					showStep1(true);
					break;
				case STEP_3:
					showStep2(true);
					break;
				case STEP_4:
					switch (presenter.getModel().getProductType()) {
						case HOST:
						case IOTM:
						case SDB:
							// For HOST, IOTM and SDB, Prev on steps 4 and 5 is handed to the child
							// screen as a PREV_CLICKED event instead of changing the step here.
							showStepEvent(StepButtonEvent.StepButtonAction.PREV_CLICKED, Step.STEP_4);
							break;

						case IPC:
							showStep3(true);
							break;

						case C2C:
							break;
					}
					break;
				case STEP_5:
					switch (presenter.getModel().getProductType()) {
						case HOST:
						case IOTM:
						case SDB:
							showStepEvent(StepButtonEvent.StepButtonAction.PREV_CLICKED, Step.STEP_5);
							break;

						case IPC:
							showStep4(true);
							break;

						case C2C:
							break;
					}
					break;
				case STEP_6:
					showStep5(true);
					break;
			}
		} else if (id == R.id.ll_next) {
			switch (presenter.getModel().getNowStepState()) {
				case STEP_1:
					switch (presenter.getModel().getProductType()) {
						case C2C:
							// C2C lets its login screen act on Next through an event; every other
							// type goes straight to step 2.
							showStepEvent(StepButtonEvent.StepButtonAction.NEXT_CLICKED, Step.STEP_1);
							break;

						default:
							showStep2(false);
							break;
					}
					break;
				case STEP_2:
					showStep3(false);
					break;
				case STEP_3:
					showStep4(false);
					break;
				case STEP_4:
					switch (presenter.getModel().getProductType()) {
						case HOST:
						case IOTM:
						case SDB:
							showStepEvent(StepButtonEvent.StepButtonAction.NEXT_CLICKED, Step.STEP_4);
							break;

						case IPC:
							// A wired IPC camera hands Next to the child screen as an event, while
							// a wireless one continues to step 5.
							if (presenter.getModel().isWired()) {
								showStepEvent(StepButtonEvent.StepButtonAction.NEXT_CLICKED, Step.STEP_4);
							} else {
								showStep5(false);
							}
							break;

						case C2C:
							break;
					}
					break;
				case STEP_5:
					showStep6(false);
					break;
				case STEP_6:
					switch (presenter.getModel().getProductType()) {
						case IPC:
							showStepEvent(StepButtonEvent.StepButtonAction.NEXT_CLICKED, Step.STEP_6);
							break;
					}
					break;
				case STEP_ROOM_SETTING:
					// The registration request is sent only when a room was chosen, using its room
					// number and the registered homeway's number; the complete screen is shown
					// either way, without waiting for the request.
					if (presenter.getModel().getRoomItem() != null) {
						presenter.requestRegist(presenter.getModel().getRoomItem().getRoom().roomNo, presenter.getModel().getResisteHomeway().homewayNo);
					}
					showCompleteStep();
					break;
				case STEP_COMPLETE:
					break;
			}
		}
	}

	private void showStepEvent(StepButtonEvent.StepButtonAction action, Step step) {
		// The current step goes with the action so subscribers can tell which screen the click
		// came from.
		EventBus.getDefault().post(new StepButtonEvent(action, step));
	}
}
