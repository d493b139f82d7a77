/*
 * Handles the Wi-Fi connect and disconnect callbacks from the step's view by scheduling one
 * delayed check on the shared disposables, and starts the network check task when Next is pressed.
 * Every entry point clears the disposables first, so only the newest timer or request is alive: a
 * new Wi-Fi event cancels a pending timeout, and Next cancels any pending check. The delayed check
 * reads the current SSID and stores in the model whether it matches the product prefix. It then
 * refreshes the view, enters the disconnected wait again, or asks for a device to be picked.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step4;

import android.content.Context;

import com.ht.connected.home.mobile.api.account.AccountResult;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.util.WifiNetworkUtils;
import com.ht.connected.home.mobile.presentation.product_resist.HomewayRegistFragment;
import com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.WifiInfoItem;
import com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.scan.ScanResultHelper;
import com.ht.connected.home.mobile.presentation.product_resist.step.step4.request.CheckConnectNetworkProc;
import com.ht.connected.home.mobile.presentation.product_resist.step.step4.request.CheckConnectNetworkTask;

import io.reactivex.Observable;

import retrofit2.Response;

import java.util.concurrent.TimeUnit;

/**
 * Drives the device-selection step. After each Wi-Fi change it waits, then decides from the
 * current SSID whether the product's access point is joined.
 */
public class ProductSelectDevicePresenterImpl extends BasePresenter<ProductSelectDevicePresenter, ProductSelectDevicePresentationModel> implements ProductSelectDeviceView {

    public ProductSelectDevicePresenterImpl(Context context, ProductSelectDevicePresenter bindView, ProductSelectDevicePresentationModel model) {
        super(context, bindView, model);
        // Handing the presenter to the view only after super has stored the view and model lets
        // the view's callbacks reach getView and getModel.
        getView().render(this);
    }

    @Override
    public ProductSelectDevicePresentationModel getPresentationModel() {
        return getModel();
    }

    @Override
    public void onWifiConnected() {
        // Loading and a disabled back button stay until checkWifiAfterDelay runs, after the 2500
        // ms passed below.
        getView().showLoading();
        getView().disablePrevButton();
        // Clearing first cancels any earlier timer, for example a pending 12000 ms timeout from
        // onWifiDisconnected, so only this check fires.
        getDisposables().clear();
        // The delay runs on the io scheduler and the result comes back on the main thread, where
        // the view may be touched.
        getDisposables().add(Observable.just(true)
                .delay(2500, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::checkWifiAfterDelay));
    }

    @Override
    public void onWifiDisconnected() {
        // 12000 ms is the wait before onConnectTimeout. A matched but disconnected check comes
        // back here and starts it again.
        getView().showLoading();
        getView().updateSearchingHint();
        getView().disablePrevButton();
        // This cancels a pending 2500 ms check, so the timeout alone decides; a later
        // onWifiConnected clears this timeout in turn.
        getDisposables().clear();
        getDisposables().add(Observable.just(true)
                .delay(12000, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onConnectTimeout));
    }

    @Override
    public void onNextClicked() {
        // Drops any pending Wi-Fi timer so it cannot change the view while the network check runs.
        getDisposables().clear();
        // The CheckConnectNetworkProc constructor shows loading and picks the product-specific
        // guide text.
        RequestExecutor<Response<AccountResult>, ProductSelectDevicePresentationModel> checkTaskExecutor = new CheckConnectNetworkTask(getContext(), getDataManager(), getModel());
        getDisposables().add(checkTaskExecutor.subscribe(new CheckConnectNetworkProc(this)));
    }

    @Override
    public void clear2() {
        super.clear2();
    }

    private void checkWifiAfterDelay(Boolean aBoolean) {
        getView().hideLoading();
        getView().enablePrevButton();

        // Builds an item from the network the phone has joined right now, so the SSID below is the
        // current one.
        WifiInfoItem item = ScanResultHelper.createWifiInfoItem(getContext(), WifiNetworkUtils.getWifiInfo(getContext()));
        // While the homeway Wi-Fi is being changed, wifiConnect is recomputed only when the SSID
        // equals the homeway AP name. Otherwise the earlier value stands.
        if (!getModel().isHomewayWifiChange() || item.getSsid().equals(getModel().getHomewayItem().getApName())) {
            // The result of matchesProductPrefix for the model's product type and this SSID
            // becomes wifiConnect, which the branches below read.
            getModel().setWifiConnect(HomewayRegistFragment.matchesProductPrefix(getModel().getProductType(), item.getSsid()));
        }

        // Matched and connected refreshes the state. Matched but not connected waits again. No
        // match asks the user to pick the device.
        if (WifiNetworkUtils.isWifiConnected(getContext()) && getModel().isWifiConnect()) {
            getView().refreshWifiState();
        } else if (getModel().isWifiConnect()) {
            getView().updateSearchingHint();
            // After this the 12000 ms timeout refreshes the screen whatever the state is, so the
            // wait ends there unless a new Wi-Fi event comes first.
            onWifiDisconnected();
        } else {
            getView().updateSelectDeviceHint();
        }
    }

    /**
     * Runs whatever the Wi-Fi state is, so the screen is refreshed even without a match.
     */
    private void onConnectTimeout(Boolean b) {
        // Undoes the loading state and the disabled back button that onWifiDisconnected set.
        getView().hideLoading();
        getView().enablePrevButton();
        getView().refreshWifiState();
    }
}
