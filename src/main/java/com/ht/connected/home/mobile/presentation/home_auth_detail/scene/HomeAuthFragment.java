/*
 * Shows one home member's authority flags as checkboxes bound to a HomeAuthEntity and broadcasts
 * each change over EventBus. newInstance packs the login item, home item, authority entity and
 * edit flag into arguments. onViewCreated binds this fragment as the view model, rebuilds the
 * presentation model from those arguments, and creates the presenter, which reaches back through
 * render. Only then does it read from the presenter, so initModel must run before the binding is
 * enabled. Token refresh events replace the login item in the model.
 */
package com.ht.connected.home.mobile.presentation.home_auth_detail.scene;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.databinding.HomeAuthDetailBinding;
import com.ht.connected.home.mobile.presentation.home_auth_detail.scene.event.HomeAuthEvent;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class HomeAuthFragment extends BaseBindingFragment<HomeAuthDetailBinding> implements HomeAuthView {

	/**
	 * Assigned only through render, called from the HomeAuthPresenter constructor; it stays null
	 * until initModel runs.
	 */
	private HomeAuthPresenterContract presenter;

	private ProgressBarLayout progressBar;

	/**
	 * Kept across view recreations; initModel reuses it rather than building a new one.
	 */
	public HomeAuthPresentationModel model;

	/**
	 * The keys written here must match the ones initModel reads; Parcels.wrap lets the plain items
	 * travel inside the Bundle.
	 */
	public static HomeAuthFragment newInstance(LoginItem loginItem, MyHomeItem myHomeItem, HomeAuthEntity item, boolean isEditAuth) {
		HomeAuthFragment homeAuthFragment = new HomeAuthFragment();

		Bundle arguments = new Bundle();
		arguments.putParcelable("loginItem", Parcels.wrap(loginItem));
		arguments.putParcelable("myHomeItem", Parcels.wrap(myHomeItem));
		arguments.putParcelable("homeAuth", Parcels.wrap(item));
		arguments.putBoolean("isEditAuth", isEditAuth);
		homeAuthFragment.setArguments(arguments);
		return homeAuthFragment;
	}

	/**
	 * An existing model is reused, but its four fields are always overwritten from the arguments.
	 * The presenter constructor hands itself to render, which is the only place it is kept.
	 */
	private void initModel() {
		if (model == null)
			model = new HomeAuthPresentationModel();

		model.setLoginItem(Parcels.unwrap(getArguments().getParcelable("loginItem")));
		model.setMyHomeItem(Parcels.unwrap(getArguments().getParcelable("myHomeItem")));
		model.setHomeAuth(Parcels.unwrap(getArguments().getParcelable("homeAuth")));
		model.setEditAuth(getArguments().getBoolean("isEditAuth"));
		new HomeAuthPresenter(getActivity(), this, model);
	}

	private void initViews(View view, Bundle savedInstanceState) {
		progressBar = (ProgressBarLayout) view.findViewById(R.id.clayout_progress_bar);

		// Six labels are made bold while each keeps its current typeface family.
		getBinding().textOne.setTypeface(getBinding().textOne.getTypeface(), Typeface.BOLD);
		getBinding().textFive.setTypeface(getBinding().textFive.getTypeface(), Typeface.BOLD);
		getBinding().textSeven.setTypeface(getBinding().textSeven.getTypeface(), Typeface.BOLD);
		getBinding().textNine.setTypeface(getBinding().textNine.getTypeface(), Typeface.BOLD);
		getBinding().textThree.setTypeface(getBinding().textThree.getTypeface(), Typeface.BOLD);
		getBinding().textEleven.setTypeface(getBinding().textEleven.getTypeface(), Typeface.BOLD);
	}

	/**
	 * Called from the layout binding for each checkbox. If the model has no entity yet, an empty
	 * one is created so the flag has somewhere to go. Each listed box writes its checked state to
	 * the matching flag, then posts CHANGE_HOME_AUTH carrying the whole entity. Ids not listed do
	 * nothing.
	 */
	public void onCheckBoxChanged(View view) {
		if (presenter.getPresentationModel().getHomeAuth() == null)
			presenter.getPresentationModel().setHomeAuth(new HomeAuthEntity());

		switch (view.getId()) {
			case R.id.cb_delete_scenario_enable:
				presenter.getPresentationModel().getHomeAuth().setDel_scene(((CheckBox) view).isChecked());
				EventBus.getDefault().post(new HomeAuthEvent(HomeAuthEvent.EventType.CHANGE_HOME_AUTH, presenter.getPresentationModel().getHomeAuth()));
				break;

			case R.id.cb_door_lock_enable:
				presenter.getPresentationModel().getHomeAuth().setDoorlock(((CheckBox) view).isChecked());
				EventBus.getDefault().post(new HomeAuthEvent(HomeAuthEvent.EventType.CHANGE_HOME_AUTH, presenter.getPresentationModel().getHomeAuth()));
				break;

			case R.id.cb_ipc_camera_enable:
				presenter.getPresentationModel().getHomeAuth().setIpc(((CheckBox) view).isChecked());
				EventBus.getDefault().post(new HomeAuthEvent(HomeAuthEvent.EventType.CHANGE_HOME_AUTH, presenter.getPresentationModel().getHomeAuth()));
				break;

			case R.id.cb_remove_device_enable:
				presenter.getPresentationModel().getHomeAuth().setDel_device(((CheckBox) view).isChecked());
				EventBus.getDefault().post(new HomeAuthEvent(HomeAuthEvent.EventType.CHANGE_HOME_AUTH, presenter.getPresentationModel().getHomeAuth()));
				break;

			case R.id.cb_security_setting_enable:
				presenter.getPresentationModel().getHomeAuth().setSecurity(((CheckBox) view).isChecked());
				EventBus.getDefault().post(new HomeAuthEvent(HomeAuthEvent.EventType.CHANGE_HOME_AUTH, presenter.getPresentationModel().getHomeAuth()));
				break;
		}
	}

	@Override
	public void render(HomeAuthPresenterContract presenter) {
		this.presenter = presenter;
	}

	@Override
	public void hideProgress() {
		// progressBar is set only in initViews, and initViews is skipped when onViewCreated
		// returns early.
		if (progressBar != null)
			progressBar.hide();
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.frag_home_auth;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (com.ht.connected.home.mobile.session.ServerConfig.serverHost.isEmpty()) {
			return;
		}
		getBinding().setViewModel(this);
		initModel();
		initViews(view, savedInstanceState);
		// The checkboxes are enabled only when the caller passed isEditAuth as true.
		getBinding().setEnabled(presenter.getPresentationModel().isEditAuth());
		// This is the same entity object that onCheckBoxChanged mutates, unless it was null here
		// and replaced later.
		getBinding().setAuthEntity(presenter.getPresentationModel().getHomeAuth());
	}

	@Override
	public void onDestroyView() {
		// the presenter is not created when onViewCreated returned early
		if (presenter != null)
			presenter.clear();
		super.onDestroyView();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLoginEvent(RefreshTokenLogin e) {
		switch (e.getType()) {
			case REFRESH_TOKEN_LOGIN:
				presenter.getPresentationModel().setLoginItem(e.getData());
				break;
		}
	}
}
