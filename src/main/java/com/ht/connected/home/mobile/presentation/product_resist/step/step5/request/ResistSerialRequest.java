/*
 * Builds the gateway registration check for the serial code being registered, using the login
 * token and a lowercase key for the product type. The presenter creates a new instance on each
 * countdown tick, so the repeated checks come from there.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step5.request;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.device.DeviceInfo;
import com.ht.connected.home.mobile.presentation.product_resist.step.step5.ProductResistPresentationModel;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * 홈웨이 제품의 시리얼 코드로 등록 요청을 보낸다.
 * http polling 을 통해 홈웨이 등록을 자주 시도한다.
 */
public class ResistSerialRequest extends RequestExecutor<Response<ApiResponse<DeviceInfo>>, ProductResistPresentationModel> {

    public ResistSerialRequest(Context context, ApiFacade dataManager, ProductResistPresentationModel model) {
        super(context, dataManager, model);
    }

    /**
     * Maps the model's product type to the key sent to the server; for example, WALLPAD gives
     * "wallpad". Any value not listed gives "unknown", and a null product type would make the enum
     * switch throw NullPointerException.
     */
    private String productTypeKey() {
        String keyString;

        switch (getModel().getProductType()) {
            case HOST:
                keyString = "host";
                break;
            case IOTM:
                keyString = "iotm";
                break;
            case SDB:
                keyString = "sdb";
                break;
            case IPC:
                keyString = "ipc";
                break;
            case WALLPAD:
                keyString = "wallpad";
                break;
            case CCTV:
                keyString = "cctv";
                break;
            default:
                keyString = "unknown";
                break;
        }

        return keyString;
    }

    @Override
    protected Observable<Response<ApiResponse<DeviceInfo>>> createObservable() {
        // The token is read at call time, so a request rebuilt after a token refresh uses the new
        // token.
        return getDataManager().checkGatewayRegistration(getModel().getLoginItem().getToken(), productTypeKey(), getModel().getResistingSerialCode());
    }
}
