/*
 * Shows the devices that can be chosen for an automation rule in a swipe-refreshable list with a
 * search box, and turns taps into navigation to the next registration step. The presenter,
 * supplied through render, loads and filters devices and calls back through showDeviceList,
 * refreshList and the progress methods; search text reaches it after a 200 ms pause. Event bus
 * messages drive the rest: item clicks open the condition or action screen for a device, or IR
 * registration for a remote; refreshed login data replaces the model's login; device messages
 * update states or reload the list.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.core.list.adapter.expandable.ItemActionListener;
import com.ht.connected.home.mobile.ui.event.ItemEvent;
import com.ht.connected.home.mobile.databinding.FragAutomationDeviceListBinding;
import com.ht.connected.home.mobile.mqtt.event.MessageArrivedEvent;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home.item.homeway.HomewayItemUtils;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.home_builder.MyHomeListBuilder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AutomationDeviceListFragment extends BaseBindingFragment<FragAutomationDeviceListBinding>
							  implements AutomationDeviceListView, ItemActionListener.Listener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds the search subscription so onDestroyView can drop it together with the view.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    private AutomationDeviceListPresenter presenter;

    private void initView(View view, Bundle savedInstanceState) {
        progressBar = view.findViewById(R.id.clayout_progress_bar);
        setupRecyclerView(savedInstanceState, getBinding().deviceList, this);
        setupSwipeRefresh(getBinding().refreshLayout, this);
        adapter.setEditMode(false);

        // Search after typing settles for 200 ms
        disposables.add(
                com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getBinding().searchInput)
                        .skipInitialValue()
                        .debounce(200, TimeUnit.MILLISECONDS)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .filter(sequence -> isRefreshEnabled(sequence))
                        .subscribe(sequence -> onSearchTextChanged(sequence))
        );
    }

    /**
     * Used as a filter with a side effect: it always stops the refresh spinner and lets the text
     * through only if no refresh was showing. Pulling to refresh clears the search text; if the
     * spinner is still on when that empty text arrives 200 ms later, the text is dropped instead
     * of starting a second search.
     */
    private boolean isRefreshEnabled(CharSequence sequence) {
        final boolean isRefreshOff = !getBinding().refreshLayout.isRefreshing();
        getBinding().refreshLayout.setRefreshing(false);
        return isRefreshOff;
    }

    /**
     * Hides the clear icon for empty text and passes the keyword on to the presenter.
     */
    private void onSearchTextChanged(CharSequence sequence) {
        setClearVisibility(getBinding().clearIcon, sequence.toString());
        presenter.updateSearchKeyword(sequence.toString());
    }

    /**
     * Finds the HomewayItem whose number matches the remote's gateway number, opens IR
     * registration with it and closes this screen.
     */
    private void openIrRemote(IrRemoteItem item) {
        HomewayItem homewayItem = HomewayItemUtils.findByHomewayNo(
                presenter.getModel().getMyHomeItem().getHomewayItemList(),
                item.getIrEntity().getGatewayNo()
        );

        ((BaseBindingActivity) getActivity()).openAutomationIrRegist(
                presenter.getModel().getLoginItem(),
                presenter.getModel().getMyHomeItem(),
                presenter.getModel().getAutomationItem(),
                homewayItem,
                item, null, false
        );

        getActivity().finish();
    }

    private void setClearVisibility(ImageView view, String label) {
        view.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
    }

 	public void onClearClicked(View v) {
 		if (v.getId() == R.id.iv_search_clear) {
            // Clearing the text emits an empty value, which after the debounce hides the icon and
            // resets the presenter's keyword.
            getBinding().searchInput.setText("");
 		}
 	}

    @Override
    public void render(AutomationDeviceListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideProgress() {
        // progressBar is assigned only in initView, which is skipped when the base URL is empty.
        if (progressBar != null) {
            progressBar.hide();
        }
    }

    @Override
    public void showMessage(String title, String body) {
        showTitledLoadingDialog(title, body);
    }

    @Override
    public void showProgress() {
        progressBar.show();
    }

    @Override
    public void onRefresh() {
        // Clears the search first, then reloads all devices; isRefreshEnabled decides what happens
        // to the resulting empty search.
        getBinding().searchInput.setText("");
        presenter.loadDevices();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_automation_device_list;
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommonHolderEvent(ItemEvent event) {
        ItemEvent.ActionType action = event.getType();
        switch (action) {
            case ITEM_CLICKED:
                // Device items open the condition screen in device-status mode or the action
                // screen in control mode, and only when the device has traits; a device without
                // traits does nothing.
                switch (event.getData().getItemType()) {
                    case DEVICE_ITEM:
                        DeviceGroupItem deviceGroupItem = (DeviceGroupItem) event.getData();

                        switch (presenter.getModel().getPageMode()) {
                            case AutomationDeviceListPresentationModel.PAGE_MODE_DEVICE_STATUS:
                                if (deviceGroupItem.getDevice().traits != null) {
                                    ((BaseBindingActivity) getActivity()).openAutomationDeviceIf(
                                            presenter.getModel().getLoginItem(),
                                            presenter.getModel().getMyHomeItem(),
                                            presenter.getModel().getAutomationItem(),
                                            deviceGroupItem, false);
                                }
                                break;
                            case AutomationDeviceListPresentationModel.PAGE_MODE_CONTROL_DEVICE:
                                if (deviceGroupItem.getDevice().traits != null) {
                                    ((BaseBindingActivity) getActivity()).openAutomationDeviceThen(
                                            presenter.getModel().getLoginItem(),
                                            presenter.getModel().getMyHomeItem(),
                                            presenter.getModel().getAutomationItem(),
                                            deviceGroupItem, false);
                                }
                                break;
                        }
                        break;
                    case IR_REMOCON_ITEM:
                        // The click carries only an identifying key, so the IR item is looked up
                        // by that key in the model's full device list; each match opens IR
                        // registration.
                        for (int i = 0; i < presenter.getModel().getAllDeviceItemList().size(); i++) {
                            if (presenter.getModel().getAllDeviceItemList().get(i).getDataIdentifyKey() ==
                                    Integer.parseInt(String.valueOf(event.getData().getDataIdentifyKey()))) {
                                openIrRemote((IrRemoteItem) presenter.getModel().getAllDeviceItemList().get(i));
                            }
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the search stream and lets the presenter clear its own work before the view goes
        // away.
        disposables.clear();
        presenter.clear();

        super.onDestroyView();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        RefreshTokenLogin.RefreshTokenAction action = event.getType();
        switch (action) {
            case REFRESH_TOKEN_LOGIN:
                // Keeps the model's login current after a token refresh, so later navigation
                // passes the new login.
                presenter.getModel().setLoginItem(event.getData());
                break;
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageArrivedEvent(MessageArrivedEvent event) {
        com.orhanobut.logger.Logger.d("onMessageArrivedEvent : topic :" + event.getTopic() + " / json " + event.getMessage());

        // Topics are matched against the current home: state messages update devices in place,
        // while add and refresh messages reload the list only when the model's resume flag is set.
        if (MyHomeListBuilder.matchesPath(presenter.getModel().getMyHomeItem(), event.getTopic(),
                "/v1/device/state")) {
            presenter.updateDeviceState(event.getMessage());
        } else if (MyHomeListBuilder.matchesPath(presenter.getModel().getMyHomeItem(), event.getTopic(),
                "/v1/device/add")) {
            if (presenter.getModel().isResume()) {
                presenter.refreshDevices();
            }
        } else if (MyHomeListBuilder.matchesPath(presenter.getModel().getMyHomeItem(), event.getTopic(),
                "/v1/device/refresh")) {
            if (presenter.getModel().isResume()) {
                presenter.refreshDevices();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The activity restarts the app in this case and never builds the presenter, so view setup
        // and loading are skipped.
        if (ServerConfig.baseUrl.isEmpty()) {
            return;
        }

        getBinding().setPresenter(this);

        initView(view, savedInstanceState);
        presenter.loadDevices();
    }

    @Override
    public void onGroupRemoved(int selectedIdx) {
    }

 	@Override
 	public void showDeviceList(List<BaseCommonGroupItem> deviceItems, boolean hasSearchKeyword) {
        // The empty label shows only for an empty list, and its text tells a search with no result
        // apart from a home with no devices to select.
        getBinding().emptyLabel.setText(hasSearchKeyword ? getString(R.string.automation_no_result_search_guide) : getString(R.string.automation_no_devices_to_select_guide));
        getBinding().emptyLabel.setVisibility(deviceItems.size() > 0 ? View.GONE : View.VISIBLE);
        adapter.setItems(deviceItems);
 	}
}
