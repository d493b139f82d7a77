/*
 * Builds a ProvisionConfig and sends it as a soft-AP registration, picking the SDB or the host
 * endpoint by product type. The config carries the user's email, the broker host and port, the
 * selected wifi's SSID, BSSID and typed password, the home number and the GMT offset. When a last
 * known location exists, it also carries latitude and longitude. The response reaches
 * SerialCodeCallback 2 s late.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step5.request;

import android.content.Context;
import android.location.Location;

import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.setup.ProvisionConfig;
import com.ht.connected.home.mobile.api.account.AccountResult;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.presentation.product_resist.step.step5.ProductResistPresentationModel;
import com.ht.connected.home.mobile.preference.AppPrefs;
import com.ht.connected.home.mobile.util.CommonUtils;

import io.reactivex.Observable;
import retrofit2.Response;

import java.util.concurrent.TimeUnit;

/**
 * 선택된 와이파이 정보로 프로비전 요청을 보낸다.
 */
public class SerialCodeRequest extends RequestExecutor<Response<AccountResult>, ProductResistPresentationModel> {

    public SerialCodeRequest(Context context, ApiFacade dataManager, ProductResistPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<AccountResult>> createObservable() {

        // Step. 1; 프로비전 컨피그 설정
        ProvisionConfig provisionConfig = new ProvisionConfig();

        // 팩토리 UserEmail 은 앱의 email 주소로 한다.
        provisionConfig.setUserEmail(AppPrefs.getUserEmail(getContext()));

        // 홈웨이 서버 정보를 설정한다.
        provisionConfig.setBrokerIp(ServerConfig.getBrokerHost());
        provisionConfig.setBrokerPort(ServerConfig.getPort());

        // 선택된 와이파이 정보 설정
        provisionConfig.setSsid(getModel().getSelectShareWifiInfoItem().getSsid());
        provisionConfig.setBssid(getModel().getSelectShareWifiInfoItem().getBssid());
        provisionConfig.setPasswd(getModel().getSelectShareWifiInfoItem().getUserInputPassword());

        // 홈번호 설정
        provisionConfig.setHomeNo(Integer.toString(getModel().getMyHomeItem().getMyHomeNo()));

        // gmt offset 설정.
        provisionConfig.setGmtLocalTime(CommonUtils.getGmtOffsetHours());

        // 위도, 경도 설정
        Location location = CommonUtils.getLastKnownLocation2(getContext());
        // With no last known location, latitude and longitude stay unset in the config.
        if (location != null) {
            provisionConfig.setLocLatitude(Double.toString(location.getLatitude()));
            provisionConfig.setLocLongitude(Double.toString(location.getLongitude()));
        }

        Observable<Response<AccountResult>> observable;

        // SDB products use registerSoftApSdb; every other product type uses registerSoftApHost.
        switch (getModel().getProductType()) {
            case SDB:
                observable = getDataManager().registerSoftApSdb(provisionConfig);
                break;
            default:
                observable = getDataManager().registerSoftApHost(provisionConfig);
                break;
        }

        // RxJava's delay(time, unit) shifts the response and the completion by 2 s but passes an
        // error through at once.
        observable = observable.delay(2000L, TimeUnit.MILLISECONDS);
        return observable;
    }
}
