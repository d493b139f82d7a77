/*
 * Reacts to Wi-Fi events for the access-point step by showing a waiting state, then deciding after
 * a delay what the view shows. The constructor registers itself with the view through render,
 * which is how the fragment gets its presenter. Each event clears pending timers before scheduling
 * its own, so only the latest event's outcome reaches the view.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step2;

import android.content.Context;

import com.ht.connected.home.mobile.util.WifiNetworkUtils;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.presentation.product_resist.HomewayRegistFragment;
import com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.WifiInfoItem;
import com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.scan.ScanResultHelper;

import java.util.concurrent.TimeUnit;

public class ProductSelectApPresenterImpl extends BasePresenter<ProductSelectApView, ProductSelectApPresentationModel> implements ProductSelectApPresenter {
    public ProductSelectApPresenterImpl(Context context, ProductSelectApView fragment, ProductSelectApPresentationModel model) {
        super(context, fragment, model);
        getView().render(this);
    }

    /**
     * After 2.5 s this ends the wait and allows Prev. The network counts as home Wi-Fi only if
     * Wi-Fi is connected and the SSID is not the product's; otherwise the user is asked to pick a
     * network.
     */
    private void checkWifiStatus(Boolean res) {
        getView().dismissLoading();
        getView().enablePrevButton();
        WifiInfoItem wifiInfoItem = ScanResultHelper.createWifiInfoItem(getContext(), WifiNetworkUtils.getWifiInfo(getContext()));
        // Being joined to the product's own access point does not count as a home Wi-Fi connection
        getModel().setWifiConnect(!HomewayRegistFragment.matchesProductPrefix(getModel().getProductType(), wifiInfoItem.getSsid()));

        if (WifiNetworkUtils.isWifiConnected(getContext()) && getModel().isWifiConnect()) {
            getView().refreshWifiState();
        } else {
            getView().showSelectNetwork();
        }
    }

    private void showWifiLostStatus(Boolean res) {
        getView().dismissLoading();
        getView().enablePrevButton();
        getView().showSelectNetwork();
    }

    @Override
    public void clear2() {
        super.clear2();
    }

    /**
     * Waits 8 s before showing the select-network state, so a reconnect can cancel the timer
     * through onWifiAvailable.
     */
    @Override
    public void onWifiLost() {
        getView().showLoading();
        getView().showSearchingNetwork();
        getView().disablePrevButton();
        getDisposables().clear();
        getDisposables().add(io.reactivex.Observable.just(true)
                .delay(8000, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::showWifiLostStatus));
    }

    @Override
    public ProductSelectApPresentationModel getModel() {
        return super.getModel2();
    }

    /**
     * The 2.5 s wait lets the connection settle before the SSID is read, and a lost event arriving
     * in between cancels it.
     */
    @Override
    public void onWifiAvailable() {
        getView().showLoading();
        getView().disablePrevButton();
        getDisposables().clear();
        getDisposables().add(io.reactivex.Observable.just(true)
                .delay(2500, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::checkWifiStatus));
    }
}
