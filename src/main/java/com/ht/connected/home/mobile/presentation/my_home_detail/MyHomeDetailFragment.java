/*
 * Shows and edits the details of one home: authority text, share count, push switches, location
 * and, for APT homes, site, dong/ho, user and device counts. The presenter field is supplied
 * through render. It holds the presentation model that every read goes through, and it receives
 * every user action: push toggles, label change, location update, delete and leave. onViewCreated
 * fills the views through initViews only when a server host is set. refreshData and
 * refreshPushSettings redraw the authority and switch rows, and for APT homes also request a
 * household token. Main-thread EventBus subscribers apply saved locations, refreshed logins and
 * label-edit clicks.
 */
package com.ht.connected.home.mobile.presentation.my_home_detail;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.orhanobut.logger.Logger;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.databinding.FragMyHomeDetailBinding;
import com.ht.connected.home.mobile.dialog.InputDialog;
import com.ht.connected.home.mobile.dialog.MessageDialog;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.presentation.home_member.item.HomeMemberItem;
import com.ht.connected.home.mobile.presentation.my_home_add.options.location.event.LocationAddPresenter;
import com.ht.connected.home.mobile.presentation.my_home_add.options.location.model.LocationItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.sip_call.util.DLog;
import com.ht.connected.home.mobile.device.event.DeviceActionEvent;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Detail screen for one home. All data comes from the presenter's presentation model. The
 * presenter sets itself here through render in its own constructor, and initViews and
 * onResume use it without a null check.
 */
public class MyHomeDetailFragment extends BaseBindingFragment<FragMyHomeDetailBinding> implements MyHomeDetailPresenter {
	/**
	 * Set only by render. Every use in this class except onDestroy dereferences it without a null
	 * check, so render must run before onViewCreated and onResume.
	 */
	private MyHomeDetailView presenter;

	// Looks up a string resource by name; falls back to the name itself when none exists.
	private static String getStringResourceByName(String aString, Resources r_s, String packageName) {
		// getIdentifier returns 0 when no string resource has this name, so an unknown device type
		// such as "door" is shown as the raw "door".
		int resId = r_s.getIdentifier(aString, "string", packageName);
		if (resId <= 0) {
			return aString;
		}
		return r_s.getString(resId);
	}

