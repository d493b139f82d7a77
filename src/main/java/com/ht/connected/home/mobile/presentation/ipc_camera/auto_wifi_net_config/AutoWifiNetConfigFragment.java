/*
 * Runs the camera network-setup step, where the user picks wired or Wi-Fi and, for Wi-Fi, chooses
 * a network and enters its password. newInstance packs the arguments, and they are unpacked into a
 * presentation model that the presenter shares. The presenter reaches this fragment through
 * render. It then gets scan results from a broadcast receiver, list clicks through the password
 * dialog, and Next clicks from the event bus. The wired/wireless choice and the Next-button state
 * go out on the event bus to the surrounding step flow. When the server host is empty, view setup
 * is skipped, so the presenter, adapter and model stay null.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.databinding.AutoWifiNetConfigBinding;
import com.ht.connected.home.mobile.dialog.InputDialog;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.adapter.WifiItemAdapter;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.event.ItemClickEvent;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.item.IPCWifiNetConfigItem;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset.item.IPCSupportWifiItem;
import com.ht.connected.home.mobile.presentation.ipc_camera.capture.item.IPCDeviceInfoItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.product_resist.event.SaveDataEvent;
import com.ht.connected.home.mobile.presentation.product_resist.event.StepButtonEvent;
import com.ht.connected.home.mobile.presentation.product_resist.event.StepStateEvent;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.videogo.util.ConnectionDetector;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class AutoWifiNetConfigFragment extends BaseBindingFragment<AutoWifiNetConfigBinding> implements AutoWifiNetConfigView {

    public AutoWifiNetConfigPresentationModel presentationModel;
    private AutoWifiNetConfigPresenter presenter;
    private WifiItemAdapter wifiAdapter;
    /**
     * The receiver is registered for two actions in onResume, but only scan-result broadcasts
     * reach the presenter. The null check covers broadcasts that arrive when setup was skipped or
     * before render has run.
     */
    private BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) && presenter != null) {
                Logger.d("SCAN_RESULTS_AVAILABLE_ACTION");
                presenter.onWifiScanResults();
            }

        }
    };
    /**
     * Reuses a model that is already set, but overwrites its login, home number, device and
     * supported-Wi-Fi items from the arguments on each call. homeNo falls back to 0 when it is
     * absent, and the keys must match those written in newInstance.
     */
    private void initPresentationModel(){
        if(presentationModel==null){
            presentationModel=new AutoWifiNetConfigPresentationModel();
        }
        presentationModel.setLoginItem(Parcels.unwrap(getArguments().getParcelable("loginItem")));
        presentationModel.setHomeNo(getArguments().getInt("homeNo", 0));
        presentationModel.setiPCDeviceInfoItem(Parcels.unwrap(getArguments().getParcelable("iPCDeviceInfoItem")));
        presentationModel.setiPCSupportWifiItem(Parcels.unwrap(getArguments().getParcelable("iPCSupportWifiItem")));

        // The new object is not kept here, because the presenter field is assigned only in render.
        // setupViews depends on render having run, since setWiredMode calls presenter without a
        // null check.
        new AutoWifiNetConfigPresenterImpl(getActivity(), this,presentationModel);
    }
    private void setupViews(View view, Bundle savedInstanceState){
        // progressBar is not declared in this class, and only hideLoadingBar checks it for null.
        progressBar=view.findViewById(R.id.clayout_progress_bar);
        wifiAdapter=new WifiItemAdapter(getActivity());
        getBinding().recyclerWifiList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        getBinding().recyclerWifiList.setNestedScrollingEnabled(false);
        getBinding().recyclerWifiList.setAdapter(wifiAdapter);
        getBinding().recyclerWifiList.setHasFixedSize(false);
        int type = ConnectionDetector.getConnectionType(getContext());
        // connection type 3 is Wi-Fi; anything else starts in wired mode
        boolean wired = type != 3;
        // setWiredMode is called directly so the starting mode is pushed to the presenter, the
        // model and the step flow when the view is set up.
        getBinding().checkWired.setChecked(wired);
        setWiredMode(wired);
    }

    public static AutoWifiNetConfigFragment newInstance(LoginItem loginItem, int homeNo, IPCDeviceInfoItem iPCDeviceInfoItem, IPCSupportWifiItem iPCSupportWifiItem) {
        AutoWifiNetConfigFragment fragment = new AutoWifiNetConfigFragment();
        Bundle args = new Bundle();
        args.putParcelable("loginItem", Parcels.wrap(loginItem));
        args.putInt("homeNo", homeNo);
        args.putParcelable("iPCDeviceInfoItem", Parcels.wrap(iPCDeviceInfoItem));
        args.putParcelable("iPCSupportWifiItem", Parcels.wrap(iPCSupportWifiItem));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With an empty host nothing is bound or created. The receiver and onDestroyView check
        // presenter for null to cope with this case.
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }else {
            getBinding().setViewModel(this);
            initPresentationModel();
            setupViews(view, savedInstanceState);
        }
    }
    @Override
    public void setEmptyState(int count) {
        // A count of zero or less shows the empty layout.
        getBinding().layoutEmpty.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // INVISIBLE rather than GONE keeps the space of the progress layout.
        getBinding().layoutProgress.setVisibility(View.INVISIBLE);
    }

    /**
     * Wired mode drops the Wi-Fi state: it clears the presenter, empties the list, resets the
     * saved network to null and enables Next at once. Wireless mode only sets a scan delay (30 on
     * API 28 and newer, 8 below) and sends NEXT_BUTTON_DISABLE; this method never enables Next for
     * Wi-Fi. In both cases the model flag, the SAVE_NETWORK_TYPE event and the list visibility
     * follow isWired, so true hides the list and false shows it.
     */
    public void setWiredMode(boolean isWired) {
        // 有線、無線の選択処理
        if (isWired) {
            presenter.clear2();
            wifiAdapter.clearItems();
            presenter.saveWifiItem(null);
        } else {
            //API28以上の端末
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P)
                presenter.setWifiScanDelay(30);
            else
                presenter.setWifiScanDelay(8);
        }
        presenter.getModel().setWired(isWired);
        EventBus.getDefault().post(new SaveDataEvent(SaveDataEvent.SaveDataAction.SAVE_NETWORK_TYPE, isWired));
        EventBus.getDefault().post(new StepButtonEvent(isWired ?
                StepButtonEvent.StepButtonAction.NEXT_BUTTON_ENABLE : StepButtonEvent.StepButtonAction.NEXT_BUTTON_DISABLE));
        getBinding().layoutWifiList.setVisibility(isWired ? View.GONE : View.VISIBLE);
    }
    @Override
    public void render(AutoWifiNetConfigPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void showWifiList(List<IPCWifiNetConfigItem> iPCWifiInfoList) {
        wifiAdapter.setItems(iPCWifiInfoList);
    }

    /**
     * A network whose security mode is exactly "Open" gets a read-only field and a no-password
     * title. Any other mode, including null, asks for a password, and confirming goes through
     * saveWifiPassword in both cases.
     */
    public void showWifiPasswordDialog(IPCWifiNetConfigItem item) {
        InputDialog dialog = new InputDialog(getContext());
        dialog.setMessage(item.getSsid());
        dialog.setHint(getString(R.string.fragment_homeway_resistration_dialog_password_hint));
        if ("Open".equals(item.getSecurityMode())) {
            dialog.setEditable(false);
            dialog.setTitle(getString(R.string.fragment_homeway_resistration_dialog_no_input_wifi_password));
        } else {
            dialog.setTitle(getString(R.string.fragment_homeway_resistration_dialog_input_wifi_password));
        }
        dialog.setListener(password -> saveWifiPassword(item, dialog, password));
        dialog.show();
    }
    /**
     * The password is written onto the list item itself, so notifyDataSetChanged redraws the same
     * object. The item is passed to saveWifiItem before onWifiPasswordSet is called, and the
     * dialog is dismissed last.
     */
    private void saveWifiPassword(IPCWifiNetConfigItem netItem, InputDialog dialog, String etPWD) {
        netItem.setWifiPassword(etPWD);
        presenter.saveWifiItem(netItem);
        presenter.onWifiPasswordSet();
        wifiAdapter.notifyDataSetChanged();
        dialog.dismiss();
    }
    @Override
    public void hideLoadingBar() {
        if(progressBar!=null)
            progressBar.hide();
    }

    @Override
    public void showAlert(String title, String msg) {
        showTitledLoadingDialog(title,msg);
    }

    @Override
    public void showLoadingBar() {
        progressBar.show();
    }

    /**
     * The dialog cannot be cancelled and has no cancel button, so it closes only through
     * renameHomeway with a non-empty label.
     */
    @Override
    public void showRenameDialog(HomewayItem resistHomewayItem) {
        InputDialog dialog = new InputDialog(getContext());
        dialog.setMessage(getString(R.string.dialog_input_title_modity_name));
        dialog.setTitle(resistHomewayItem.getLabel());
        dialog.setHint(getString(R.string.dialog_input_hint_modity_name_change));
        dialog.setText(resistHomewayItem.getLabel());
        dialog.setCancelable(false);
        dialog.hideCancelButton();
        dialog.setListener(label -> renameHomeway(dialog, label));
        dialog.show();
    }

    /**
     * Empty input leaves the dialog open. An unchanged label skips the rename and posts
     * STEP_ROOM_SETTING with false. A new label is first stored in the shared model and then
     * applyChangeLabel is called.
     */
    private void renameHomeway(InputDialog dialog, String label) {
        if (!label.isEmpty()) {
            if (presenter.getModel().getResistHomewayItem().getLabel().equals(label)) {
                EventBus.getDefault().post(new StepStateEvent(StepStateEvent.Step.STEP_ROOM_SETTING, false));
            } else {
                presenter.getModel().setChangeLabel(label);
                presenter.applyChangeLabel();
            }
            dialog.dismiss();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_ipc_auto_wifi_net_config;
    }

    @Override
    public void onDestroyView() {
        // presenter is null when onViewCreated skipped setup.
        if (presenter != null) {
            presenter.clear2();
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWifiInfoHolderEvent(ItemClickEvent e) {
        // Only CLICKED_ITEM events open the password dialog; other types are ignored.
        if (e.getType() == ItemClickEvent.Type2.CLICKED_ITEM) {
            showWifiPasswordDialog(e.getData());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStepButtonEvent(StepButtonEvent event) {
        switch (event.getType()) {
            case NEXT_CLICKED:
                // Next clicks are forwarded to the presenter only when the event's step is STEP_4.
                if (event.getStep() == StepStateEvent.Step.STEP_4) {
                    presenter.onNextClicked();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin e) {
        switch (e.getType()) {
            case REFRESH_TOKEN_LOGIN: {
                //会員情報更新　
                presenter.getModel().setLoginItem(e.getData());
                break;
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // This registration pairs with the unregister in onPause, and unregistering a receiver
        // that was never registered throws. NETWORK_STATE_CHANGED is also delivered, but the
        // receiver ignores it.
        IntentFilter filter=new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        getActivity().registerReceiver(wifiReceiver,filter);
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(wifiReceiver);
    }

    @Override
    public void showProgress() {
        getBinding().layoutProgress.setVisibility(View.VISIBLE);
    }
}
