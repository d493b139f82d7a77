/*
 * Drives the registration step where the user joins a home Wi-Fi network and types its password
 * before going on. The fragment builds a ProductSelectApPresentationModel from its arguments and
 * creates a presenter, which registers itself through render. It then listens for network changes,
 * through a default-network callback on API 24 and later or a Wi-Fi state broadcast receiver on
 * older releases, and passes those events to the presenter. After a delay the presenter calls back
 * into the view methods here. Whenever the connection or the password changes, the chosen access
 * point and the Next button state are published on EventBus as SaveDataEvent and StepButtonEvent.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step2;

import android.content.BroadcastReceiver;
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

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.orhanobut.logger.Logger;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.util.WifiNetworkUtils;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.databinding.ProductResistStep2Binding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.dialog.ConnectWifiGuideDialog;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.product_resist.HomewayRegistActivity;
import com.ht.connected.home.mobile.presentation.product_resist.HomewayRegistFragment;
import com.ht.connected.home.mobile.presentation.product_resist.event.SaveDataEvent;
import com.ht.connected.home.mobile.presentation.product_resist.event.StepButtonEvent;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;
import com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.WifiInfoItem;
import com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.scan.ScanResultHelper;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class ProductResistStep2Presenter extends BaseBindingFragment<ProductResistStep2Binding> implements ProductSelectApView {
    /**
     * Reused if it is already set when initPresentationModel runs again: only the fields taken
     * from the arguments are overwritten, and the others keep their values.
     */
    public ProductSelectApPresentationModel presentationModel;
    /**
     * Assigned only through render, which the presenter's constructor calls. It stays null when
     * onViewCreated returns early, and onDestroyView uses that null to skip cleanup.
     */
    private ProductSelectApPresenter presenter;
    private WifiStateReceiver wifiReceiver;
    private IntentFilter intentFilter;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The observable emits the current text first, so observePassword also evaluates the field
     * once right after setup.
     */
    private com.jakewharton.rxbinding2.InitialValueObservable<CharSequence> passwordChanges;
    /**
     * Registered only on API 24 and later. Its methods forward the change to the presenter, which
     * shows a waiting state and settles the outcome later.
     */
    private ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            Logger.d("ProductSelectAp networkCallback WIFI : onAvailable");
            presenter.onWifiAvailable();
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
            Logger.d("ProductSelectAp networkCallback WIFI : onLost");
            presenter.onWifiLost();
            // The flag is reset at once, so a password change during the presenter's 8 second wait
            // cannot enable Next.
            presenter.getModel().setWifiConnect(false);
            clearSelectedAp();
        }
    };

    /**
     * Publishes deletion of the stored access point and disables Next. It is called whenever the
     * connection or the password stops qualifying.
     */
    private void clearSelectedAp() {
        EventBus.getDefault().post(new SaveDataEvent(SaveDataEvent.SaveDataAction.DELETE_SELECT_AP));
        EventBus.getDefault().post(new StepButtonEvent(StepButtonEvent.StepButtonAction.NEXT_BUTTON_DISABLE));
    }

    /**
     * Reads the currently joined network, attaches the typed password and publishes the result
     * together with an enable for Next. Only updateNextButton reaches this, after both the
     * password check and the connection check pass.
     */
    private void saveSelectedAp() {
        WifiInfoItem wifiInfoItem = ScanResultHelper.createWifiInfoItem(getContext(), WifiNetworkUtils.getWifiInfo(getContext()));
        wifiInfoItem.setUserInputPassword(presenter.getModel().getInputPassword());
        EventBus.getDefault().post(new SaveDataEvent(SaveDataEvent.SaveDataAction.SAVE_SELECT_AP, wifiInfoItem));
        EventBus.getDefault().post(new StepButtonEvent(StepButtonEvent.StepButtonAction.NEXT_BUTTON_ENABLE));
    }

    private void observePassword() {
        passwordChanges = RxTextView.textChanges(getBinding().input);
        // Updates the model only after typing pauses for 200 ms. Debounce emits off the main
        // thread by default, so the stream switches back to it before touching views.
        disposables.add(passwordChanges.debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onPasswordChanged));
    }

    private void initPresentationModel() {
        if (presentationModel == null) {
            presentationModel = new ProductSelectApPresentationModel();
        }
        // The keys match those written by newInstance. The flag defaults to false when it is
        // absent.
        presentationModel.setLoginItem(Parcels.unwrap(getArguments().getParcelable("loginItem")));
        presentationModel.setHomewayWifiChange(getArguments().getBoolean("isHomewayWifiChange", false));
        presentationModel.setProductType(Parcels.unwrap(getArguments().getParcelable("productType")));
        // The presenter hands itself to this view from its constructor
        new ProductSelectApPresenterImpl(getContext(), this, presentationModel);
    }

    private void initViews(View view, Bundle savedInstanceState) {
        // showProgress and hideProgress use progressBar, so it must be found before showLoading
        // below.
        progressBar = view.findViewById(R.id.clayout_progress_bar);
        ((HomewayRegistActivity) getActivity()).setTitleText(getString(R.string.product_step2_title));

        // Only the three listed product types get an explanatory HTML text; any other type leaves
        // labelTwo as the layout defines it.
        switch (presenter.getModel().getProductType()) {
            case SDB:
                CommonUtils.setHtmlText(getBinding().labelTwo, getResources().getString(R.string.product_step2_sdb_content));
                break;
            case IOTM:
                CommonUtils.setHtmlText(getBinding().labelTwo, getResources().getString(R.string.product_step2_iotm_content));
                break;
            case HOST:
                CommonUtils.setHtmlText(getBinding().labelTwo, getResources().getString(R.string.product_step2_host_content));
                break;
        }

        // The screen starts in the searching state until the network callback or the receiver
        // reports a result.
        showLoading();
        showStatusOnUiThread(getString(R.string.product_step2_searching_network), false);
        observePassword();
    }

    private boolean validatePassword() {
        // An empty field hides the length warning labelSix, but only eight or more characters
        // count as valid. For example, "" hides the warning and returns false, "abc" shows it and
        // returns false, and "abcdefgh" hides it and returns true.
        if (presenter.getModel().getInputPassword().length() >= 8 || presenter.getModel().getInputPassword().length() == 0) {
            getBinding().labelSix.setVisibility(View.GONE);
        } else {
            getBinding().labelSix.setVisibility(View.VISIBLE);
        }
        return presenter.getModel().getInputPassword().length() >= 8;
    }

    private void hideProgress() {
        if (progressBar != null) {
            progressBar.hide();
        }
    }

    private void onPasswordChanged(CharSequence changes) {
        // Every text change, including the clearing done by showStatus, re-evaluates Next, so a
        // status change drops an access point that was saved before.
        presenter.getModel().setInputPassword(changes.toString());
        updateNextButton();
    }

    private void showStatus(String status, boolean connected) {
        getBinding().labelOne.setText(status);
        getBinding().labelOne.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), connected ? R.color.color_text_normal : R.color.color_text_gray2));
        // Clearing the field on each status change means the password must be typed again for the
        // network now shown.
        getBinding().input.setText("");
    }

    /**
     * Handles the guide dialog's confirm button: it opens the system Wi-Fi settings, then closes
     * the dialog.
     */
    private void goToWifiSettings(ConnectWifiGuideDialog dialog, View view) {
        openWifiSettings();
        dialog.dismiss();
    }

    private void showProgress() {
        progressBar.show();
    }

    /**
     * Packs the arguments that initPresentationModel unpacks, with Parceler wrapping the items and
     * the enum.
     */
    public static ProductResistStep2Presenter newInstance(LoginItem loginItem, HomewayItem homewayItem, boolean isHomewayWifiChange, ProductItem.ProductType productType) {
        ProductResistStep2Presenter presenter = new ProductResistStep2Presenter();

        Bundle bundle = new Bundle();
        bundle.putParcelable("loginItem", Parcels.wrap(loginItem));
        bundle.putParcelable("homewayItem", Parcels.wrap(homewayItem));
        bundle.putBoolean("isHomewayWifiChange", isHomewayWifiChange);
        bundle.putParcelable("productType", Parcels.wrap(productType));
        presenter.setArguments(bundle);

        return presenter;
    }

    private void registerNetworkCallback() {
        // registerDefaultNetworkCallback needs API 24, so older releases fall back to the
        // NETWORK_STATE_CHANGED_ACTION broadcast. unregisterNetworkCallback takes the same branch,
        // which keeps the two calls matched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            cm.registerDefaultNetworkCallback(networkCallback);
        } else {
            registerReceiver();
        }
    }

    private void openWifiSettings() {
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    private void registerReceiver() {
        wifiReceiver = new WifiStateReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // The receiver is registered on the activity, so unregisterReceiver removes it from the
        // activity as well.
        getActivity().registerReceiver(wifiReceiver, intentFilter);
    }

    /**
     * Sets labelSeven from the band of the currently joined network. "<unknown ssid>" is the
     * platform's placeholder when the SSID cannot be read.
     */
    private void updateSsidLabel() {
        WifiInfoItem wifiInfoItem = ScanResultHelper.createWifiInfoItem(getContext(), WifiNetworkUtils.getWifiInfo(getContext()));

        // The warning is only shown for a known network that is not on 2.4 GHz
        if (wifiInfoItem.isIs24G() || "<unknown ssid>".equals(wifiInfoItem.getSsid())) {
            getBinding().labelSeven.setVisibility(View.GONE);
        } else {
            getBinding().labelSeven.setVisibility(View.VISIBLE);
        }
    }

    private void showStatusOnUiThread(String msg, boolean connected) {
        // Lets presenter timers and connectivity callbacks update the labels from any thread.
        getActivity().runOnUiThread(() -> showStatus(msg, connected));
    }

    private void showHelpDialog() {
        ConnectWifiGuideDialog guideDialog = new ConnectWifiGuideDialog(getContext(), presenter.getModel().getProductType(), false);
        guideDialog.setGotItListener(view -> goToWifiSettings(guideDialog, view));
        guideDialog.show();
    }

    private void updateNextButton() {
        // Next is enabled only when the password is valid and the joined network is not the
        // product's own access point. The SSID warning is refreshed either way.
        if (validatePassword() && presenter.getModel().isWifiConnect()) {
            saveSelectedAp();
        } else {
            clearSelectedAp();
        }
        updateSsidLabel();
    }

    private void unregisterNetworkCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            cm.unregisterNetworkCallback(networkCallback);
        } else {
            unregisterReceiver();
        }
    }

    private void unregisterReceiver() {
        // wifiReceiver is set only on the pre-API-24 path, and only once onViewCreated has passed
        // the server check.
        if (wifiReceiver != null) {
            getActivity().unregisterReceiver(wifiReceiver);
        }
    }

    @Override
    public void refreshWifiState() {
        // The presenter calls this after its 2.5 s wait once a non-product Wi-Fi is joined.
        // Showing the SSID in the connected colour also clears the password field.
        WifiInfoItem wifiInfoItem = ScanResultHelper.createWifiInfoItem(getContext(), WifiNetworkUtils.getWifiInfo(getContext()));
        showStatusOnUiThread(wifiInfoItem.getSsid(), true);
        // Being joined to the product's own access point does not count as a home Wi-Fi connection
        presenter.getModel().setWifiConnect(!HomewayRegistFragment.matchesProductPrefix(presenter.getModel().getProductType(), wifiInfoItem.getSsid()));

        // Checks general connectivity and the flag just computed, since the network may have
        // changed during the delay. Even when both pass, Next still depends on the password.
        if (WifiNetworkUtils.isNetworkConnected(getContext()) && presenter.getModel().isWifiConnect()) {
            updateNextButton();
        } else {
            clearSelectedAp();
        }
    }

    @Override
    public void onDestroyView() {
        // presenter is non-null only if onViewCreated registered the listeners. disposables.clear
        // ends the password stream, and clear2 releases the presenter.
        if (presenter != null) {
            unregisterNetworkCallback();
            disposables.clear();
            presenter.clear2();
        }
        super.onDestroyView();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_product_select_ap;
    }

    /**
     * Handles clicks on the help and connect-Wi-Fi views; any other id is ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_help:
                showHelpDialog();
                break;
            case R.id.tv_connect_wifi:
                openWifiSettings();
                break;
        }
    }

    /**
     * Runs on the main thread and keeps the model's login item current after a token refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        RefreshTokenLogin.RefreshTokenAction action = event.getType();
        switch (action) {
            case REFRESH_TOKEN_LOGIN:
                presenter.getModel().setLoginItem(event.getData());
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no server host configured, the step does no setup and presenter stays null.
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }

        getBinding().setStep2Model(this);

        // The order matters: initPresentationModel creates the presenter, which initViews and the
        // network listeners then read.
        initPresentationModel();
        initViews(view, savedInstanceState);
        registerNetworkCallback();
    }

    @Override
    public void dismissLoading() {
        // Posted to the UI thread because presenter timers and connectivity callbacks can call it.
        getActivity().runOnUiThread(() -> hideProgress());
    }

    @Override
    public void showSelectNetwork() {
        showStatusOnUiThread(getString(R.string.product_step2_select_network), false);
    }

    @Override
    public void render(ProductSelectApPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        // Posted to the UI thread for the same reason as dismissLoading.
        getActivity().runOnUiThread(() -> showProgress());
    }

    @Override
    public void enablePrevButton() {
        // The Prev button state is published on EventBus rather than set directly.
        EventBus.getDefault().post(new StepButtonEvent(StepButtonEvent.StepButtonAction.PREV_BUTTON_ENABLE));
    }

    @Override
    public void showSearchingNetwork() {
        showStatusOnUiThread(getString(R.string.product_step2_searching_network), false);
    }

    @Override
    public void disablePrevButton() {
        EventBus.getDefault().post(new StepButtonEvent(StepButtonEvent.StepButtonAction.PREV_BUTTON_DISABLE));
    }


    /**
     * Used on the pre-API-24 path. It maps Wi-Fi NetworkInfo states onto the same presenter calls
     * the network callback uses and adds UI handling for each state; other states are ignored.
     */
    private class WifiStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                Logger.d("ProductSelectAp NETWORK_STATE_CHANGED_ACTION : " + networkInfo.getState());
                switch (networkInfo.getState()) {
                    case CONNECTED:
                        presenter.onWifiAvailable();
                        break;

                    // Like onLost, but dismissLoading runs first and enablePrevButton runs after
                    // onWifiLost has disabled Prev, so Prev is usable while the 8 s timer runs.
                    case DISCONNECTED:
                        dismissLoading();
                        presenter.onWifiLost();
                        presenter.getModel().setWifiConnect(false);
                        enablePrevButton();
                        clearSelectedAp();
                        break;

                    // While Wi-Fi is still associating, the screen shows the searching state and
                    // blocks Prev, and the saved access point is dropped until CONNECTED arrives.
                    case CONNECTING:
                        showLoading();
                        showSearchingNetwork();
                        disablePrevButton();
                        clearSelectedAp();
                        break;
                }
            }
        }
    }
}