	/**
	 * Reads the home item and location from the presentation model, fills the APT-only rows and
	 * the address, and assigns progressBar, which showLoading relies on.
	 */
	private void initViews(View view, Bundle savedInstanceState) {

		progressBar = view.findViewById(R.id.clayout_progress_bar);
		getBinding().tvAuthorityTitle.setTypeface(getBinding().tvAuthorityTitle.getTypeface(), Typeface.BOLD);
		getBinding().tvPushTitle.setTypeface(getBinding().tvPushTitle.getTypeface(), Typeface.BOLD);
		getBinding().tvInviteMemberTitle.setTypeface(getBinding().tvInviteMemberTitle.getTypeface(), Typeface.BOLD);
		getBinding().tvSettingTitle.setTypeface(getBinding().tvSettingTitle.getTypeface(), Typeface.BOLD);
		getBinding().tvHomeInfoTitle.setTypeface(getBinding().tvHomeInfoTitle.getTypeface(), Typeface.BOLD);
		getBinding().tvSipPushTitle.setTypeface(getBinding().tvSipPushTitle.getTypeface(), Typeface.BOLD);
		getBinding().tvLocationTitle.setTypeface(getBinding().tvSipPushTitle.getTypeface(), Typeface.BOLD);
		getBinding().tvRoomListTitle.setTypeface(getBinding().tvSipPushTitle.getTypeface(), Typeface.BOLD);
		getBinding().tvHomeMemberTitle.setTypeface(getBinding().tvHomeMemberTitle.getTypeface(), Typeface.BOLD);
		getBinding().tvHomeInfoTitle.setTypeface(getBinding().tvHomeInfoTitle.getTypeface(), Typeface.BOLD);

		// This also calls refreshData. For APT homes that starts a loadHouseholdToken request before the
		// rest of the view is filled.
		refreshData();

		// APT homes swap the generic info, member and room rows for site, dong/ho, user and device
		// rows.
		if (presenter.getPresentationModel().getMyHomeItem().getHomeType().equals(MyHomeItem.HomeType.APT)) {
			getBinding().llHomeInfo.setVisibility(View.GONE);
			getBinding().llAptSite.setVisibility(View.VISIBLE);
			getBinding().llAptDongHo.setVisibility(View.VISIBLE);
			getBinding().llAptUser.setVisibility(View.VISIBLE);
			getBinding().llAptDevices.setVisibility(View.VISIBLE);

			// hidden these 2 line
			getBinding().llHomeMember.setVisibility(View.GONE);
			getBinding().llRoomList.setVisibility(View.GONE);

			getBinding().tvSiteNameTitle.setTypeface(getBinding().tvHomeInfoTitle.getTypeface(), Typeface.BOLD);
			getBinding().tvDevicesTitle.setTypeface(getBinding().tvHomeInfoTitle.getTypeface(), Typeface.BOLD);
			getBinding().tvDongHoTitle.setTypeface(getBinding().tvHomeInfoTitle.getTypeface(), Typeface.BOLD);
			getBinding().tvUsernameTitle.setTypeface(getBinding().tvHomeInfoTitle.getTypeface(), Typeface.BOLD);

			getBinding().tvSiteName.setText(presenter.getPresentationModel().getMyHomeItem().siteName);
			// for .dong + .ho
			StringBuffer rcv = new StringBuffer().append(presenter.getPresentationModel().getMyHomeItem().dong).append(" " + getResources().getString(R.string.c2c_dong) + " ").append(presenter.getPresentationModel().getMyHomeItem().ho).append(" " + getResources().getString(R.string.c2c_ho));
			getBinding().tvDongHo.setText(rcv.toString());
			getBinding().tvUsername.setText(presenter.getPresentationModel().getMyHomeItem().username);

			// for .devices
			int counting = 0;
			{
				StringBuffer respb = new StringBuffer();
				// Builds one line per device entry: the lowercased type looked up as a string
				// resource, its count, and the devices label. For example, entries with counts 2
				// and 1 give two lines and a total of 3.
				for (int kj = 0; kj < presenter.getPresentationModel().getMyHomeItem().getDevices().size(); kj++) {
					respb.append(getStringResourceByName(presenter.getPresentationModel().getMyHomeItem().getDevices().get(kj).getDeviceType().toLowerCase(), getActivity().getResources(), getActivity().getPackageName()));
					respb.append(" " + presenter.getPresentationModel().getMyHomeItem().getDevices().get(kj).getDeviceCount());
					counting += presenter.getPresentationModel().getMyHomeItem().getDevices().get(kj).getDeviceCount();
					respb.append(getResources().getString(R.string.c2c_devices) + "\n");
				}
				getBinding().tvDevices.setText(respb.toString());
			}
			{
				StringBuffer cstb = new StringBuffer();
				cstb.append(counting);
				cstb.append(getResources().getString(R.string.c2c_devices));
				getBinding().tvDevicesCount.setText(cstb.toString());


				Logger.d("tvDevicesCount : " + cstb.toString());
			}
		}
		//location
		if (presenter.getPresentationModel().locationItem == null) {
			Double latitude = presenter.getPresentationModel().getMyHomeItem().getLatitude();
			Double longitude = presenter.getPresentationModel().getMyHomeItem().getLongitude();

			if (latitude != null && longitude != null) { //server location update
				presenter.getPresentationModel().setLocationItem(new LocationItem(latitude, longitude, ""));
			}
		}
		if (presenter.getPresentationModel().locationItem != null) {
			//address update
			Geocoder geocoder = new
					Geocoder(getContext(), getContext().getResources().getConfiguration().locale);
			String address = "";
			List<Address> listAddresses = null;
			try {
				listAddresses = geocoder.getFromLocation(presenter.getPresentationModel().locationItem.getLatitude(),
						presenter.getPresentationModel().locationItem.getLongitude()
						, 1);
				StringBuilder sb = new StringBuilder();
				if (listAddresses != null && listAddresses.size() > 0) {
					Address item = listAddresses.get(0);
					// Appends address lines from index 0 up to but not including
					// getMaxAddressLineIndex, each followed by a newline. It then adds the
					// non-null country, admin area, sub-admin area, thoroughfare and feature name,
					// each followed by a space.
					for (int k = 0; k <
							item.getMaxAddressLineIndex(); k++) {
						sb.append(item.getAddressLine(k));
						sb.append("\n");
					}

					if (item.getCountryName() != null) {
						sb.append(item.getCountryName());
						sb.append(" ");
					}
					if (item.getAdminArea() != null) {
						sb.append(item.getAdminArea());
						sb.append(" ");
					}
					if (item.getSubAdminArea() != null) {
						sb.append(item.getSubAdminArea() + " ");
					}
					if (item.getThoroughfare() != null) {
						sb.append(item.getThoroughfare());
						sb.append(" ");
					}
					if (item.getFeatureName() != null) {
						// Removes all spaces and Unicode separator characters from the feature
						// name, so "12 - 3" becomes "12-3".
						String afn = item.getFeatureName();
						afn = afn.replaceAll(" ", "");
						afn = afn.replaceAll("\\p{Z}", "");
						sb.append(afn);
						sb.append(" ");
					}
					address = sb.toString();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (address.length() != 0) {
				getBinding().tvLocation.setText(address);
			}
			DLog.d(MyHomeDetailFragment.this.getClass().getSimpleName(), "latitude : " + presenter.getPresentationModel().getMyHomeItem().getLatitude());
			DLog.d(MyHomeDetailFragment.this.getClass().getSimpleName(), "longitude : " + presenter.getPresentationModel().getMyHomeItem().getLongitude());
			DLog.d(MyHomeDetailFragment.this.getClass().getSimpleName(), address);
		}
	}

	private void onDeleteConfirmed(MessageDialog dialog, View view) {
		presenter.deleteHome();
		dialog.dismiss();
	}

	/**
	 * Empty input is ignored and the dialog stays open. Otherwise the label is set on the
	 * presenter before updateLabel is called and the dialog closes.
	 */
	private void onLabelEntered(InputDialog dialog, String text) {
		if (!text.isEmpty()) {
			presenter.setLabel(text);
			presenter.updateLabel();
			dialog.dismiss();
		}
	}

	private void onLeaveConfirmed(MessageDialog dialog, View view) {
		presenter.leaveHome();
		dialog.dismiss();
	}

	public static MyHomeDetailFragment newInstance() {
		return new MyHomeDetailFragment();
	}

	/**
	 * A setting that is not controllable has its whole row hidden rather than disabled. Within
	 * this class, only resetSipPush makes the SIP row visible again.
	 */
	private void updateSwitches() {
		MyHomeItem item = presenter.getPresentationModel().getMyHomeItem();
		if (item.isControllablePush()) {
			getBinding().cbPush.setChecked(item.isPush());
		} else {
			getBinding().llPush.setVisibility(View.GONE);
		}
		if (item.isControllableSipPush()) {
			getBinding().cbSipPush.setChecked(item.isSipPush());
		} else {
			getBinding().llSipPush.setVisibility(View.GONE);
		}
	}

	/**
	 * Dispatches taps by view id. Delete opens its dialog only for MASTER homes and leave only for
	 * SHARE homes; other levels ignore the tap.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ll_home_location:
				((BaseBindingActivity) getActivity()).openLocationAdd(presenter.getPresentationModel().locationItem);
				break;
			case R.id.cb_push:
				// The checkbox state after the tap goes straight to the presenter.
				presenter.setPushEnabled(((CheckBox) v).isChecked());
				break;
			case R.id.cb_sip_push:
				presenter.setSipPushEnabled(((CheckBox) v).isChecked());
				break;
			case R.id.tv_invite_member:
				((BaseBindingActivity) getActivity()).openHomeInvite(presenter.getPresentationModel().getLoginItem(), presenter.getPresentationModel().getMyHomeItem());
				break;
			case R.id.ll_room_list:
				navigateToRoomRegist(presenter.getPresentationModel().getLoginItem(), presenter.getPresentationModel().getMyHomeItem(), true);
				break;
			case R.id.ll_my_authority: {
				{
					// The authority screen receives a member item built from the owner's email and
					// the home's auth value.
					HomeMemberItem hmi = new HomeMemberItem();
					hmi.setUserEmail(presenter.getPresentationModel().getMyHomeItem().getOwnerEmail());
					hmi.setAuth(presenter.getPresentationModel().getMyHomeItem().getHomeAuth());
					((BaseBindingActivity) getActivity()).openHomeAuthDetail(presenter.getPresentationModel().getLoginItem(), presenter.getPresentationModel().getMyHomeItem()
							, hmi
							, false
							, true
					);
				}
			}
			break;
			case R.id.ll_home_member:
				((BaseBindingActivity) getActivity()).openHomeMembers(presenter.getPresentationModel().getLoginItem(), presenter.getPresentationModel().getMyHomeItem());
				break;
			case R.id.tv_home_delete:
				switch (presenter.getPresentationModel().getMyHomeItem().getMyHomeLevelType()) {
					case MASTER:
						showDeleteDialog();
						break;
					default:
						break;
				}
				break;
			case R.id.tv_leave_home:
				switch (presenter.getPresentationModel().getMyHomeItem().getMyHomeLevelType()) {
					case SHARE:
						showLeaveHomeDialog();
						break;
					default:
						break;
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void render(MyHomeDetailView view) {
		presenter = view;
	}

	/**
	 * The secondary button confirms; confirming calls deleteHome and then dismisses the dialog.
	 */
	public void showDeleteDialog() {
		MessageDialog dialog = new MessageDialog(getContext(), -1);
		dialog.setTitleText(getString(R.string.dialog_delete_title));
		dialog.setMessage(getString(R.string.dialog_delete_content));
		dialog.setSecondaryListener((View view) -> onDeleteConfirmed(dialog, view));
		dialog.show();
	}

	@Override
	public void resetSipPush(boolean isSipPush) {
		if (!isSipPush) {
			getBinding().llSipPush.setVisibility(View.VISIBLE);
			getBinding().cbSipPush.setChecked(false);
		}
	}

	public void showModifyNameDialog() {
		final InputDialog inputDialog = new InputDialog(getContext());
		inputDialog.setTitle(getString(R.string.dialog_input_title_modity_name));
		inputDialog.setMessage(presenter.getPresentationModel().getMyHomeItem().getLabel());
		inputDialog.setCancelable(true);
		inputDialog.setHint(getString(R.string.dialog_input_hint_modity_name_change));
		inputDialog.setListener((String text) -> onLabelEntered(inputDialog, text));
		inputDialog.show();
	}

	public void showLeaveHomeDialog() {
		MessageDialog dialog = new MessageDialog(getContext(), -1);
		dialog.setTitleText(getString(R.string.dialog_leave_home_title));
		dialog.setMessage(getString(R.string.dialog_leave_home_content));
		dialog.setSecondaryListener((View view) -> onLeaveConfirmed(dialog, view));
		dialog.show();
	}

	@Override
	public void hideLoading() {
		ProgressBarLayout progressBar = this.progressBar;
		if (progressBar != null) {
			progressBar.hide();
		}
	}

	@Override
	public void showMessage(String title, String message) {
		// Titled messages go through the inherited titled loading dialog.
		showTitledLoadingDialog(title, message);
	}

	@Override
	public void showLoading() {
		// Relies on progressBar having been assigned in initViews.
		progressBar.show();
	}

	@Override
	public void showProgress() {
		showLoading();
	}

	@Override
	public void hideProgress() {
		hideLoading();
	}

	@Override
	public void finishScreen() {
		getActivity().finish();
	}

	@Override
	public void refreshData() {
		MyHomeItem myHomeItem = presenter.getPresentationModel().getMyHomeItem();
		// The authority text is a formatted resource filled with the level name for this context
		// and the owner's email.
		getBinding().tvAuthorityContent.setText(getString(R.string.fragment_my_home_detail_authority_content, new Object[]{myHomeItem.getMyHomeLevelType(getContext()), myHomeItem.getOwnerEmail()}));
		MyHomeItem.showShareMemberValue(getBinding().tvShareMember, myHomeItem.getTotalShareValue());
		// The room list is shown only for MASTER homes that are not APT.
		getBinding().llRoomList.setVisibility((myHomeItem.getMyHomeLevelType() != MyHomeItem.MyHomeLevelType.MASTER || myHomeItem.getHomeType().equals(MyHomeItem.HomeType.APT)) ? View.GONE : View.VISIBLE);
		// 0 and 8 are View.VISIBLE and View.GONE, so delete shows only for MASTER homes.
		getBinding().tvHomeDelete.setVisibility(myHomeItem.getMyHomeLevelType() == MyHomeItem.MyHomeLevelType.MASTER ? 0 : 8);

		// Leave is shown only for SHARE homes whose invite was accepted.
		getBinding().tvLeaveHome.setVisibility((myHomeItem.getMyHomeLevelType() != MyHomeItem.MyHomeLevelType.SHARE
				|| myHomeItem.getHomeInviteType() != MyHomeItem.HomeInviteType.ACCEPT) ? View.GONE : View.VISIBLE);
		refreshPushSettings();
	}

	@Override
	public void refreshPushSettings() {
		updateSwitches();
		// APT homes request a household token with (false, true) on every push refresh, which
		// includes every refreshData call.
		if (presenter.getPresentationModel().getMyHomeItem().getHomeType() == MyHomeItem.HomeType.APT) {
			presenter.loadHouseholdToken(false, true);
		}
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.frag_my_home_detail;
	}

	@Override
	public void onDestroy() {
		// Releases the presenter before base teardown. The null check covers a fragment destroyed
		// before render ran.
		if (presenter != null) {
			presenter.release();
		}
		super.onDestroy();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLocationAddHolderEvent(LocationAddPresenter event) {
		switch (event.getType()) {
			case LOCATION_ADD_SAVE:
				// A save updates the label and calls updateLocation only when the model already
				// holds a location whose address is non-empty.
				if (presenter.getPresentationModel().locationItem != null) {
					if (presenter.getPresentationModel().locationItem.getAddress().isEmpty() || presenter.getPresentationModel().locationItem.getAddress().length() == 0) {
					} else {
						getBinding().tvLocation.setText(presenter.getPresentationModel().locationItem.getAddress());
						presenter.updateLocation();
					}
				}
				break;
			default:
				break;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLoginEvent(RefreshTokenLogin event) {
		switch (event.getType()) {
			case REFRESH_TOKEN_LOGIN:
				// Later navigation (invite, room list, authority, members) passes this refreshed
				// login item.
				presenter.getPresentationModel().setLoginItem(event.getData());
				break;
			default:
				break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads the home list every time the fragment resumes, not only on first display.
		this.presenter.loadHomeList();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onTopbarEvent(DeviceActionEvent event) {
		if (event.getType() == DeviceActionEvent.DeviceActionType.LABEL_MODIFY_CLICKED) {
			showModifyNameDialog();
		}
		return;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// With an empty server host, the binding gets no fragment and initViews is skipped, so the
		// views stay unfilled.
		if (!ServerConfig.serverHost.isEmpty()) {
			getBinding().setFragment(this);
			initViews(view, savedInstanceState);
		}
	}
}
