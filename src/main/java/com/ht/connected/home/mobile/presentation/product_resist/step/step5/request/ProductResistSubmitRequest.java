/*
 * Builds the provisioning call for the registration step and picks the endpoint by product type.
 * createObservable gathers the user email from preferences, the broker host and port from
 * ServerConfig, and the Wi-Fi network chosen in the presentation model. It adds the home number,
 * the GMT offset and, when available, the last known location. It then asks ApiFacade for the
 * matching call and postpones its responses by 2000 ms.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step5.request;

import android.content.Context;
import android.location.Location;

import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.preference.AppPrefs;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.setup.ProvisionConfigAlt;
import com.ht.connected.home.mobile.api.account.AccountResult;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.presentation.product_resist.step.step5.ProductResistPresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

import java.util.concurrent.TimeUnit;

public class ProductResistSubmitRequest extends RequestExecutor<Response<AccountResult>, ProductResistPresentationModel> {

    public ProductResistSubmitRequest(Context context, ApiFacade dataManager, ProductResistPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<AccountResult>> createObservable() {
        ProvisionConfigAlt config = new ProvisionConfigAlt();
        config.setUserEmail(AppPrefs.getUserEmail(getContext()));
        config.setBrokerIp(ServerConfig.getBrokerHost());
        config.setBrokerPort(ServerConfig.getPort());
        config.setSsid(getModel().getSelectShareWifiInfoItem().getSsid());
        config.setBssid(getModel().getSelectShareWifiInfoItem().getBssid());
        config.setPasswd(getModel().getSelectShareWifiInfoItem().getUserInputPassword());
        // The home number is an int in the model and is sent as its decimal string; for example, 7
        // becomes "7".
        config.setHomeNo(Integer.toString(getModel().getMyHomeItem().getMyHomeNo()));
        config.setGmtLocalTime(CommonUtils.getGmtOffsetHours());
        // When there is no last known location, latitude and longitude stay unset on the config
        // and the request still goes out.
        Location location = CommonUtils.getLastKnownLocation(getContext());
        if (location != null) {
            config.setLocLatitude(Double.toString(location.getLatitude()));
            config.setLocLongitude(Double.toString(location.getLongitude()));
        }
        Observable<Response<AccountResult>> observable;
        // Only SDB uses resetWifiSoftApSdb; every other product type goes through resetWifiSoftApHost.
        switch (getModel().getProductType()) {
            case SDB:
                observable = getDataManager().resetWifiSoftApSdb(config);
                break;
            default:
                observable = getDataManager().resetWifiSoftApHost(config);
                break;
        }
        // 2000 ms timeout
        return observable.delay(2000L, TimeUnit.MILLISECONDS);
    }
}
