/*
 * Runs the Wi-Fi selection step for binding an IP camera. setWifiScanDelay starts a timer that
 * asks WifiManager for scans. Each results callback, onWifiScanResults, loads the filtered
 * networks into the model, reselects the saved network through onWifiPasswordSet and shows the
 * list. The selection is reported on EventBus as step button and save-data events. onNextClicked
 * and applyChangeLabel send requests whose handlers are built with this presenter. Every timer,
 * delay and request sits in getDisposables, so setWifiScanDelay and clear2 cancel them all
 * together.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.ErrorLoggingSubscriber;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.item.IPCWifiNetConfigItem;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.presenter.HomewayLabelPresenter;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.presenter.HomewayLabelRequest;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.presenter.IPCDeviceBindRequest;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.presenter.IPCHomewayCreatePresenter;
import com.ht.connected.home.mobile.presentation.product_resist.event.SaveDataEvent;
import com.ht.connected.home.mobile.presentation.product_resist.event.StepButtonEvent;
import com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.scan.ScanResultHelper;
import com.ht.connected.home.mobile.repository.data.entity.ipc.GatewayDataEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AutoWifiNetConfigPresenterImpl extends BasePresenter<AutoWifiNetConfigView, AutoWifiNetConfigPresentationModel> implements AutoWifiNetConfigPresenter {

    /**
     * The view gets this presenter through render() during construction, so it can call back
     * before the subclass has finished building.
     */
    public AutoWifiNetConfigPresenterImpl(Context context, AutoWifiNetConfigView view, AutoWifiNetConfigPresentationModel model) {
        super(context, view, model);
        getView().render(this);
    }

    private List<ScanResult> getWifiScanResults(Context context) {
        // Uses the context passed in, here getContext(), whereas the scan timer uses the
        // application context.
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Returns the results the system already holds from its latest scan; it does not start a
        // scan.
        return wifiManager.getScanResults();
    }

    /**
     * The Boolean is only the delayed value and is ignored.
     */
    private void onDelayedScan(Boolean aBoolean) {
        getView().showProgress();
    }

    /**
     * The delay is 27 seconds on Android P and later, and 5 seconds on older versions. When it
     * finishes, onDelayedScan shows the progress indicator again.
     */
    private void startDelayedScan() {
        long delay;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            delay = 27;
        } else {
            delay = 5;
        }
        // Each call adds another pending delay, so several result callbacks in a row give several
        // later showProgress calls; clearing getDisposables cancels those still waiting.
        getDisposables().add(Observable.just(Boolean.TRUE)
                .delay(delay, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDelayedScan));
    }


    /**
     * Runs on each scan-results callback. It replaces the model's network list, applies the saved
     * selection, and then shows the list.
     */
    @Override
    public void onWifiScanResults() {
        // Stops here unless the check for ACCESS_COARSE_LOCATION returns PERMISSION_GRANTED. In
        // that case the loading bar and progress stay as they were.
        if (androidx.core.content.ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The delay starts before progress is hidden, so the spinner comes back 5 or 27 seconds
        // after each result set.
        startDelayedScan();
        // The loading bar shown by setWifiScanDelay goes away once results arrive.
        getView().hideLoadingBar();
        getView().hideProgress();
        List<ScanResult> scanResults = getWifiScanResults(getContext());
        List<IPCWifiNetConfigItem> filteredScanResults = ScanResultHelper.filterScanResults(getContext(), scanResults);
        getModel2().setiPCWifiInfoList(filteredScanResults);
        // Receives the count of networks that passed the filter, which is 0 when none did.
        getView().setEmptyState(filteredScanResults.size());
        // This has to come after setiPCWifiInfoList, so the saved network is matched against the
        // fresh list and moved to the top before showWifiList shows it.
        onWifiPasswordSet();
        getView().showWifiList(filteredScanResults);
    }

    /**
     * Marks the saved network as checked and moves it to index 0, matching by BSSID. Networks with
     * an empty BSSID never match. If there is no match, the saved item is cleared and the next
     * button is disabled.
     */
    @Override
    public void onWifiPasswordSet() {
        // With no saved item this returns at once. Checked flags and the next button are left
        // untouched.
        if (getModel2().getiPCWifiNetConfigItem() == null) return;
        // Example: with list [A, B, C] and the saved BSSID equal to B's, A is unchecked and B is
        // checked and moved, giving [B, A, C], while C keeps its old flag. With no match, all
        // three are unchecked.
        boolean isWifiListContainsSavedSSID = false;
        for (IPCWifiNetConfigItem item : getModel2().getiPCWifiInfoList()) {
            // The saved network is checked and moved to the top of the list
            if (!TextUtils.isEmpty(item.getBssid()) && item.getBssid().equals(getModel2().getiPCWifiNetConfigItem().getBssid())) {
                item.setChecked(true);
                // remove(Object) drops the first element equal to item before the item is inserted
                // at index 0.
                getModel2().getiPCWifiInfoList().remove(item);
                getModel2().getiPCWifiInfoList().add(0, item);
                isWifiListContainsSavedSSID = true;
                // Both events are posted only on a match, and the save event carries the saved
                // item, not the matched list entry.
                EventBus.getDefault().post(new StepButtonEvent(StepButtonEvent.StepButtonAction.NEXT_BUTTON_ENABLE));
                EventBus.getDefault().post(new SaveDataEvent(SaveDataEvent.SaveDataAction.SAVE_WIFI_NET_CONFIG_DATA, getModel2().getiPCWifiNetConfigItem()));
                // The loop must stop right after remove/add. Going on with the for-each over the
                // changed list would throw ConcurrentModificationException. Items after the match
                // keep their earlier checked flag.
                break;
            }
            // Only items placed before the match reach this line, so they are unchecked.
            item.setChecked(false);
        }
        // Once this sets the saved item to null, later calls return early at the null check until
        // a new item is saved.
        if (!isWifiListContainsSavedSSID) {
            // Clearing the saved item and posting the disable event leave the next step blocked
            // until saveWifiItem stores a new item.
            saveWifiItem(null);
            EventBus.getDefault().post(new StepButtonEvent(StepButtonEvent.StepButtonAction.NEXT_BUTTON_DISABLE));
        }
    }

    @Override
    public void onNextClicked() {
        // The bind request is only built when the network check passes.
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            // IPCDeviceBindRequest answers with a GatewayDataEntity, which
            // IPCHomewayCreatePresenter handles.
            RequestExecutor<Response<ApiResponse<GatewayDataEntity>>, AutoWifiNetConfigPresentationModel> ipcDeviceBindRequest =
                    new IPCDeviceBindRequest(getContext(), getDataManager(), getModel2());
            getDisposables().add(ipcDeviceBindRequest.subscribe(new IPCHomewayCreatePresenter(this)));
        }
    }


    @Override
    public void clear2() {
        // Subscriptions held here are handled before the base clear runs.
        getDisposables().clear();
        super.clear2();
    }

    @Override
    public AutoWifiNetConfigPresentationModel getModel() {
        return getModel2();
    }

    @Override
    public void applyChangeLabel() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            // HomewayLabelRequest is built on the same model, and HomewayLabelPresenter handles
            // its ApiResult.
            RequestExecutor<Response<ApiResult>, AutoWifiNetConfigPresentationModel> request =
                    new HomewayLabelRequest(getContext(), getDataManager(), getModel2());
            getDisposables().add(request.subscribe(new HomewayLabelPresenter(this)));
        }
    }

    /**
     * Shows the loading bar and repeatedly asks WifiManager to scan. Results come back through
     * onWifiScanResults.
     */
    @Override
    public void setWifiScanDelay(int scanDelay) {
        getView().showLoadingBar();
        getView().hideProgress();
        // Clearing first stops an earlier scan timer. It also cancels pending delayed progress
        // calls and any running bind or label request, because they share the container.
        getDisposables().clear();
        // interval(10, scanDelay, SECONDS) fires first after 10 seconds and then every scanDelay
        // seconds. With scanDelay 30, scans start at 10, 40 and 70 seconds and go on until
        // cleared.
        getDisposables().add(
                io.reactivex.Observable.interval(10, scanDelay, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorLoggingSubscriber<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // Uses the application context for WifiManager, not the screen context.
                        WifiManager wifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                        wifiManager.startScan();
                    }
                })
        );
    }

    @Override
    public void saveWifiItem(IPCWifiNetConfigItem ipcWifiNetConfigItem) {
        // The item is kept in the model, where onWifiPasswordSet reads its BSSID.
        getModel2().setiPCWifiNetConfigItem(ipcWifiNetConfigItem);
    }

}
