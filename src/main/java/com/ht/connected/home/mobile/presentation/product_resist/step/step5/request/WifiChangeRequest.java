/*
 * Asks the server whether the homeway with the model's homeway number has moved to the selected
 * network, passing the login token and the selected wifi's BSSID to checkGatewayWifiChange. A new
 * instance is built on every countdown tick and the token is read each time, so a retry after a
 * token refresh uses the refreshed token.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step5.request;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.presentation.product_resist.step.step5.ProductResistPresentationModel;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * 홈웨이 wifi 변경 요청을 보낸다.
 * http polling 을 통해 홈웨이로 commands 명령을 자주 시도한다.
 */
public class WifiChangeRequest extends RequestExecutor<Response<ApiResult>, ProductResistPresentationModel> {

    public WifiChangeRequest(Context context, ApiFacade dataManager, ProductResistPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        return getDataManager().
                checkGatewayWifiChange(getModel().getLoginItem().getToken(),
                        getModel().getHomewayItem().getHomewayNo(),
                        getModel().getSelectShareWifiInfoItem().getBssid());
    }
}
